package com.bralerio.fairymatch3puzzle;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback
{
	Paint paint=new Paint();
	Paint paint2=new Paint();
	static Context ctx;
	public static int [] totalball=new int[6]; 
	public static ArrayList<Integer> targetjellylist=new ArrayList<Integer>();
	public static ArrayList<pointamit> pointlist=new ArrayList<pointamit>();
	
	static int levelno=1;
	static int row_count=14;
	
	public static boolean hintbox=true;
	private boolean up1=true;
	private int hintdialog;
	private int delay;
	static boolean backbuttonpress=false;
	public static int leftmoves;
	
	public static float screenH,screenW;
	

	  public static int[][] virtualmatrix;
	  
	 
	  public static int firetarget,bubbletarget,talatarget,appletarget;
	  
	  
	 /**
	  * Returns true only when some entry in pointlist has this exact row and column. An empty list
	  * gives false.
	  */
	 boolean AlreadyInBomb(int row,int col)
	 {
		 for(int i=0;i<pointlist.size();i++)
		 {
		   if((row==pointlist.get(i).row  && col==pointlist.get(i).col))
		   {
			   return(true);
		   }
		 }
		 
		 return(false); 
	 }
	 
	 
	 /**
	  * Matches when an entry shares either the row or the column, so a single list entry covers
	  * its whole row and its whole column. An empty list gives false.
	  */
	 boolean AlreadyInhorizontalvericalBomb(int row,int col)
	 {
		 for(int i=0;i<pointlist.size();i++)
		 {
		   if((row==pointlist.get(i).row ||col==pointlist.get(i).col ))
		   {
			   return(true);
		   }
		 }
		 
		 return(false); 
	 }
	 
	 /**
	  * True if any of the first row_count rows of this column, at or above the given row, holds 1,
	  * 2 or 3. virtualmatrix needs at least row_count rows and a valid col. A negative row always
	  * gives false.
	  */
	 public boolean stonechecking1(int row, int col)
	   {
		
	   	for (int i = 0; i < row_count; i++) {
	 		if((virtualmatrix[i][col]==1 && row>=i)||(virtualmatrix[i][col]==2 && row>=i)
	 			||(virtualmatrix[i][col]==3 && row>=i))
	 		{
	 			
	 			return(true);
	 		}
	 		
	 	}
	 	   	return(false);
	   }
	 
	 /**
	  * Called once per frame. Each call moves the panel one step, then redraws every part of it
	  * offset by hintdialog, which starts at 0.
	  */
	 public void hintdialogbox(Canvas c)
	 {
		 // Slide the dialog down, hold it briefly, then slide it back up and hide it
		 if(up1)
		 {
			 if(hintdialog<=screenH*.4)
			 {
				 if(!backbuttonpress)
				 {
				 // On tall screens the step is 2*0.03378*screenH, else 0.05*screenH. The int
				 // compound assignment truncates each step. For screenH=1000 the steps are 50 px,
				 // so the panel passes 0.4*screenH (400) on the ninth frame, at 450.
				 if(screenH>=1824)
				 hintdialog+=(screenH*.03378)*2;
				 else
				 hintdialog+=screenH*.05;
				 }
				
			 }
			 else
			 {
				 
				 // The hold at the bottom ends once delay reaches 0.04*screenH. backbuttonpress
				 // does not pause this counter, only the sliding.
				 delay+=F.h_f(1);
				 if(delay>=screenH*.04)
				 {
				 up1=false;
				
				 }
			 
			 }
		
		}
		if(!up1)
		{
			// The panel keeps rising until it is above -screenH/2. Only then is hintbox cleared.
			// up1 and hintdialog are not reset here.
			if(hintdialog>=-screenH/2)
			{
				
				if(!backbuttonpress)
				 {
					if(screenH>=1824)
				 hintdialog-=(screenH*.03378)*2;
					else
					hintdialog-=screenH*.05;
				 }
			}
			else
			{
				hintbox=false;
			}
		}
		
		// The paints are reconfigured every frame because the size set for the Go label below
		// would otherwise carry over. paint draws a 3 px outline and paint2 the fill. Each text is
		// drawn with paint first, then paint2 at the same spot, so the fill sits on top of the
		// outline.
		paint.setColor(ctx.getResources().getColor(R.color.strokeColor));
		paint.setTypeface(MainActivity.levelCompletetext);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTextSize(screenW/14);
		paint2.setTextSize(screenW/14);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.levelCompletetext);
		paint2.setColor(ctx.getResources().getColor(R.color.paincolor));
		// Both stops use the same colour, so the mirrored 50 px gradient gives one flat colour.
		int[] Colours = {
				
				 ctx.getResources().getColor(R.color.white),ctx.getResources().getColor(R.color.white)
          };
		
		float[] Position = {
		                 0f, 1f
		};
		Shader.TileMode Mode = Shader.TileMode.MIRROR;
		LinearGradient MyLinGrad = new LinearGradient(0, 0, 0, 50, Colours, Position, Mode);
		Shader MyShader = MyLinGrad;
		paint2.setShader(MyShader);
		c.drawBitmap(Images.homedialog,  F.w_f(16) ,
			0-Images.homedialog.getHeight() / 2 + hintdialog, MainActivity.clear);
		
		c.drawBitmap(Images.hintdialogbox,  F.w_f(45) ,
				-Images.hintdialogbox.getHeight()/5 + hintdialog, MainActivity.clear);
		c.drawBitmap(Images.go,  F.w_f(240)-Images.go.getWidth()/2 ,
				(float)(1.25*Images.go.getHeight() + hintdialog), MainActivity.clear);
		// Centred by subtracting half the measured width from screenW/2.
		c.drawText(ctx.getString(R.string.Level)+" : "+levelno, (float)(screenW*.5 - paint.measureText(ctx.getString(R.string.Level)+" : "+levelno)*.5), (float)(0-Images.homedialog.getHeight()/2.9 + hintdialog),paint);
 		c.drawText(ctx.getString(R.string.Level)+" : "+levelno, (float)(screenW*.5 - paint2.measureText(ctx.getString(R.string.Level)+" : "+levelno) *.5), (float)(0-Images.homedialog.getHeight()/2.9 + hintdialog),paint2);
		String xyz=ctx.getString(R.string.hinttext) + " " +leftmoves+" "+ctx.getString(R.string.moves);
		
		// Each piece of the text split at "9" is drawn on its own line
		String[] lines=xyz.split("9");
		// Line i is drawn i*0.05*screenH lower. For screenH=1000 that is 50 px per line. Both
		// passes centre with paint's width so the outline and fill line up.
		for(int i=0;i<lines.length;i++){
			c.drawText(lines[i], (float)(screenW*.5) - paint.measureText(lines[i])*.5f ,
					-Images.homedialog.getHeight() / 6 + hintdialog+i*screenH*.05f, paint);
			c.drawText(lines[i], (float)(screenW*.5) - paint.measureText(lines[i])*.5f,
					-Images.homedialog.getHeight() / 6 + hintdialog + i * screenH*.05f, paint2);
		}
		// These five levels are exactly the ones handled by hintmessage3fire below, so only one of
		// the two layouts draws the jelly targets. A list size other than 2 to 4 draws no jelly
		// targets here.
		if(levelno!=13&&levelno!=17&&levelno!=18&&levelno!=28&&levelno!=35)
		{
		if(targetjellylist.size()==2)
		{
			 // Every entry of targetjellylist is used both as an index into Images.ball and into
			 // totalball, which has 6 slots, so entries must be 0 to 5.
			 hintmessage2(Images.ball[targetjellylist.get(0)],Images.ball[targetjellylist.get(1)],
					totalball[targetjellylist.get(0)],totalball[targetjellylist.get(1)],c);
		}
		
		else if(targetjellylist.size()==3)
		{
			hintmessage3(Images.ball[targetjellylist.get(0)],
					Images.ball[targetjellylist.get(1)],Images.ball[targetjellylist.get(2)],
			totalball[targetjellylist.get(0)],totalball[targetjellylist.get(1)],totalball[targetjellylist.get(2)],c);
			 
		}
		
		
		else if(targetjellylist.size()==4)
		{
			hintmessage4(Images.ball[targetjellylist.get(0)],Images.ball[targetjellylist.get(1)],Images.ball[targetjellylist.get(2)],
					Images.ball[targetjellylist.get(3)],totalball[targetjellylist.get(0)],totalball[targetjellylist.get(1)],
					totalball[targetjellylist.get(2)],totalball[targetjellylist.get(3)],c);
		}
		
								
		}
		
		
		// Levels 13, 17 and 18 also appear in the next block. There the fire counter at
		// 0.73*screenW sits beside a three-icon row that ends near 0.64*screenW.
		if(levelno==11||levelno==12||levelno==13||levelno==14||levelno==16||levelno==17||levelno==18||levelno==21||levelno==25)
		{
								c.drawBitmap(Drawtext.masal,
										 (float)(screenW * 0.73),hintdialog+F.h_f(1),paint);
								c.drawText(""+firetarget, (int)(screenW*0.85),(float)( hintdialog + Drawtext.ball[0]
										.getHeight()/1.24) ,paint);
								c.drawText(""+firetarget, (int)(screenW*0.85),(float)( hintdialog + Drawtext.ball[0]
										.getHeight()/1.24) ,paint2);
						}
		
		// targetjellylist needs at least three entries for these levels, or get throws
		// IndexOutOfBoundsException.
		if(levelno==13||levelno==17||levelno==18||levelno==28||levelno==35){
		hintmessage3fire(Images.ball[targetjellylist.get(0)],
				Images.ball[targetjellylist.get(1)],Images.ball[targetjellylist.get(2)],
				totalball[targetjellylist.get(0)],totalball[targetjellylist.get(1)],totalball[targetjellylist.get(2)],c);
		}		
				
					
	if(levelno==26||levelno==27||levelno==28||levelno==38||levelno==40||levelno==30||levelno==33||levelno==34||levelno==35||levelno==51||levelno==53)
    {
		
		
		c.drawBitmap(Drawtext.bubble,(float)( screenW * 0.7), hintdialog, paint);
		c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint);
		c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint2);
     
		}
	
	
	if(levelno==41||levelno==42||levelno==43||levelno==44||levelno==45||levelno==48||levelno==49||levelno==52||levelno==54||levelno==55)
    {
		
		
		c.drawBitmap(Drawtext.box, (float)(screenW * 0.7), hintdialog, paint);
		c.drawText(""+talatarget, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
				.getHeight()/1.24)  ,paint);
		c.drawText(""+talatarget, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
				.getHeight()/1.24)  ,paint2);
     
		}
	
	// The combined layouts read only the first jelly target and need a non-empty targetjellylist.
	// Icons sit at 0.1, 0.45 and 0.7 of the width, each with its counter about 0.12 to 0.13
	// further right.
	if(levelno==31||levelno==37)
	      	{
	      			     c.drawBitmap(Images.ball[targetjellylist.get(0)],
	      				(float)(screenW * 0.1), hintdialog, paint);
	      				 c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
	      						.getHeight()/1.25)  ,paint);
	      				 c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
	      							.getHeight()/1.25)  ,paint2);
	      				 
	      				  	  
	      				 c.drawBitmap(Drawtext.masal,
	  								 (float)(screenW * 0.45), hintdialog, paint);
	  				 c.drawText(""+firetarget, (int)(screenW*0.57),(float)( hintdialog + Drawtext.ball[0]
	  						.getHeight()/1.24) ,paint);
	  				 c.drawText(""+firetarget, (int)(screenW*0.57),(float)( hintdialog + Drawtext.ball[0]
	  							.getHeight()/1.24) ,paint2);
		  	   
	  				 c.drawBitmap(Drawtext.bubble,(float)( screenW * 0.7), hintdialog, paint);
	  				 c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
	  						.getHeight()/1.24) ,paint);
	  				 c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
	  							.getHeight()/1.24) ,paint2);
			                   
			    		}	
	
	if(levelno==46)
    {
	       c.drawBitmap(Images.ball[targetjellylist.get(0)],
			(float)(screenW * 0.1), hintdialog, paint);
	       c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
				.getHeight()/1.25)  ,paint);
	       c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint2);
		  	   
	       c.drawBitmap(Drawtext.box, (float)(screenW * 0.45), hintdialog, paint);
			c.drawText(""+talatarget, (int)(screenW*0.57), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.24)  ,paint);
			c.drawText(""+talatarget, (int)(screenW*0.57), (float)(hintdialog + Drawtext.ball[0]
						.getHeight()/1.24)  ,paint2);
		  	   
				 c.drawBitmap(Drawtext.bubble,(float)( screenW * 0.7), hintdialog, paint);
				 c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
						.getHeight()/1.24) ,paint);
				 c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
							.getHeight()/1.24) ,paint2);
		           
            
    }
	
	if(levelno==47||levelno==50)
    {
		  	   c.drawBitmap(Images.ball[targetjellylist.get(0)], (float)(screenW * 0.1),
										 hintdialog, paint);
		  	   c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		       c.drawText(""+totalball[targetjellylist.get(0)], (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
						.getHeight()/1.25)  ,paint2);
		       
	  		 c.drawBitmap(Drawtext.box, (float)(screenW * 0.45), hintdialog, paint);
	  				c.drawText(""+talatarget, (int)(screenW*0.57), (float)(hintdialog + Drawtext.ball[0]
	  					.getHeight()/1.24)  ,paint);
	  			c.drawText(""+talatarget, (int)(screenW*0.57), (float)(hintdialog + Drawtext.ball[0]
	  						.getHeight()/1.24)  ,paint2);
	  		 
	  			 c.drawBitmap(Drawtext.masal,
							 (float)(screenW * 0.7), hintdialog, paint);
			c.drawText(""+firetarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
					.getHeight()/1.24) ,paint);
			c.drawText(""+firetarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
						.getHeight()/1.24) ,paint2);
	  		        
	  		    
    }
	
	if(levelno>=56&&levelno<=58){
	c.drawBitmap(Drawtext.apple,
			 (float)(screenW * 0.7), hintdialog, paint);
	c.drawText(""+appletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
			.getHeight()/1.24) ,paint);
	c.drawText(""+appletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint2);
	}
	
	// Enlarged after all counters are drawn, so only the Go label uses the larger size.
	paint.setTextSize(screenW/8);
	paint2.setTextSize(screenW/8);
	c.drawText(ctx.getString(R.string.Go),(float)(screenW * .5-paint.measureText((ctx.getString(R.string.Go))) * .5) ,(float)(1.95*Images.go.getHeight() + hintdialog), paint);
	
	
	c.drawText(ctx.getString(R.string.Go),(float)(screenW * .5-paint2.measureText((ctx.getString(R.string.Go))) * .5) ,(float)(1.95*Images.go.getHeight() + hintdialog), paint2);
	 }
	 
	 
	 /**
	  * Icons sit at 0.1, 0.3, 0.51 and 0.72 of the width. The third and fourth counters are offset
	  * by one and two ball widths from 0.55 and 0.66 of the width, so their spacing follows the
	  * ball bitmap size.
	  */
	 private void hintmessage4(Bitmap img1,Bitmap img2,Bitmap img3,Bitmap img4
			 ,int num1,int num2,int num3,int num4,Canvas c)
	 {
		 c.drawBitmap(img1, (float)(screenW * 0.1), hintdialog, paint);
	  	  c.drawBitmap(img2, (float)(screenW * 0.3), hintdialog, paint);
				 c.drawBitmap(img3, (float)(screenW * 0.51), hintdialog ,paint);
					   
								 c.drawBitmap(img4, (float)(screenW * 0.72), hintdialog, paint);
						  
		  // Counter baselines sit ball[0].getHeight()/1.25 below the icon top, so they overlap the
		  // lower part of the icon row.
		  c.drawText(""+num1, (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num1, (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num2, (int)(screenW*0.45), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num2, (int)(screenW*0.45), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num3, (int)(screenW*.55+Drawtext.ball[0]
		             .getWidth()), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num3, (int)(screenW*.55+Drawtext.ball[0]
			             .getWidth()), (float)(hintdialog + Drawtext.ball[0]
						.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num4, (int)(screenW*.66+Drawtext.ball[0]
    			         .getWidth()*2), (float)(hintdialog + Drawtext.ball[0]
    						.getHeight()/1.25)  ,paint);
		  c.drawText(""+num4, (int)(screenW*.66+Drawtext.ball[0]
			             		.getWidth()*2), (float)(hintdialog + Drawtext.ball[0]
			               							.getHeight()/1.25)  ,paint2);
	 }
	 
	 
	 
private void hintmessage3fire(Bitmap img1,Bitmap img2,Bitmap img3,
		int num1,int num2,int num3,Canvas c)
	 {
	          c.drawBitmap(img1,
							 (float)(screenW  * 0.08), hintdialog, paint);
			       c.drawBitmap(img2, (float)(screenW * 0.28), hintdialog, paint);
						   
					      c.drawBitmap(img3, (float)(screenW * 0.5), hintdialog, paint);
						  
		  c.drawText(""+num1, (int)(screenW*0.21), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num1, (int)(screenW*0.21), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num2, (int)(screenW*0.42), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num2, (int)(screenW*0.42), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num3, (int)(screenW*0.64), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num3, (int)(screenW*0.64), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  
	 }
	 
	 
	 private void hintmessage3(Bitmap img1,Bitmap img2,Bitmap img3,
			 int num1,int num2,int num3,Canvas c)
	 {
	  c.drawBitmap(img1,
					 (float)(screenW  * 0.1), hintdialog, paint);
	   c.drawBitmap(img2, (float)(screenW * 0.4), hintdialog, paint);
		 c.drawBitmap(img3, (float)(screenW * 0.7), hintdialog, paint);
		  
		  c.drawText(""+num1, (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num1, (int)(screenW*0.23), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num2, (int)(screenW*0.54), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num2, (int)(screenW*0.54), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num3, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num3, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  
	 }
	 
	 
	 private void hintmessage2(Bitmap img1,Bitmap img2,int num1,int num2,Canvas c)
	 {
	 // The first icon is placed 2.5 ball widths to the left of the second, which sits at
	 // 0.4*screenW.
	 c.drawBitmap(img1, (float)(screenW  * 0.4 - 2.5 * Drawtext.ball[0]
					.getWidth()), hintdialog, paint);
					   c.drawBitmap(img2, (float)(screenW * 0.4), hintdialog, paint);
						  
		  c.drawText(""+num1, (int)(screenW*0.31), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num1, (int)(screenW*0.31), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
		  
		  c.drawText(""+num2, (int)(screenW*0.56), (float)(hintdialog + Drawtext.ball[0]
					.getHeight()/1.25)  ,paint);
		  c.drawText(""+num2, (int)(screenW*0.56), (float)(hintdialog + Drawtext.ball[0]
							.getHeight()/1.25)  ,paint2);
	 }
	 
}
