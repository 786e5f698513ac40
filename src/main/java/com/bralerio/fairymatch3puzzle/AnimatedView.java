package com.bralerio.fairymatch3puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Surface-backed game view. Nearly all game state is static, so every instance shares one board,
 * one set of flags and one set of counters. onDraw picks the screen to draw from those flags.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
	public static float advHeight;
	public static float advtop;
	public static int applecount;
	public static int appletarget;
	public static int ball1count;
	public static int ball2count;
	public static int ball3count;
	public static int ball4count;
	public static int ball5count;
	public static boolean ballburst;
	public static boolean balldown;
	static boolean blastbomb;
	static Rect board_rect;
	public static int bombcount;
	public static boolean bomblast;
	public static float borderheight;
	static int boxburstcunter;
	static boolean boxburstlistbol;
	public static int bubblecount;
	static boolean bubblerelease;
	public static int bubbletarget;
	public static boolean colorblast;
	public static int countStar;
	static Context ctx;
	public static int current_col;
	public static int current_row;
	public static boolean down;
	static int downcurrent_col;
	static int downcurrent_row;
	static int finalcol;
	private static float finalleft;
	private static float finalleft0;
	private static float finalleft1;
	private static float finalleft2;
	private static float finalleft3;
	static Vector2 finalpos;
	static Vector2 finalpos1;
	static int finalrow;
	private static float finaltop;
	public static int firecount;
	public static int firetarget;
	public static boolean hand;
	public static boolean horizontalblast;
	public static boolean horizontaline;
	private static int indexvalue;
	static int initcol;
	static int initrow;
	private static boolean isChangeMatrix;
	public static boolean isMoveIndexMatrixSet;
	public static boolean isjellysprite;
	public static boolean islinemove;
	public static float leftgap;
	public static SurfaceHolder mSurfaceHolder;
	public static boolean matrixtouch;
	static Vector2 middle1;
	static Vector2 middle2;
	static int movecurrent_col;
	static int movecurrent_row;
	private static int movesbonusnofindex;
	static int movey;
	static int newy;
	public static int nofindex;
	static pointamit pointobj;
	static boolean reverse;
	public static float screenH;
	public static float screenW;
	static int selectedvalue;
	static boolean selectedvalue2bool;
	static boolean selectedvaluebool;
	public static boolean settingpage;
	static boolean siftingdown;
	public static boolean starpatical;
	public static boolean startgame;
	static Vector2 startpos;
	static Vector2 startpos1;
	static boolean swapobj;
	public static int talacount;
	public static int talatarget;
	private static int tikcounter;
	private static int tikcounter2;
	private static int tikcounter3;
	private static int tikcounter4;
	public static float topgap;
	public static int totalball1;
	public static int totalball2;
	public static int totalbubble;
	static int totaljelly;
	static int totaljelly0;
	static int totaljelly1;
	static int totaljelly2;
	static int totaljelly3;
	static int totaljelly4;
	public static int totaljelly5;
	static int totaljellycount;
	public static int totalscore;
	public static boolean verticalblast;
	public static Points points = new Points();
	public static int[] ballcount = new int[6];
	public static int[] totalball = new int[6];
	public static ArrayList<Integer> targetjellylist = new ArrayList<>();
	public static ArrayList<Integer> rowlist = new ArrayList<>();
	public static ArrayList<Integer> collist = new ArrayList<>();
	public static ArrayList<pointamit> pointlist = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> baselist = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> baselist2 = new ArrayList<>();
	public static ArrayList<pointamit> firelist = new ArrayList<>();
	public static ArrayList<pointamit> pplist = new ArrayList<>();
	public static ArrayList<pointamit> powerthroughlist = new ArrayList<>();
	public static ArrayList<pointamit> movebonuspowerthroughlist = new ArrayList<>();
	public static ArrayList<Integer> RandomIndexes = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> iceburstlist = new ArrayList<>();
	public static ArrayList<Horizontalblast> horizontalblastlist = new ArrayList<>();
	public static ArrayList<Verticalblast> verticalblastlist = new ArrayList<>();
	public static ArrayList<Bomb3x3blast> bomblastlist = new ArrayList<>();
	public static ArrayList<Vector2> siftdownstartlist = new ArrayList<>();
	public static ArrayList<Vector2> siftdownfinallist = new ArrayList<>();
	public static ArrayList<TreasureMove> treasuretikList = new ArrayList<>();
	public static ArrayList<TreasureMove> treasureList = new ArrayList<>();
	public static ArrayList<Vector2> vecterlist1 = new ArrayList<>();
	public static ArrayList<Vector2> vecterlist = new ArrayList<>();
	public static ArrayList<Vector2> movebonusvecterlist1 = new ArrayList<>();
	public static ArrayList<Vector2> movebonusvecterlist = new ArrayList<>();
	public static ArrayList<Point> bonusPointList = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> applelocklist = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> boxburstlist = new ArrayList<>();
	public static ArrayList<Jellystaranim> jellystarlist = new ArrayList<>();
	static Random rand = new Random();
	static int newx = 0;
	static int levelno = 1;
	static int row_count = 14;
	static int lowerRow = 7;
	static int col_count = 7;
	static int downX = 0;
	static int downY = 0;
	static int upX = 0;
	static int upY = 0;
	static int movex = 0;
	public static int score = 0;
	public static boolean isTouchEnable = true;
	public static boolean istouchdown = true;
	public static boolean hintbox = true;
	static boolean backmove = false;
	static boolean isResetButton = false;
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean backbuttonpress = false;
	static boolean isReset = false;
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean isPageLevel = false;
	static boolean islevelCompleted = false;
	static boolean isLevelFailed = false;
	static boolean isNextBtnPressed = false;
	static boolean isMenuBtnPressed = false;
	static boolean isRetryBtnPressed = false;
	/**
	 * Static initializers run in textual order. row_count must stay declared above this line, or
	 * the array would be sized from its default of 0 instead of 14.
	 */
	public static int[] addvalue = new int[AnimatedView.row_count];
	public static int[][] randomverify;
	public static int[][] tempGameMatrix;
	public static int[][] moveindex;
	public static int[][] mainGameMatrix;
	public static int[][] virtualmatrix;
	public static int[][] bomb;
	public static int[][] virtualmatrixtemp;
	public static int[][] setIndexMatrix;
	public static int leftmoves;
	public static boolean siftdown;
	public static boolean soundoff;
	public static boolean soundoff2;
	public static ArrayList<Jellysiftdown> siftdownlist;
	public static ArrayList<TempTwoVector> listOfTwoVectors;
	public static int[][] moveIndexMatrix;
	static boolean jellyfly;
	Bitmap ad;
	private int applecounttik;
	private boolean bombblast;
	private int bombcounter1;
	private boolean bonusmovebol;
	private double bonusmoves;
	private boolean bsaesplitebool;
	private int bubblecountik;
	private int countGap;
	private int counter;
	private int counterplay;
	private int counterplay2;
	int curentcol;
	Vector2 curentfinalpos;
	int curentrow;
	Vector2 curentstartpos;
	private Vector2 currentpos;
	private int delay;
	private int delay1;
	private int delaystar;
	private boolean dialogcome;
	private int diamondframe;
	Vector2 downfinalpos;
	Vector2 downstartpos;
	private Vector2 finalposition;
	private int firetikcounter;
	public int footerprogressbar;
	private int framecount;
	private int framecount1;
	private int handcounter;
	Vector2 handcurentpos;
	Vector2 handfinalpos;
	private boolean hintboolean;
	private int hintcounter;
	private int hintdialog;
	boolean horizontalpawer;
	Images img;
	protected int inbcol;
	protected int inbrow;
	private boolean isCreateList;
	public float left;
	private float left1;
	private float left2;
	private boolean levelcompltedialog;
	String[] lines1;
	LevelScreen lp;
	private int lvlcopmdelay;
	private int lvlcount;
	private int lvlfailedcounter;
	private boolean matchnotfound;
	private int moveX;
	private int moveY;
	private int movescount;
	private int mscounter;
	private int numberOfElementFalls;
	private int pagelevelcount;
	private int progressbar;
	private boolean progressbarhcomp;
	private int randomcol;
	private boolean randomindexbool;
	private int randomrow;
	Rect rect;
	private boolean right;
	private int scalebitmapx;
	private int selectedvalue2;
	boolean siftright;
	private int soundcountb;
	private float speedbomb;
	private int tala;
	private int talacountik;
	private int talaframecount;
	public boolean targetcomplte;
	int tempselectedval;
	int tempselectedval2;
	GameThread thread;
	public float top;
	private float top1;
	private float top2;
	private float top4;
	private boolean up;
	private boolean up2;
	boolean verticalpawer;
	private float xmatrixplus;
	private double xplus;
	LevelComplete lco = new LevelComplete();
	private LevelFailed lfo = new LevelFailed();
	SettingPage sp = new SettingPage();
	Paint paint = new Paint();
	Paint pa = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();
	Paint paint4 = new Paint();
	BackPress bpo = new BackPress();
	Drawtext dt = new Drawtext();
	CheakSame cs = new CheakSame();
	CheakSame1 cs1 = new CheakSame1();
	CheakSamehint csh = new CheakSamehint();
	int touchcount = 0;
	RotateBug iro = new RotateBug();
	LevelComplete lc = new LevelComplete();
	Canvas can = new Canvas();
	GameMatrix gm = new GameMatrix();
	HomePage hp = new HomePage();
	Vector2 v2 = new Vector2(0.0F, 0.0F);
	dialogexit deo = new dialogexit();
	BackPress bp = new BackPress();
	private LevelFailed lf = new LevelFailed();
	int ball_count = 0;
	int jellycounter = 0;
	int bombcounter = 0;
	int temp_r = 0;
	int temp_c = 0;
	private boolean up1 = true;
	private boolean whileloop = true;
	Vector2 V1 = new Vector2(0.0F, 0.0F);
	Vector2 v1 = new Vector2(0.0F, 0.0F);
	public Points2 pp1 = new Points2();
	public Points pp = new Points();
	private int framecount2 = -5;
	private boolean star = true;
	private int[] krandom1 = new int[7];
	private int[] krandom2 = new int[7];
	private boolean talamove = true;

	// Board matrices are sized from the row and column counts set above.
	static {
		// Runs after the field initializers above it, so each matrix here is 14 rows by 7 columns.
		randomverify = new int[row_count][col_count];
		tempGameMatrix = new int[row_count][col_count];
		moveindex = new int[row_count][col_count];
		mainGameMatrix = new int[row_count][col_count];
		virtualmatrix = new int[row_count][col_count];
		bomb = new int[row_count][col_count];
		virtualmatrixtemp = new int[row_count][col_count];
		setIndexMatrix = new int[row_count][col_count];
		leftmoves = 0;
		siftdown = true;
		soundoff = false;
		soundoff2 = false;
		siftdownlist = new ArrayList<>();
		listOfTwoVectors = new ArrayList<>();
		moveIndexMatrix = new int[row_count][col_count];
		jellyfly = false;
	}

	public AnimatedView(Context context, AttributeSet attr) {
		super(context, attr);
		// Static, so it holds the context of the most recently constructed view.
		ctx = context;
		// Without this registration surfaceCreated is never called and the game thread never
		// starts.
		getHolder().addCallback(this);
		setFocusable(true);
		new DisplayMetrics();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Display size in pixels, not the view's own size. Layout is therefore fixed at
		// construction.
		screenW = displayMetrics.widthPixels;
		screenH = displayMetrics.heightPixels;
		sound_ini();
		ishomepage = true;
		// Layout sizes are fractions of the screen size.
		advHeight = (float) (screenH * 0.075);
		// For a 1920-pixel-high display this is 422.4 pixels above the board.
		topgap = (float) (screenH * 0.22);
		// For a 1080-pixel-wide display this is about 35.96 pixels.
		leftgap = (float) (screenW * 0.0333);
		// For a 1920-pixel-high display this is about 31.12 pixels.
		borderheight = (float) (screenH * 0.01621);
	}

	/**
	 * Surface size changes are ignored. All layout comes from the display metrics read in the
	 * constructor.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new GameThread is created each time the surface is created. It gets this view's holder
		// and the view itself.
		thread = new GameThread(getHolder(), this);
		// The running flag is set before start so the thread's loop sees it as running from its
		// first check.
		thread.setRunning(true);
		thread.start();
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		// An exception thrown by any screen ends this frame's drawing and is not rethrown.
		try {
			// Screen flags are checked in priority order. The home page wins over the level page,
			// which wins over play mode, so only one of these screens draws per frame.
			if (ishomepage) {
				hp.homepagedraw(c);
			} else if (isPageLevel) {
				// The counter keeps rising on later frames, so LevelScreen is built only when it
				// equals 1, and those later frames reuse lp.
				pagelevelcount++;
				// The level screen is created on its first frame only.
				if (pagelevelcount == 1) {
					lp = new LevelScreen();
				}
				lp.render(c);
			} else if (isPlayingMode) {
				// Each request flag is cleared before its handler runs, so a level change or reset
				// happens once per request. It happens before gamePlay, so this same frame already
				// draws the new state.
				if (goToNextLevel) {
					goToNextLevel = false;
					nextLevel();
				}
				if (resetGameLevel) {
					resetGameLevel = false;
					resetGameLevel();
				}
				gamePlay(c);
			}
			// Drawn after the chosen screen so the exit dialog and settings page appear on top of
			// it. They are checked for every screen, not only in play mode.
			if (isexitpage) {
				deo.dialog_Canvas(c);
			}
			if (settingpage) {
				sp.settingpageDraw(c);
			}
		} catch (Exception e) {
		}
	}
}
