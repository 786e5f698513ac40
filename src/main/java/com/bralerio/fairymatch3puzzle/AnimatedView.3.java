package com.bralerio.fairymatch3puzzle;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Surface-backed game view. Touch routing depends on static page flags, and only the first
 * matching page gets each event.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback{
	GameThread thread;
	Bitmap ad;
	public static float screenW, screenH,topgap,leftgap;
	SettingPage sp=new SettingPage();
	public static boolean settingpage = false;	
	LevelComplete lc = new LevelComplete();
	GameMatrix gm = new GameMatrix();
	HomePage hp = new HomePage();	
	dialogexit deo=new dialogexit();
	BackPress bp = new BackPress();
	private LevelFailed lf = new LevelFailed();
	LevelScreen lp;
	public static int[] ballcount = new int[6];
	public static ArrayList<Integer> targetjellylist = new ArrayList<Integer>();
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	public static ArrayList<pointamit> pointlist = new ArrayList<pointamit>();
	public static ArrayList<pointamit> firelist = new ArrayList<pointamit>();
	public static ArrayList<pointamit> powerthroughlist = new ArrayList<pointamit>();
	public static ArrayList<pointamit> movebonuspowerthroughlist = new ArrayList<pointamit>();
	public static ArrayList<LockCrackAnimation> iceburstlist = new ArrayList<LockCrackAnimation>();
	public static ArrayList<Horizontalblast> horizontalblastlist = new ArrayList<Horizontalblast>();
	public static ArrayList<Verticalblast> verticalblastlist = new ArrayList<Verticalblast>();
	public static ArrayList<Bomb3x3blast> bomblastlist = new ArrayList<Bomb3x3blast>();
	public static ArrayList<TreasureMove> treasuretikList = new ArrayList<TreasureMove>();
	public static ArrayList<TreasureMove> treasureList = new ArrayList<TreasureMove>();
	public static ArrayList<Vector2> vecterlist1 = new ArrayList<Vector2>();
	public static ArrayList<Vector2> vecterlist =new ArrayList<Vector2>();
	public static ArrayList<Vector2> movebonusvecterlist1 = new ArrayList<Vector2>();
	public static ArrayList<Vector2> movebonusvecterlist =new ArrayList<Vector2>();
	public static ArrayList<Jellystaranim> jellystarlist = new ArrayList<Jellystaranim>();
	/**
	 * Stays null until pawerrect() runs. onTouchEvent calls it first, so the contains() checks
	 * never see null.
	 */
	static Rect board_rect;
	static Random rand = new Random();	
	/********** LEVEL NUMBER**************/ 
	static int levelno=1;
	/*****************************************/	
	static int row_count = 14;
	/**
	 * The matrices hold row_count rows, but only rows lowerRow..row_count-1 map onto the on-screen
	 * board. Touch rows are shifted by this value.
	 */
	static int lowerRow=7;
	static int col_count = 7;
	static int downX=0, downY=0, upX=0, upY=0;
	static int movex=0;
	static int movey;
	/**
	 * The matrices below are indexed [row][col], with row 0..row_count-1 and col 0..col_count-1,
	 * as the loops here use them.
	 */
	public static int randomverify[][];
	public static int tempGameMatrix[][];
	public static int mainGameMatrix[][];
	public static int virtualmatrix[][];
	public static int bomb [][];
	public static int virtualmatrixtemp[][];
	private int applecounttik, bubblecountik, delaystar;
	public static int score = 0,leftmoves;
	private int movescount;
	private int firetikcounter;
	private boolean randomindexbool;
	public static int moveIndexMatrix [][];
	private int handcounter;
	public static boolean istouchdown = true,hintbox=true;
	public static boolean startgame, matrixtouch;
    static boolean selectedvaluebool, selectedvalue2bool,reverse,swapobj;
	static int selectedvalue, downcurrent_row, downcurrent_col;
	public static int current_row,current_col;
	static boolean goToNextLevel = false, isexitpage=false,backbuttonpress = false,ishomepage=false,resetGameLevel=false,isPlayingMode=false,isPageLevel=false,islevelCompleted=false,isLevelFailed=false;
	private int lvlfailedcounter,talacountik,progressbar;
	static boolean blastbomb;
	private boolean bombblast;
	private int hintcounter,hintdialog;
	private int lvlcount,lvlcopmdelay,pagelevelcount;
	private boolean dialogcome,bonusmovebol,progressbarhcomp,levelcompltedialog,matchnotfound;
	private int delay,delay1;
	public int footerprogressbar;
	private double bonusmoves;
	public static int totalscore,nofindex;
	static int totaljellycount;// how many jellies were cleared
	public static int talatarget, talacount,applecount , firecount,firetarget,bubblecount,bubbletarget,appletarget;
	private static int tikcounter, tikcounter2,tikcounter3,tikcounter4;
	static int totaljelly1, totaljelly2,totaljelly3, totaljelly4;
	public static int totaljelly5;
	public static int ball1count,ball2count,ball3count,ball4count,ball5count;
	public static boolean hand = false;
	private static boolean isChangeMatrix;
	static boolean siftingdown,jellyfly; 
	private float xmatrixplus;
	private double xplus;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Rebuilt on every touch so hit tests follow the current gaps and block sizes.
		pawerrect();
		// The order of these branches sets priority: exit dialog, then settings, home, level page,
		// back dialog, and only then gameplay.
		if(isexitpage){
			deo.onTouchEvent(event);
			
		}
		else if(settingpage){
			sp.settingtouch(event);//if setting page coming it will touch
		}
		else if(ishomepage){
			hp.hometouch(event);//if home page coming it will touch  
		}
		else if(isPageLevel){
			lp.Touch(event);
		}
		else if(backbuttonpress && !BackPress.up6)
		{
			bp.backtouch(event);
		}
		
		else if(isPlayingMode){			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN :
							downX = (int)event.getX();
							downY = (int)event.getY();
							if((!islevelCompleted &&!isLevelFailed && leftmoves>0) && !backbuttonpress){
								
								// back icon area in the top-left corner
								if( downX>F.w_f(15) && downX <= F.w_f(75)
								&&downY>F.h_f(15) && downY <=F.h_f(80)){
									backbuttonpress=true;
								}
								
										if(istouchdown){
										if(board_rect.contains(downX,downY) && !hintbox){
											
											// Pixel to cell, e.g. topgap 100, block height 80, y
											// 260 gives (260-100)/80 = 2, so row 2+7 = 9 after the
											// offset.
											downcurrent_row=(int) ((downY - topgap) / Images.matblockheight );
											downcurrent_row=downcurrent_row+lowerRow;
											downcurrent_col=(int) ((downX - leftgap) / Images.matblockwith);
											// Empty branches mean "ignore". Cells holding 98 can
											// never be picked up.
											if(mainGameMatrix[downcurrent_row][downcurrent_col]==98);
											else if(virtualmatrix[downcurrent_row][downcurrent_col]%10 == 1 || virtualmatrix[downcurrent_row][downcurrent_col]%10== 2 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 3
													|| virtualmatrix[downcurrent_row][downcurrent_col]%10 == 4 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 5 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 6
													|| virtualmatrix[downcurrent_row][downcurrent_col]%10 == 7 ){
												// A cell whose tempGameMatrix entry is 1..6 or 9 is
												// held in place. Only other cells become the drag
												// source, with the match and swap flags cleared for
												// a new attempt.
												if(tempGameMatrix[downcurrent_row][downcurrent_col] ==1);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==2);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==3);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==4);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==5);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==6);
									  			else if(tempGameMatrix[downcurrent_row][downcurrent_col] ==9);
									  			else
									  			{
									  				CheakSame.isCrased = false;
									  				CheakSame1.isCrased = false;
									  				selectedvaluebool = false;
									  				selectedvalue2bool = false;
									  				reverse = false;
									  				swapobj = false;
									  				selectedvalue = virtualmatrix[downcurrent_row][downcurrent_col];
									  			}
											}
								
											if(islevelCompleted){
												lc.onTouchDown(downX,downY);
											}
											else if(isLevelFailed){
												lf.onTouchDown(downX,downY);
											}
									  	}
									}
					}
				break;	

			case MotionEvent.ACTION_UP :
					upX = (int)event.getX();
					upY = (int)event.getY();
				
				
					// While hintbox is set, down events skip the board. The first release only
					// dismisses the hint.
					if(hintbox)
						hintbox = false;
					// Any release during play restarts the idle count used for the hint.
					if((!islevelCompleted &&!isLevelFailed && !backbuttonpress && leftmoves>0))
					{
						CheakSamehint.isCrased=false;
						hintcounter=0;
					}
					if(islevelCompleted && !LevelComplete.up6){
						lc.onTouchUp(upX,upY);
							
						// The flag is cleared before nextLevel() so a later release cannot advance
						// a second time.
						if(goToNextLevel){
				 			goToNextLevel = false;
				 			nextLevel();
				 		}
					}
					else if(isLevelFailed && !LevelFailed.up6){
		            	lf.onTouchUp(upX,upY);
					}
				 	// Runs on every release, whatever page is showing.
				 	reset();
				break;	
			case MotionEvent.ACTION_MOVE :
			    movex = (int)event.getX();
				movey = (int)event.getY();
				
				if((!islevelCompleted &&!isLevelFailed && leftmoves>0)){
					if(!backbuttonpress)
					{
						if(istouchdown){
							if(board_rect.contains(movex,movey)  && !hintbox){	
									current_row=(int) ((movey - topgap) / Images.matblockheight);
									current_row=current_row+lowerRow;
									current_col=(int) ((movex - (int)leftgap) / Images.matblockwith);
									// The move is ignored until the finger leaves the cell it went
									// down on.
									if(  current_row==downcurrent_row && current_col==downcurrent_col ) //same location move
										
										;
									else if(virtualmatrix[current_row][current_col]==99 || virtualmatrix[downcurrent_row][downcurrent_col]==99 )
										;
									else if(mainGameMatrix[current_row][current_col]==98)
										;
									else if(tempGameMatrix[current_row][current_col] ==1);
							  			else if(tempGameMatrix[current_row][current_col] ==2);
							  			else if(tempGameMatrix[current_row][current_col] ==3);
							  			else if(tempGameMatrix[current_row][current_col] ==4);
							  			else if(tempGameMatrix[current_row][current_col] ==5);
							  			else if(tempGameMatrix[current_row][current_col] ==6);
							  			else if(tempGameMatrix[current_row][current_col] ==9);
									else
										CheckMatch(current_row,current_col);
								}
						}
						
				}	
				}
				break;
			}
			
		}
		// Runs for every down event after the page dispatch, so ad must be loaded by then. The
		// banner sits below screenH.
		if(event.getAction()==MotionEvent.ACTION_DOWN) {
			
            float y = event.getY();            
            float x = event.getX();
            if(y> screenH && x >= screenW/2-ad.getWidth()/2 && x<=screenW/2+ad.getWidth()/2)
            {
            	// tap on the banner area: no action
            }   	
        }
		// Always consumes the event; returning false would stop MOVE and UP from arriving.
		return true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The join is retried after an interrupt until the game thread has really ended, so
		// nothing touches the destroyed surface.
		boolean retry = true;
		
		thread.setRunning(false);
		
	    while(retry){
	        try {
	            thread.join();
	            retry = false;
	        } catch (InterruptedException e) { 
	        	
	        }
	    }
	}  
	
	/**
	 * Builds virtualmatrix, and for some levels tempGameMatrix, from mainGameMatrix. Level 61
	 * wraps to 1 and clears the total score.
	 */
	public void gameLevel() {
		if(levelno==61)
		{
			levelno=1;
			totalscore=0;
		}	
		
		gm.levelMatrix((short) levelno);	
		for (int row = 0; row<row_count ; row++) {
			for (int col = 0; col <col_count; col++) {
				// For levels 1..10, hidden rows above lowerRow get random 1..5 pieces, because
				// nextInt(5)+1 spans 1..5. Board rows copy the layout.
				if(levelno==1 || levelno==2 || levelno==3 || levelno==4 || levelno==5 || levelno==6 || levelno==7 || levelno==8 || levelno==9 || levelno==10)
				{
					if(row<lowerRow)
					{
						virtualmatrix[row][col]=rand.nextInt(5)+1;
					}
					else
					{
						virtualmatrix[row][col]=mainGameMatrix[row][col];
					}
				}
				else if(levelno==11){
					// The marked cell keeps its code in tempGameMatrix and becomes 99 in
					// virtualmatrix. Touch code refuses to swap either side of a 99.
					if(mainGameMatrix[row][col] == 6)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];
						virtualmatrix[row][col]=99;
					}
					else	
						virtualmatrix[row][col]=mainGameMatrix[row][col];
				}
				
				else if(levelno==19){
					if(mainGameMatrix[row][col] == 4)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];
						virtualmatrix[row][col]=99;
					}
					else if(mainGameMatrix[row][col] == 999)
						virtualmatrix[row][col]=99;
					else	
						virtualmatrix[row][col]=mainGameMatrix[row][col];
				}
				else if(levelno==41){
					if(mainGameMatrix[row][col] == 3)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];
						virtualmatrix[row][col]=99;
					}
					else	
						virtualmatrix[row][col]=mainGameMatrix[row][col];
				}
				else if(levelno == 32)
				{
					if(mainGameMatrix[row][col] == 6)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];

						virtualmatrix[row][col] = 99;
					}
					
				
					
					if(mainGameMatrix[row][col] == 4)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];

						virtualmatrix[row][col] = 99;
					}
					else if(mainGameMatrix[row][col] == 999)
						virtualmatrix[row][col]=99;
					else
					{
						virtualmatrix[row][col]=rand.nextInt(5)+1;
					}
				}
				else if(levelno >= 56 && levelno <= 58)
				{
					if(mainGameMatrix[row][col] == 6)
					{
						virtualmatrix[row][col] = mainGameMatrix[row][col];
					}
					else
					{
						virtualmatrix[row][col] = rand.nextInt(5) + 1;
					}
				}
				else if(levelno == 26)
				{
					if(mainGameMatrix[row][col] == 2)
					{
						virtualmatrix[row][col] = mainGameMatrix[row][col];
					}
					if(mainGameMatrix[row][col]/10 == 52)
					{
						virtualmatrix[row][col] = mainGameMatrix[row][col];
					}	
				}
				else if(levelno == 48)
				{
					
					tempGameMatrix[row][col]= mainGameMatrix[row][col];
					
					if(mainGameMatrix[row][col]==999 || 
						mainGameMatrix[row][col]==1 || 
						mainGameMatrix[row][col]==4 ||
						mainGameMatrix[row][col]==5	||
						mainGameMatrix[row][col]==3	){
						virtualmatrix[row][col]=99;
					}
					else if(mainGameMatrix[row][col]==0){
						virtualmatrix[row][col]=rand.nextInt(5)+1;
					}
				}
				else{	
					
					tempGameMatrix[row][col] = mainGameMatrix[row][col];
					
					if(mainGameMatrix[row][col]/10 == 52)
					{
						virtualmatrix[row][col] = mainGameMatrix[row][col];
					}
					else if(mainGameMatrix[row][col] == 7)
					{
						virtualmatrix[row][col] = mainGameMatrix[row][col];
						
					}
					else if(mainGameMatrix[row][col] ==1  || 
							mainGameMatrix[row][col] ==2  || 
							mainGameMatrix[row][col] ==3  ||
							mainGameMatrix[row][col] ==4  ||
							mainGameMatrix[row][col] ==5  ||
							mainGameMatrix[row][col] ==6 )
					{
						virtualmatrix[row][col]=99;	
					}
					else virtualmatrix[row][col]=rand.nextInt(5)+1;
				}			
			}
		}
				
		// Five star animations, x in 410..459 and y in 70..99 before scaling. Each one starts 5
		// delay units after the previous.
		for (int i = 0; i < 5; i++) {
			
			  Jellystaranim jellystar=new Jellystaranim((int)F.w_f(rand.nextInt(50)+410),
		        		(int)F.h_f(rand.nextInt(30)+70), rand.nextInt(5),delaystar);
				 jellystarlist.add(jellystar);
				 
				 delaystar=delaystar+5;
			 }
		
	}
	public void nextLevel()
	{
	 levelno=levelno+1;
 	 // gameLevel only grows, so replaying an earlier level never lowers it.
 	 if(levelno> MainActivity.gameLevel){
 		MainActivity.gameLevel++;
 	 }
 	 gameLevel();
	}
	/**
	 * Zeroes the per-level matrices before gameLevel(). Levels 1..10 never write tempGameMatrix,
	 * so old blocker codes would otherwise keep blocking touches.
	 */
	private void resetGameLevel(){ 
		for (int row = 0; row<row_count ; row++) {
			for (int col = 0; col <col_count ; col++) {
	 			tempGameMatrix[row][col]=0;
	 			virtualmatrixtemp[row][col]=0;
	 			moveIndexMatrix[row][col]=0;
	 			randomverify[row][col]=0;
	 			bomb[row][col]=0;
	 		}
	 	}
	  	
		for (int i = 0; i < ballcount.length; i++) {
		    ballcount[i] = 0;
		}
		delay1=0;
		
		xmatrixplus = 0;
		xplus = 0;
		lvlcount = 0;
		movescount = 0;
		lvlfailedcounter = 0;
		jellystarlist.clear();
		handcounter = 0;
		bubblecountik=0;
		firetikcounter=0;
		powerthroughlist.clear();
		movebonuspowerthroughlist.clear();
		movebonusvecterlist1.clear();
		movebonusvecterlist.clear();
		blastbomb =false;
		bombblast = false;
		talacount =0;
		applecount =0;
		firecount =0;
		firetarget =0;
		bubblecount = 0;
		bubbletarget =0;
		appletarget =0;
		talatarget =0;
		totaljelly1 = 0;
		totaljelly2 = 0;
		totaljelly3 = 0;
		totaljelly4 = 0;
		totaljelly5 = 0;
		ball1count = 0;
		ball2count = 0;
		ball3count = 0;
		ball4count = 0;
		ball5count = 0;
		hand =false;
		applecounttik=0;
		firecount =0;
		tikcounter =0;
		talacountik=0;
		tikcounter2 =0;
		tikcounter3 =0;
		tikcounter4=0;
		lvlcopmdelay =0;
		bonusmovebol = false;
		levelcompltedialog =false;
		dialogcome =true;
		bonusmoves=0;
		whileloop =true;
		progressbar =0;
		totaljellycount =0;
		progressbarhcomp= false;
		istouchdown = true;
		randomindexbool =false;
		powerthroughlist.clear();
		iceburstlist.clear();
		firelist.clear();
		vecterlist1.clear();
		vecterlist.clear();
      	startgame = false;
      	matrixtouch = false;	  	
      	totaljellycount =0;
      	framecount2 =-5;
      	pointlist.clear();
	  	targetjellylist.clear();
		treasuretikList.clear();
	 	gameLevel();  	
	 	// These levels keep the matrix exactly as gameLevel() built it. All others also pass
	 	// through CreateRandomMatrix().
	 	if(levelno==1 || levelno==2 || levelno==3 || levelno==4 || levelno==5 || levelno==6 || levelno==7 || levelno== 11|| levelno== 19|| levelno== 26|| levelno==41)
	 	;
	 	else
	 	CreateRandomMatrix();
	 	ball5count =0;
	 	footerprogressbar=0;
	 	progressbar =0;
	 	nofindex=0;
	 	isChangeMatrix =false;
	 	pagelevelcount=0;
	 	xmatrixplus=0.0f;
	 	horizontalblastlist.clear();
	 	verticalblastlist.clear();
	 	swapobj = false;
	 	bomblastlist.clear();
	 	hintcounter = 0;
		CheakSamehint.isCrased =false;
		matchnotfound =false;
		siftingdown = false;
		treasureList.clear();
        whileloop = true;
            
        Drawtext.count=0;	
        progressbar=0;
        
        jellyfly=false;
    	istouchdown = true;
    	islevelCompleted = false;
        isLevelFailed = false;
        hintdialog=0;
        up1 = true; 
        hintbox= true;
        score=0;
        delay=0;
        rowlist.clear();
        collist.clear();
        
      	// Dialog state is static, so it must be reset here or the next dialog would open
      	// mid-animation.
      	LevelComplete.up6 = true;
        LevelComplete.xxx1 = 0;
        LevelComplete.nextlevel=false;
        LevelComplete.home= false;
        LevelComplete.stargo=0;
        LevelComplete.counterplay=0;
        LevelComplete.counterplat2=0;
        LevelComplete.counter1=0;
        LevelComplete.up=false;
        LevelComplete.j=0;
        
        LevelFailed.up6=true;
        LevelFailed.xxx1 = 0;
        LevelFailed.retry=false;
       	LevelFailed.home=false; 
        
        BackPress.up6 =true;
		BackPress.xxx1 = 0;
		BackPress.resume1 = false;
		BackPress.home1 = false;
	
	}
	public void cleanUp() {
		// The page flags change under the surface holder lock.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false; 
			ishomepage=true;
		}
	}
	public void shutdown() {
			thread.setRunning(false);
	}
	
	public void startup() {
			thread = new GameThread(getHolder(),this);
	}
	private void sound_ini() {
		// Silent and vibrate both mute, normal unmutes. Any other ringer mode leaves the previous
		// setting.
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			soundoff=true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			soundoff=true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			soundoff=false;
		}
		}
	
	public static void sound_continous(){
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			soundoff2=true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			soundoff2=true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			soundoff2=false;
		}
	}
	 public void jellysprite(Canvas c){
		
	}

	public static void pawerrect(){
		
		// Covers only the lowerRow visible rows, e.g. leftgap 20, block width 60, 7 columns gives
		// a right edge of 20+420 = 440.
		board_rect = new Rect((int)leftgap, (int)topgap,(int)(leftgap + (col_count) * Images.matblockwith), (int)(topgap + (lowerRow) * Images.matblockheight));
	}
	
	/**
	 * Linear scan of pointlist that stops at the first matching cell. An empty list gives false.
	 */
	static boolean AlreadyInjelly(int row,int col){	
		boolean bol = false;
		for (int i = 0; i < pointlist.size(); i++) {
			
		if ((row == pointlist.get(i).row) && (col == pointlist.get(i).col)) {

		bol = true;
		return bol;
		}

		}
		return bol;
		}
	
}
