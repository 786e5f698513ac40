/*
 * Runs a match-three board game on a SurfaceView. surfaceCreated starts a GameThread with this
 * view. onDraw picks the home page, the level screen or gamePlay from static mode flags, and
 * onTouchEvent routes input by the same flags. The board is a set of static int matrices of
 * row_count by col_count: rows with an index below lowerRow are hidden refill rows, and 99 in
 * virtualmatrix marks an empty cell. A drag runs CheckMatch, swapobj1 animates and checks the
 * swap, matched cells become 99 and go to pplist, jellyburstsprite plays the burst and builds
 * moveIndexMatrix, and gamePlay animates the fall until ReArrangeMatrix commits it, refills and
 * looks for cascades.
 */
package com.bralerio.fairymatch3puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

/**
 * The board matrices, counters and mode flags are static, so every instance shares one board;
 * resetGameLevel is what puts them back to a starting state between levels. Instance fields hold
 * animation counters and helper objects.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Height kept free at the bottom of the screen, 7.5% of screen height. Collected code-7 cells
	 * fly to a point this far above 90% of the screen height.
	 */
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
	/**
	 * Rebuilt by pawerrect at the start of every touch event. Presses and moves outside it are
	 * never mapped to board cells.
	 */
	static Rect board_rect;
	public static int bombcount;
	public static boolean bomblast;
	public static float borderheight;
	/**
	 * One frame counter shared by every entry of boxburstlist. It advances once per entry per
	 * frame, so when several boxes break together each burst phase ends after fewer frames.
	 */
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
	/**
	 * Direction of the newy jitter in the stone-splash effect; true while newy grows.
	 */
	public static boolean down;
	/**
	 * Matrix row of the last accepted press, already offset by lowerRow. The swap, its rollback,
	 * the blasts and targetjellyfunapp flights all refer to this cell.
	 */
	static int downcurrent_col;
	static int downcurrent_row;
	/**
	 * finalrow and finalcol, with initrow and initcol, give the two cells between which the
	 * tutorial hand moves; this class only reads them.
	 */
	static int finalcol;
	/**
	 * Target x and y for the next flight built by targetjellyfun and its variants. Each call
	 * overwrites them, and jellytik reuses whatever finaltop the last call left.
	 */
	private static float finalleft;
	/**
	 * HUD x of target slots 0 to 3, stored when a gem of that slot's colour is scored and later
	 * used as the x of the tick that marks the slot complete.
	 */
	private static float finalleft0;
	private static float finalleft1;
	private static float finalleft2;
	private static float finalleft3;
	/**
	 * startpos, middle1, middle2 and finalpos are scratch vectors for the TreasureMove being
	 * built; each flight is given new instances.
	 */
	static Vector2 finalpos;
	static Vector2 finalpos1;
	static int finalrow;
	private static float finaltop;
	public static int firecount;
	public static int firetarget;
	public static boolean hand;
	public static boolean horizontalblast;
	public static boolean horizontaline;
	/**
	 * Code of the cell being cleared, held so its colour (units digit) can still be passed on
	 * after the cell itself is set to 99.
	 */
	private static int indexvalue;
	static int initcol;
	static int initrow;
	/**
	 * Set by ChangeMatrix when a pass altered a cell, which makes it run another pass.
	 */
	private static boolean isChangeMatrix;
	/**
	 * True once moveIndexMatrix has been built for the current board; gamePlay animates falls only
	 * while it is set.
	 */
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
	/**
	 * Sum of every collected counter, recomputed after each burst to size the footer progress bar.
	 */
	public static int nofindex;
	static pointamit pointobj;
	/**
	 * True while a swap that formed no chain slides back to where it started.
	 */
	static boolean reverse;
	public static float screenH;
	public static float screenW;
	/**
	 * Code of the pressed cell, read at ACTION_DOWN. selectedvalue2 holds the code of the cell it
	 * is swapped with.
	 */
	static int selectedvalue;
	/**
	 * Each flag is set when its swap sprite reaches its end; the chain check in swapobj1 runs only
	 * when both are set.
	 */
	static boolean selectedvalue2bool;
	static boolean selectedvaluebool;
	public static boolean settingpage;
	static boolean siftingdown;
	public static boolean starpatical;
	public static boolean startgame;
	static Vector2 startpos;
	static Vector2 startpos1;
	/**
	 * True while swapobj1 animates a swap on every frame; gamePlay holds the fall step while it is
	 * set.
	 */
	static boolean swapobj;
	/**
	 * Count of code-2 layers broken in tempGameMatrix; talatarget is the level's goal for it.
	 */
	public static int talacount;
	public static int talatarget;
	/**
	 * Frame counters for target slots 0 to 3. Each rises on every frame once its slot is complete,
	 * and the tick flight is launched only on the frame it equals 1.
	 */
	private static int tikcounter;
	private static int tikcounter2;
	private static int tikcounter3;
	private static int tikcounter4;
	/**
	 * Screen y of the first visible row, 22% of screen height; leftgap is the x of column 0.
	 */
	public static float topgap;
	public static int totalball1;
	public static int totalball2;
	public static int totalbubble;
	/**
	 * Divisor for the top progress bar, which reaches full width when totaljellycount equals it.
	 */
	static int totaljelly;
	/**
	 * Goal counts per colour. The level counts as complete once each ballNcount has reached its
	 * goal and every other target is met.
	 */
	static int totaljelly0;
	static int totaljelly1;
	static int totaljelly2;
	static int totaljelly3;
	static int totaljelly4;
	public static int totaljelly5;
	/**
	 * Items counted toward the power bar since it was last emptied. Each cleared cell adds one;
	 * code-7 and 53x cells add two.
	 */
	static int totaljellycount;
	public static int totalscore;
	public static boolean verticalblast;
	public static Points points = new Points();
	/**
	 * Collected count per colour, indexed by colour 1 to 5 and mirrored from ball1count to
	 * ball5count. totalball holds the per-colour goals shown in the hint box.
	 */
	public static int[] ballcount = new int[6];
	public static int[] totalball = new int[6];
	/**
	 * Colours the level asks for, in HUD slot order. A colour's position selects its fly-to x, its
	 * tick counter and its finalleftN slot.
	 */
	public static ArrayList<Integer> targetjellylist = new ArrayList<>();
	public static ArrayList<Integer> rowlist = new ArrayList<>();
	public static ArrayList<Integer> collist = new ArrayList<>();
	/**
	 * Cells of the hint match. glowhint draws them pulsing, jellydraw skips them so they are not
	 * drawn twice, and the list is emptied after each burst.
	 */
	public static ArrayList<pointamit> pointlist = new ArrayList<>();
	/**
	 * Crack animations for code-4 layers removed (baselist) and code-5 layers worn to 4
	 * (baselist2). They are drawn while bsaesplitebool is set and cleared when the splash ends.
	 */
	public static ArrayList<LockCrackAnimation> baselist = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> baselist2 = new ArrayList<>();
	/**
	 * Cells whose code-6 layer has turned to 9. While an entry stays in this list, gamePlay
	 * appends another crack animation at it on every frame.
	 */
	public static ArrayList<pointamit> firelist = new ArrayList<>();
	/**
	 * Cells cleared by the current match, blast or bomb. The burst animation, the score popups and
	 * the damage to neighbouring layers all walk this list.
	 */
	public static ArrayList<pointamit> pplist = new ArrayList<>();
	/**
	 * Candidate cells for power-bar projectiles; movebonuspowerthroughlist holds the candidates
	 * for move-bonus bombs.
	 */
	public static ArrayList<pointamit> powerthroughlist = new ArrayList<>();
	public static ArrayList<pointamit> movebonuspowerthroughlist = new ArrayList<>();
	/**
	 * Cell codes that take part in a reshuffle; CreateMoveList moves only cells whose code is
	 * listed here.
	 */
	public static ArrayList<Integer> RandomIndexes = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> iceburstlist = new ArrayList<>();
	/**
	 * Line-blast animations created by matches of four or more, painted on every frame.
	 */
	public static ArrayList<Horizontalblast> horizontalblastlist = new ArrayList<>();
	public static ArrayList<Verticalblast> verticalblastlist = new ArrayList<>();
	public static ArrayList<Bomb3x3blast> bomblastlist = new ArrayList<>();
	public static ArrayList<Vector2> siftdownstartlist = new ArrayList<>();
	public static ArrayList<Vector2> siftdownfinallist = new ArrayList<>();
	/**
	 * Tick flights launched by jellytik when a target is met; treasureList holds the flights of
	 * collected items.
	 */
	public static ArrayList<TreasureMove> treasuretikList = new ArrayList<>();
	public static ArrayList<TreasureMove> treasureList = new ArrayList<>();
	/**
	 * Current positions of power-bar projectiles, paired by index with their targets in
	 * vecterlist.
	 */
	public static ArrayList<Vector2> vecterlist1 = new ArrayList<>();
	public static ArrayList<Vector2> vecterlist = new ArrayList<>();
	/**
	 * Current positions of move-bonus bombs, paired by index with their targets in
	 * movebonusvecterlist.
	 */
	public static ArrayList<Vector2> movebonusvecterlist1 = new ArrayList<>();
	public static ArrayList<Vector2> movebonusvecterlist = new ArrayList<>();
	/**
	 * Reshuffle destinations, with Point.x holding the row and Point.y the column; each one is
	 * removed once a gem takes it.
	 */
	public static ArrayList<Point> bonusPointList = new ArrayList<>();
	/**
	 * Crack animations at released bubble cells, drawn while bubblerelease is set.
	 */
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> applelocklist = new ArrayList<>();
	public static ArrayList<LockCrackAnimation> boxburstlist = new ArrayList<>();
	/**
	 * Star animations around the HUD jelly icon, five per call to gameLevel.
	 */
	public static ArrayList<Jellystaranim> jellystarlist = new ArrayList<>();
	static Random rand = new Random();
	static int newx = 0;
	static int levelno = 1;
	/**
	 * Fourteen rows in all. Rows 0 to 6 sit above the board as refill rows and rows 7 to 13 are
	 * shown, so row r is drawn at topgap + (r - 7) * block height; row 7 lands exactly on topgap.
	 */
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
	 * Static initializers run in textual order, so row_count already holds 14 when this array is
	 * sized.
	 */
	public static int[] addvalue = new int[AnimatedView.row_count];
	/**
	 * Marks cells already picked as a projectile or bomb target with 1, so repeated random picks
	 * reach each cell at most once; it is zeroed when a flight batch lands.
	 */
	public static int[][] randomverify;
	/**
	 * Layer code per cell over a gem. Codes 1 to 6 and 9 block presses and falls, and matches next
	 * to a cell wear its layer down.
	 */
	public static int[][] tempGameMatrix;
	public static int[][] moveindex;
	/**
	 * Level layout. Cells holding 98 are never drawn, cannot be pressed, and falling gems are
	 * carried past them.
	 */
	public static int[][] mainGameMatrix;
	/**
	 * Gem code per cell. The units digit is the colour 1 to 5, or 6 or 7; a tens part of 52 draws
	 * a bubble over the colour, 53 draws the ballhori bitmap, and 99 marks an empty cell waiting
	 * to be filled.
	 */
	public static int[][] virtualmatrix;
	/**
	 * A value of 18 marks a landed bonus bomb. gamePlay turns each into a Bomb3x3blast and then
	 * writes 99 so it is not spawned twice.
	 */
	public static int[][] bomb;
	/**
	 * Copy of virtualmatrix taken before matched cells are cleared, so the burst animation can
	 * still draw their colours.
	 */
	public static int[][] virtualmatrixtemp;
	public static int[][] setIndexMatrix;
	/**
	 * Moves remaining. When it reaches 0 before the goals are met, the level fails after a short
	 * wait.
	 */
	public static int leftmoves;
	public static boolean siftdown;
	/**
	 * Muted when the ringer is silent or on vibrate at construction; soundoff2 gets the same rule
	 * from sound_continous.
	 */
	public static boolean soundoff;
	public static boolean soundoff2;
	public static ArrayList<Jellysiftdown> siftdownlist;
	/**
	 * Gems in flight during a reshuffle; the fall step waits until this list is empty.
	 */
	public static ArrayList<TempTwoVector> listOfTwoVectors;
	/**
	 * Filled by SetMoveIndexMatrix and SetMoveIndexMatrixForDiagonal, read by DrawGems to offset
	 * falling gems, then committed and zeroed by ReArrangeMatrix. Entries of -2 mark gaps, not
	 * moves.
	 */
	public static int[][] moveIndexMatrix;
	/**
	 * Enables drawing of treasureList; set whenever a collected-item flight is created.
	 */
	static boolean jellyfly;
	Bitmap ad;
	private int applecounttik;
	/**
	 * Set when every move-bonus bomb has landed. From then on gamePlay spawns their blasts and
	 * completes the level once the board is still.
	 */
	private boolean bombblast;
	private int bombcounter1;
	/**
	 * Set by movesbonus after it launches the bombs, so the candidate search runs only once.
	 */
	private boolean bonusmovebol;
	/**
	 * Pixel progress of the bonus-move banner; the banner stays up until it reaches about 2.08
	 * screen widths.
	 */
	private double bonusmoves;
	private boolean bsaesplitebool;
	private int bubblecountik;
	/**
	 * Fall distance so far while SetMoveIndexMatrix scans a column upward.
	 */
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
	/**
	 * Start delay for the next HUD star, growing by 5 for each star created.
	 */
	private int delaystar;
	/**
	 * True while the level-complete banner slides in and pauses; false once it starts sliding out.
	 */
	private boolean dialogcome;
	private int diamondframe;
	Vector2 downfinalpos;
	Vector2 downstartpos;
	private Vector2 finalposition;
	private int firetikcounter;
	public int footerprogressbar;
	/**
	 * Inward shrink of bursting gems in pixels. It counts down from 0, and the burst ends when it
	 * reaches minus half a block height.
	 */
	private int framecount;
	/**
	 * Sprite frame 0 to 4 for the HUD jelly icon, advanced every fifth frame.
	 */
	private int framecount1;
	private int handcounter;
	Vector2 handcurentpos;
	Vector2 handfinalpos;
	/**
	 * Direction of the tala oscillation: true while tala counts up.
	 */
	private boolean hintboolean;
	/**
	 * Frames since the last touch, fall or burst; the hint search runs on the frame it reaches 50.
	 */
	private int hintcounter;
	/**
	 * Vertical offset of the start-of-level hint box; it slides down from 0 and back up past minus
	 * half the screen height.
	 */
	private int hintdialog;
	boolean horizontalpawer;
	Images img;
	protected int inbcol;
	protected int inbrow;
	/**
	 * Limits CreateMoveList to one run per reshuffle.
	 */
	private boolean isCreateList;
	public float left;
	private float left1;
	private float left2;
	/**
	 * Set once every goal is met. It stops the hint search and starts the bonus-move phase.
	 */
	private boolean levelcompltedialog;
	String[] lines1;
	LevelScreen lp;
	private int lvlcopmdelay;
	private int lvlcount;
	/**
	 * Frames waited with no moves left; the level fails on the frame it reaches 20.
	 */
	private int lvlfailedcounter;
	/**
	 * Set when the hint search finds no possible move; gamePlay then runs the reshuffle instead of
	 * the glow.
	 */
	private boolean matchnotfound;
	/**
	 * Fall offsets in pixels, grown each frame. A gem with n rows to fall is drawn n * moveY below
	 * its cell, and n * moveX sideways for diagonal moves.
	 */
	private int moveX;
	private int moveY;
	private int movescount;
	private int mscounter;
	/**
	 * Number of gems still to be given a move after SetMoveIndexMatrix meets a 98 cell.
	 */
	private int numberOfElementFalls;
	private int pagelevelcount;
	/**
	 * Drawn width of the top progress bar in pixels.
	 */
	private int progressbar;
	private boolean progressbarhcomp;
	private int randomcol;
	private boolean randomindexbool;
	private int randomrow;
	Rect rect;
	private boolean right;
	/**
	 * Half-size in pixels of the sparkles drawn over line-special cells.
	 */
	private int scalebitmapx;
	private int selectedvalue2;
	boolean siftright;
	/**
	 * Counts burst draws so the burst sound plays once per burst.
	 */
	private int soundcountb;
	/**
	 * Projectile and bomb speed in pixels per frame.
	 */
	private float speedbomb;
	/**
	 * Offset that swings back and forth while no overlay is up.
	 */
	private int tala;
	private int talacountik;
	/**
	 * Frame 0 to 4 of talasprite, stepped back and forth.
	 */
	private int talaframecount;
	public boolean targetcomplte;
	int tempselectedval;
	int tempselectedval2;
	GameThread thread;
	public float top;
	private float top1;
	private float top2;
	private float top4;
	/**
	 * Direction of the glowhint pulse: true while counterplay grows.
	 */
	private boolean up;
	private boolean up2;
	boolean verticalpawer;
	/**
	 * Distance travelled after the banner has left the screen; the LevelComplete screen draws once
	 * it passes screenW.
	 */
	private float xmatrixplus;
	/**
	 * Left-edge travel of the level-complete banner in pixels.
	 */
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
	Vector2 handStep = new Vector2(0.0F, 0.0F);
	dialogexit deo = new dialogexit();
	BackPress bp = new BackPress();
	private LevelFailed lf = new LevelFailed();
	int ball_count = 0;
	int jellycounter = 0;
	int bombcounter = 0;
	int temp_r = 0;
	int temp_c = 0;
	/**
	 * True while the hint box slides down and pauses; false while it slides back up.
	 */
	private boolean up1 = true;
	/**
	 * True until powerbonus has picked its targets. powerbonusgo moves projectiles only while it
	 * is false, and sets it back once the last one lands.
	 */
	private boolean whileloop = true;
	Vector2 swapStep = new Vector2(0.0F, 0.0F);
	Vector2 step = new Vector2(0.0F, 0.0F);
	public Points2 pp1 = new Points2();
	public Points pp = new Points();
	/**
	 * Stone-splash phase. Values -5 to -1 draw the shaking stone bitmaps, 0 to 5 run the crack
	 * paints, and passing 5 ends the effect.
	 */
	private int framecount2 = -5;
	private boolean star = true;
	/**
	 * Per-column sparkle offsets, one per board column; krandom1 is rerolled when a sparkle cycle
	 * starts and krandom2 when it ends.
	 */
	private int[] krandom1 = new int[7];
	private int[] krandom2 = new int[7];
	/**
	 * Direction of talaframecount: true while it steps up.
	 */
	private boolean talamove = true;

	// Board matrices are sized from the row and column counts set above.
	static {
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

	/**
	 * Reads the display size once and derives every layout gap from it, so all board positions are
	 * fixed for the life of the view. Registers for surface callbacks, so the game thread starts
	 * only once a surface exists.
	 */
	public AnimatedView(Context context, AttributeSet attr) {
		super(context, attr);
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);
		new DisplayMetrics();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		screenW = displayMetrics.widthPixels;
		screenH = displayMetrics.heightPixels;
		// Sets the initial mute state from the ringer mode before any sound can play.
		sound_ini();
		ishomepage = true;
		// Layout sizes are fractions of the screen size.
		advHeight = (float) (screenH * 0.075);
		// Worked example: on a 1080 by 1920 screen, topgap is 422.4, leftgap is about 36 and
		// borderheight is about 31 pixels.
		topgap = (float) (screenH * 0.22);
		leftgap = (float) (screenW * 0.0333);
		borderheight = (float) (screenH * 0.01621);
	}

	/**
	 * Nothing to do: layout depends only on the display size read in the constructor.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * A new GameThread is created on every surface creation; surfaceDestroyed stops and joins it,
	 * so at most one runs per surface.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	/**
	 * Dispatches the frame by mode: home page, level screen or play. The exit dialog and settings
	 * page then draw over whatever mode is active. Any exception ends this frame's drawing at that
	 * point and the next frame starts fresh.
	 */
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		try {
			if (ishomepage) {
				hp.homepagedraw(c);
			} else if (isPageLevel) {
				pagelevelcount++;
				// The level screen is created on its first frame only.
				if (pagelevelcount == 1) {
					lp = new LevelScreen();
				}
				lp.render(c);
			} else if (isPlayingMode) {
				// Level changes are applied before drawing, so the new or reset board is what this
				// frame shows.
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
			if (isexitpage) {
				deo.dialog_Canvas(c);
			}
			if (settingpage) {
				sp.settingpageDraw(c);
			}
		} catch (Exception e) {
		}
	}

	// Draws one frame of the board, the hint animation and the level-end overlays.
	public void gamePlay(Canvas c) {

		// Background and footer are drawn first so the board, the HUD and the overlays all paint
		// over them; the footer starts at 80% of screen height.
		c.drawBitmap(Images.gamebg, 0, 0, MainActivity.clear);
		c.drawBitmap(Images.footer, 0, (float) (screenH * 0.8), MainActivity.clear);

		// Frame counter that paces the slower animations through counter % 3 and counter % 5.
		counter++;

		// Draws the border tile under every visible cell whose GameMatrix.border code is 8 or 9,
		// skipping 98 cells. Row 7, column 0 lands at (leftgap, topgap).
		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (mainGameMatrix[i][j] != 98) {
					left = j * Images.matblockwith + leftgap;
					top = topgap + i * Images.matblockheight - lowerRow
							* Images.matblockheight;
					if (GameMatrix.border[i][j] == 8) {
						c.drawBitmap(Images.b1, left, top,
								MainActivity.clear);

					}
					if (GameMatrix.border[i][j] == 9) {
						c.drawBitmap(Images.b1, left, top,
								MainActivity.clear);
					}


				}

			}

		}
		// The swap sprites draw before the gems; both swapped cells hold 99 during the swap, so
		// only the moving sprites show there.
		if (swapobj) {
			swapobj1(c);
		}
		// Every row is drawn, hidden refill rows included; those land above topgap and are partly
		// painted over by the background patches below.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				DrawGems(c, i, j);
			}
		}

		// sparkle size grows to a limit, then shrinks back, picking new offsets each cycle
		if (star) {

			// scalebitmapx grows by one per frame up to F.w_f(10); on its first step, krandom1
			// gets new offsets in [0, F.w_f(25)).
			if (scalebitmapx <= (int) F.w_f(10)) {
				scalebitmapx++;
				if (scalebitmapx == 1) {
					for (int k = 0; k < krandom1.length; k++) {
						krandom1[k] = rand
								.nextInt((int) F.w_f(25));

					}

				}

			} else {

				star = false;
			}

		}
		if (!star) {

			// Shrinking below 0 rerolls krandom2 and restarts growth, so the sparkle size keeps
			// cycling between -1 and just over F.w_f(10).
			if (scalebitmapx < 0) {
				for (int k = 0; k < krandom2.length; k++) {
					krandom2[k] = rand
							.nextInt((int) F.w_f(25));

				}

				star = true;
			} else {
				scalebitmapx--;
			}

		}

		// Copies the same screen region of the background bitmap back over hidden-row cells that
		// are empty, 98 or bubble cells, hiding whatever was drawn there. Source and destination
		// rectangles are identical, so the background lines up exactly.
		for (int i = 0; i < lowerRow; i++) {

			for (int j = 0; j < col_count; j++) {
				if (mainGameMatrix[i][j] == 99 || mainGameMatrix[i][j] == 98
						|| mainGameMatrix[i][j] / 10 == 52) {
					c.drawBitmap(
							Images.gamebg,

							new Rect((int) (leftgap + j * Images.matblockwith),
									(int) (topgap + (i - lowerRow)
											* Images.matblockheight),
									(int) (leftgap + (j + 1)
											* Images.matblockwith),
									(int) (topgap + (i - lowerRow)
											* Images.matblockheight
											+ Images.matblockheight)),
							new RectF((float) (leftgap + j
									* Images.matblockwith),
									(float) (topgap + (i - lowerRow)
											* Images.matblockheight),
									(float) (leftgap + (j + 1)
											* Images.matblockwith),
									(float) (topgap + (i - lowerRow)
											* Images.matblockheight
											+ Images.matblockheight)),
							MainActivity.clear);

				}

			}
		}

		// Same background patch for visible cells that are empty or 98, so no stale gem bitmap
		// shows there.
		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				if (mainGameMatrix[i][j] == 99 || mainGameMatrix[i][j] == 98) {
					c.drawBitmap(
							Images.gamebg,

							new Rect((int) (leftgap + j * Images.matblockwith),
									(int) (topgap + (i - lowerRow)
											* Images.matblockheight),
									(int) (leftgap + (j + 1)
											* Images.matblockwith),
									(int) (topgap + (i - lowerRow)
											* Images.matblockheight
											+ Images.matblockheight)),
							new RectF((float) (leftgap + j
									* Images.matblockwith),
									(float) (topgap + (i - lowerRow)
											* Images.matblockheight),
									(float) (leftgap + (j + 1)
											* Images.matblockwith),
									(float) (topgap + (i - lowerRow)
											* Images.matblockheight
											+ Images.matblockheight)),
							MainActivity.clear);

				}
			}
		}

		// The hint timer, the glow and the reshuffle run only until the goals are met. The timer
		// also pauses during a burst; a failed hint search switches this frame to the reshuffle.
		if (!levelcompltedialog) {
			if (!ballburst) {
				playhintanim();
			}
			if (matchnotfound)
				Resuffle(c);
			else {
				glowhint(c);
			}
		}

		// Sparkles over line-special cells (tens part 53) of colours 1 to 5 or 7 in visible rows.
		// Two sparkles per cell sit at the cell centre shifted by krandom1[j] and krandom2[j],
		// minus half the sprite size so the offset measures from the sprite centre.
		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				if (virtualmatrix[i][j] / 10 == 53
						&& (virtualmatrix[i][j] % 10 == 1
								|| virtualmatrix[i][j] % 10 == 2
								|| virtualmatrix[i][j] % 10 == 3
								|| virtualmatrix[i][j] % 10 == 4
								|| virtualmatrix[i][j] % 10 == 5 || virtualmatrix[i][j] % 10 == 7)
						&& mainGameMatrix[i][j] != 98) {

					left1 = j * Images.matblockwith + leftgap + krandom1[j]
							+ Images.matblockwith / 2
							- Images.ballstarsprite[1].getWidth() / 2;
					top1 = topgap + i * Images.matblockheight
							- lowerRow * Images.matblockheight + krandom1[j]
							+ Images.matblockheight / 2
							- Images.ballstarsprite[1].getHeight() / 2;

					left2 = j * Images.matblockwith + leftgap + krandom2[j]
							+ Images.matblockwith / 2
							- Images.ballstarsprite[1].getWidth() / 2;
					top2 = topgap + i * Images.matblockheight
							- lowerRow * Images.matblockheight + krandom2[j]
							+ Images.matblockheight / 2
							- Images.ballstarsprite[1].getHeight() / 2;

					// bombcounter1 rises once per sparkled cell per frame and is used as the
					// rotation angle in degrees, so the spin speed grows with the number of such
					// cells.
					bombcounter1++;
					// Code 537 cells use sprite 1; the others use the sprite indexed by their
					// colour digit.
					if (virtualmatrix[i][j] % 10 == 7) {
						c.save();
						c.rotate(bombcounter1, left1, top1);
						c.drawBitmap(
								Images.ballstarsprite[1],
								new Rect(
										0,
										0,
										Images.ballstarsprite[rand.nextInt(5)]
												.getWidth(),
										Images.ballstarsprite[rand.nextInt(5)]
												.getHeight()),
								new Rect((int) (left1 - scalebitmapx),
										(int) (top1 - scalebitmapx),
										(int) (left1 + scalebitmapx),
										(int) (top1 + scalebitmapx)),
								MainActivity.clear);

						c.restore();
						c.save();
						c.rotate(bombcounter1, left2, top2);
						c.drawBitmap(
								Images.ballstarsprite[1],
								new Rect(
										0,
										0,
										Images.ballstarsprite[rand.nextInt(5)]
												.getWidth(),
										Images.ballstarsprite[rand.nextInt(5)]
												.getHeight()),
								new Rect((int) (left2 - scalebitmapx),
										(int) (top2 - scalebitmapx),
										(int) (left2 + scalebitmapx),
										(int) (top2 + scalebitmapx)),
								MainActivity.clear);

						c.restore();

					} else {
						c.save();
						c.rotate(bombcounter1, left1, top1);
						c.drawBitmap(Images.ballstarsprite[virtualmatrix[i][j] % 10],
								new Rect(0, 0,
										Images.ballstarsprite[rand.nextInt(5)].getWidth(),
										Images.ballstarsprite[rand.nextInt(5)].getHeight()),
								new Rect((int) (left1 - scalebitmapx),
										(int) (top1 - scalebitmapx),
										(int) (left1 + scalebitmapx),
										(int) (top1 + scalebitmapx)),
								MainActivity.clear);

						c.restore();
						c.save();
						c.rotate(bombcounter1, left2, top2);
						c.drawBitmap(Images.ballstarsprite[virtualmatrix[i][j] % 10],
								new Rect(0, 0,
										Images.ballstarsprite[rand.nextInt(5)].getWidth(),
										Images.ballstarsprite[rand.nextInt(5)].getHeight()),
								new Rect((int) (left2 - scalebitmapx),
										(int) (top2 - scalebitmapx),
										(int) (left2 + scalebitmapx),
										(int) (top2 + scalebitmapx)),
								MainActivity.clear);

						c.restore();

					}

				}
			}
		}

		HomePage.iamge_drw(0, 0, screenW, F.h_f(144), c,
				Images.header);

		// Top bar at 1.4 leftgap, cropped to progressbar pixels so it fills as items are
		// collected; the footer bar below is cropped the same way to footerprogressbar.
		c.drawBitmap(
				Images.progressbarh,
				new Rect(0, 0, Images.progressbarh.getWidth(),
						Images.progressbarh.getHeight()),
				new Rect((int) (leftgap * 1.4),
						(int) (F.h_f(98)),
						(int) (leftgap * 1.4) + progressbar,
						(int) (F.h_f(98) + F
								.h_f(30))), null);
		c.drawBitmap(
				Images.progressbar,
				new Rect(0, 0, Images.progressbar.getWidth(),
						Images.progressbar.getHeight()),
				new Rect((int) F.w_f(250),
						(int) (F.h_f(62)),
						(int) F.w_f(250) + footerprogressbar,
						(int) (F.h_f(62) + Images.progressbar
								.getHeight())), null);
		HomePage.iamge_drw(F.w_f(80), F.h_f(15),
				F.w_f(385), F.h_f(95), c,
				Images.header1);

		// The boss icon turns 5 degrees per frame around its centre at (F.w_f(430), F.h_f(70)).
		bombcounter += 5;

		c.save();
		c.rotate(bombcounter, F.w_f(430), F.h_f(70));
		c.drawBitmap(
				Images.bossrotation,
				F.w_f(430) - Images.bossrotation.getWidth() / 2,
				F.h_f(70) - Images.bossrotation.getHeight() / 2,
				MainActivity.clear);
		c.restore();

		// framecount1 steps 0, 1, 2, 3, 4, 0 once every five frames. Each sprite sheet is five
		// frames wide, so frame 2 uses source x from 2w/5 to 3w/5.
		if (counter % 5 == 0) {
			if (framecount1 < 4)

				framecount1++;
			else
				framecount1 = 0;
		}
		for (int i = 0; i < jellystarlist.size(); i++) {
			if (jellystarlist.get(i) != null) {
				jellystarlist.get(i).starpaint(c);
			}
		}

		// The powered icon shows while the power bar is full, until powerbonusgo empties it.
		if (progressbarhcomp) {

			c.drawBitmap(
					Images.jellypowersprite,
					new Rect(framecount1 * (Images.jellypowersprite.getWidth() / 5),
							0, framecount1 * (Images.jellypowersprite.getWidth() / 5)
									+ Images.jellypowersprite.getWidth() / 5,
							Images.jellypowersprite.getHeight()),
					new Rect((int) F.w_f(395),
							(int) (F.h_f(35)),
							(int) (F.w_f(395) + Images.matblockwith),
							(int) (F.h_f(35) + Images.matblockheight)),
					paint);

		} else {

			c.drawBitmap(
					Images.jellysprite,
					new Rect(framecount1 * (Images.jellysprite.getWidth() / 5), 0,
							framecount1 * (Images.jellysprite.getWidth() / 5)
									+ Images.jellysprite.getWidth() / 5,
							Images.jellysprite.getHeight()),
					new Rect((int) F.w_f(395),
							(int) (F.h_f(35)),
							(int) (F.w_f(395) + Images.matblockwith),
							(int) (F.h_f(35) + Images.matblockheight)),
					paint);
		}

		// Fall step: when moves are pending in moveIndexMatrix and nothing else is animating,
		// moveX and moveY grow each frame until they are within one pixel of a block.
		// ReArrangeMatrix then commits the move and both offsets reset. Completion keys on moveY
		// alone.
		if (isMoveIndexMatrixSet && !swapobj && !ballburst && isChangeInMoveIndexMatrix()
				&& listOfTwoVectors.size() == 0) {
			if (Images.matblockwith - moveX > 1) {
				if (screenW >= 1200) {
					moveX += F.w_f(11);
				} else {
					moveX += F.w_f(10);
				}

			}

			if (Images.matblockheight - moveY > 1) {
				if (screenH >= 1824) {
					moveY += F.h_f(11);
				} else
					moveY += F.h_f(10);
			}
			else {
				ReArrangeMatrix();
				moveY = 0;
				moveX = 0;
			}
			// The hint timer restarts on every fall frame, so no hint shows while the board moves.
			hintcounter = 0;
		} else if (progressbarhcomp && !ballburst && !isChangeInMoveIndexMatrix()) {
			if (counter >= 15) {
				powerbonus();
				powerbonusgo(c);
			}

		} else {
			// Touch comes back only when the board is fully still: no pending falls, swap, burst,
			// reshuffle or flights.
			if (isMoveIndexMatrixSet && !swapobj && !ballburst && !isChangeInMoveIndexMatrix()
					&& !matchnotfound && listOfTwoVectors.size() == 0) {

				istouchdown = true;

			}
		}

		if (ballburst) {
			jellyburstsprite(c);
		}

		// Stone splash: newx bounces between 0 and screenW*0.0208/4 in steps of 2, and newy
		// between 0 and screenH*0.00625/2, which jitters the stones. On a 1080-wide screen newx
		// swings over about 0 to 6 pixels.
		if (bsaesplitebool) {
			if (newx < (0))
				right = true;
			if (newx >= (screenW * 0.0208 / (4)))
				right = false;
			if (right)
				newx += 2f;
			else
				newx -= 2f;
			if (newy < (0))
				down = true;
			if (newy >= (screenH * 0.00625 / 2))
				down = false;
			if (down)
				newy += 2f;
			else
				newy -= 2f;
			// framecount2 advances every third frame from -5 to 5, about 33 frames in all, then
			// the effect stops and both crack lists are cleared.
			if (counter % 3 == 0) {
				if (framecount2 < 5)

					framecount2++;
				else {
					framecount2 = -5;
					bsaesplitebool = false;

					baselist.clear();
					baselist2.clear();
				}
			}
			for (int i = 0; i < baselist.size(); i++) {

				if (baselist.get(i) != null) {
					if (framecount2 < 0) {
						c.drawBitmap(Images.stonespl, baselist.get(i).x + newx
								- (Images.matblockwith / 3), baselist.get(i).y
								+ newy - (Images.matblockheight / 3), paint3);
					} else {
						baselist.get(i).stone1paintBox(c);
					}
				}
			}
			for (int i = 0; i < baselist2.size(); i++) {

				if (baselist2.get(i) != null) {
					if (framecount2 < 0) {

						c.drawBitmap(Images.stonespl2,

								new Rect(
										0,
										0,
										Images.stonespl.getWidth(),
										Images.stonespl.getHeight()),
								new Rect(
										(int) (baselist2.get(i).x
												- (Images.matblockwith / 2.25) + newx),
										(int) (baselist2.get(i).y
												- (Images.matblockheight / 2.25)
												- lowerRow + newy),
										(int) (baselist2.get(i).x
												- (Images.matblockwith / 4)
												+ Images.stonespl.getWidth() + newx),
										(int) (baselist2.get(i).y
												+ Images.stonespl.getHeight()
												- (Images.matblockheight / 4) + newy)),
								paint3);
					} else {
						baselist2.get(i).stone2paintBox(c);
					}
				}
			}

		}
		dt.drawlevelandmovetext(c);

		// Collected-item flights draw only after some flight has set jellyfly.
		if (jellyfly) {
			for (int i = 0; i < treasureList.size(); i++) {
				if (treasureList.get(i) != null) {
					treasureList.get(i).Draw(c);
				}
			}
		}

		for (int i = 0; i < horizontalblastlist.size(); i++) {
			if (horizontalblastlist.get(i) != null) {
				horizontalblastlist.get(i).paint(c);
			}
		}
		for (int i = 0; i < verticalblastlist.size(); i++) {
			if (verticalblastlist.get(i) != null) {
				verticalblastlist.get(i).paint(c);
			}
		}

		// Each firelist cell appends another crack animation at its top centre on every frame; in
		// this class firelist is cleared only by resetGameLevel.
		for (int i = 0; i < firelist.size(); i++) {
			if (firelist.get(i) != null) {

				LockCrackAnimation iceb = new LockCrackAnimation(
						(int) (firelist.get(i).col * Images.matblockwith
								+ (Images.matblockwith / 2) + leftgap),
						(int) (topgap + (firelist.get(i).row - lowerRow)
								* Images.matblockheight));
				iceburstlist.add(iceb);

			}

		}

		for (int i = 0; i < iceburstlist.size(); i++) {

			if (iceburstlist.get(i) != null) {
				iceburstlist.get(i).paintBox1(c, i);
			}
		}
		// Box burst: for the first 20 counts a box bitmap and a cycling diamond frame draw at each
		// burst cell, for counts 21 to 40 boxpaint runs, and after that the list and counters are
		// cleared.
		if (boxburstlistbol) {
			for (int i = 0; i < boxburstlist.size(); i++) {

				if (boxburstlist.get(i) != null) {
					if (boxburstcunter <= 20) {
						boxburstcunter++;

						if (diamondframe < 4)
							diamondframe++;
						else
							diamondframe = 0;

						c.drawBitmap(
								Images.box[2],
								boxburstlist.get(i).x - (Images.matblockwith / 3),
								boxburstlist.get(i).y
										- (Images.matblockheight / 3),
								MainActivity.clear);

						c.drawBitmap(
								Images.diamond,
								new Rect(diamondframe
										* (Images.diamond.getWidth() / 4), 0,
										diamondframe
												* (Images.diamond.getWidth() / 4)
												+ Images.diamond.getWidth() / 4,
										Images.diamond.getHeight()),
								new Rect((int) (boxburstlist.get(i).x - F
										.w_f(15)),
										(int) (boxburstlist.get(i).y - F
												.h_f(25)),
										(int) (boxburstlist.get(i).x + F
												.w_f(32)),
										(int) (boxburstlist.get(i).y + F
												.h_f(22))),
								paint);

					} else if (boxburstcunter > 20 && boxburstcunter <= 40) {
						boxburstcunter++;
						boxburstlist.get(i).boxpaint(c);

					} else {
						boxburstlist.clear();
						boxburstlistbol = false;
						boxburstcunter = 0;
						boxburstcunter = 0;
						diamondframe = 0;
					}
				}
			}
		}

		// tala swings between -(screenW*0.02083) and screenW*0.0104, holding still while an end
		// screen or the pause overlay is up; on a 1080-wide screen that is -22 to 11.
		if (hintboolean) {
			if (tala <= (int) (screenW * 0.0104)) {
				if (!islevelCompleted && !isLevelFailed && !backbuttonpress) {
					tala++;
				}

			} else {

				hintboolean = false;
			}

		}

		if (!hintboolean) {
			if (tala >= -(int) (screenW * 0.02083)) {
				if (!islevelCompleted && !isLevelFailed && !backbuttonpress) {
					tala--;
				}
			} else
				hintboolean = true;

		}

		if (pp.isVisible()) {
			pp.paint(c);
		}

		if (pp1.isVisible()) {
			pp1.paint(c);
		}

		if (bubblerelease) {

			for (int i = 0; i < lockbox1.size(); i++) {
				if (lockbox1.get(i) != null) {

					lockbox1.get(i).paintBox(c);
				}
			}
		}
		for (int i = 0; i < applelocklist.size(); i++) {
			if (applelocklist.get(i) != null) {

				applelocklist.get(i).applepaintBox(c);
			}
		}



		// Tutorial hand: once the hint box is gone, every visible cell except the level's
		// highlighted kind is covered with a translucent rectangle. The kept kind is colour 2 on
		// levels 1, 3, 4, 5, 11 and 26, and codes 3, 5 or 6 on the others listed.
		if (hand && !hintbox) {
			pa.setAlpha(150);
			for (int i = lowerRow; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if (mainGameMatrix[i][j] != 98) {
						if (levelno == 1 || levelno == 3 || levelno == 4
								|| levelno == 5 || levelno == 11 || levelno == 26) {
							if (mainGameMatrix[i][j] % 10 != 2)
								c.drawRect((float) (leftgap + j * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight),
										(float) (leftgap + (j + 1) * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight + Images.matblockheight),
										pa);
						}
						if (levelno == 2 || levelno == 6) {

							if (mainGameMatrix[i][j] != 3)
								c.drawRect((float) (leftgap + j * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight),
										(float) (leftgap + (j + 1) * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight + Images.matblockheight),
										pa);
						}
						if (levelno == 41) {
							if (mainGameMatrix[i][j] != 5)
								c.drawRect((float) (leftgap + j * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight),
										(float) (leftgap + (j + 1) * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight + Images.matblockheight),
										pa);
						}
						if (levelno == 56) {
							if (mainGameMatrix[i][j] != 6)
								c.drawRect((float) (leftgap + j * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight),
										(float) (leftgap + (j + 1) * Images.matblockwith),
										(float) (topgap + (i - lowerRow)
												* Images.matblockheight + Images.matblockheight),
										pa);
						}
					}

				}
			}

			handStep.X += 2;
			handStep.Y += 2;

			// On the first frame of each loop, the hand's start and end are set from
			// initrow/initcol and finalrow/finalcol, with the jelly1 bitmap size as the cell size;
			// it starts a quarter of the way down its cell and ends at the middle.
			handcounter++;
			if (handcounter == 1) {
				float x = (float) (leftgap + (initcol * Images.jelly1.getWidth())
						+ (Images.jelly1.getWidth() / 2) - (Images.hand.getWidth() / 2));
				float y = (float) (topgap + (initrow - lowerRow)
						* Images.jelly1.getHeight() + (Images.jelly1.getHeight() / 4) - (Images.hand
						.getHeight() / 2));
				handcurentpos = new Vector2(x, y);
				float x1 = (float) (leftgap + (finalcol * Images.jelly1.getWidth())
						+ (Images.jelly1.getWidth() / 2) - (Images.hand.getWidth() / 2));
				float y1 = (float) (topgap + (finalrow - lowerRow)
						* Images.jelly1.getHeight() + (Images.jelly1.getHeight() / 2) - (Images.hand
						.getHeight() / 2));
				handfinalpos = new Vector2(x1, y1);
			}

			c.drawBitmap(Images.hand, handcurentpos.X, handcurentpos.Y, paint);
			// Hint text is drawn twice: paint gives the stroked outline and paint2 the fill over
			// it.
			paint.setColor(ctx.getResources().getColor(R.color.strokeColor));
			paint.setTypeface(MainActivity.levelCompletetext);
			paint.setStyle(Paint.Style.STROKE);

			paint.setStrokeWidth(3);
			paint.setAntiAlias(true);
			paint.setSubpixelText(true);

			paint.setTextSize(screenW / 18);

			paint2.setTextSize(screenW / 18);
			paint2.setAntiAlias(true);
			paint2.setSubpixelText(true);

			paint2.setTypeface(MainActivity.levelCompletetext);

			int[] color = {ctx.getResources().getColor(R.color.white),
					ctx.getResources().getColor(R.color.white)};
			float[] position = {0, 1};
			Shader.TileMode tile_mode = Shader.TileMode.MIRROR;
			LinearGradient lin_grad = new LinearGradient(0, 0, 0, 50, color,
					position, tile_mode);
			Shader shader_gradient = lin_grad;
			paint2.setShader(shader_gradient);
			if (levelno == 1) {

				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(5), paint);

				// Hint strings are split at each "9" and drawn one line per piece, spaced by 5% or
				// 4% of screen height.
				lines1 = ctx.getString(R.string.level1hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.175), F.h_f(52)
							+ i * screenH * 0.05f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.175), F.h_f(52)
							+ i * screenH * 0.05f, paint2);

				}

			} else if (levelno == 2) {
				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(60), paint);
				lines1 = ctx.getString(R.string.level2hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.05f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.05f, paint2);

				}
			} else if (levelno == 3) {
				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(60), paint);
				lines1 = ctx.getString(R.string.level3hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint2);

				}
			} else if (levelno == 5 || levelno == 11) {
				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(10), paint);
				if (levelno == 5)
					lines1 = ctx.getString(R.string.level5hint).split("9");
				if (levelno == 11)
					lines1 = ctx.getString(R.string.level11hint).split("9");
				for (int i = 0; i < lines1.length; i++) {


					c.drawText(lines1[i], (float) (screenW * 0.175), F.h_f(66)
							+ i * screenH * 0.04f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.175), F.h_f(66)
							+ i * screenH * 0.04f, paint2);

				}
			} else if (levelno == 26) {
				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(60), paint);
				lines1 = ctx.getString(R.string.level26hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint2);

				}
			} else if (levelno == 41) {
				c.drawBitmap(Images.messageboxking, F.w_f(60),
						F.h_f(60), paint);
				lines1 = ctx.getString(R.string.level41hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.18), F.h_f(108)
							+ i * screenH * 0.04f, paint2);
				}
			} else if (levelno == 56) {
				c.drawBitmap(Images.messageboxking, F.w_f(25),
						F.h_f(180), paint);
				lines1 = ctx.getString(R.string.level56hint).split("9");
				for (int i = 0; i < lines1.length; i++) {

					c.drawText(lines1[i], (float) (screenW * 0.11), F.h_f(220)
							+ i * screenH * 0.04f, paint);
					c.drawText(lines1[i], (float) (screenW * 0.11), F.h_f(220)
							+ i * screenH * 0.04f, paint2);
				}


			}



			// Moves the hand screenW*0.01 pixels per frame toward its end. Each axis snaps onto
			// the end once the remaining distance is no more than a step, and on arrival
			// handcounter resets so the loop starts over.
			handStep.Normalize(handcurentpos, handfinalpos, ((int) (screenW * 0.01)));
			if (!Vector2.isTargetReached(handcurentpos, handfinalpos)) {
				if (Math.abs(handfinalpos.X - handcurentpos.X) > Math.abs(handStep.X))
					handcurentpos.X += handStep.X;
				else if (!(Math.abs(handfinalpos.X - handcurentpos.X) > Math.abs(handStep.X))) {
					handcurentpos.X = handfinalpos.X;

				}

				if (Math.abs(handfinalpos.Y - handcurentpos.Y) > Math.abs(handStep.Y))
					handcurentpos.Y += handStep.Y;
				else if (!(Math.abs(handfinalpos.Y - handcurentpos.Y) > Math.abs(handStep.Y))) {
					handcurentpos.Y = handfinalpos.Y;

				}

			} else
				handcounter = 0;

		}

		// counterplay2 swings between 0 and screenW*0.008, changing every third frame; jellydraw
		// uses it to squash and stretch bubble cells.
		if (up2) {
			if (counterplay2 <= (int) (screenW * 0.008)) {
				if (counter % 3 == 0) {
					counterplay2++;
				}
			} else
				up2 = false;
		}

		if (!up2) {
			if (counterplay2 >= (0)) {
				if (counter % 3 == 0) {
					counterplay2--;
				}
			} else
				up2 = true;

		}
		// talaframecount steps up every third frame to 4, then down every fifth frame to 0,
		// playing the five-frame talasprite forward and back.
		if (talamove) {
			if (counter % 3 == 0) {
				if (talaframecount < 4)

					talaframecount++;
				else
					talamove = false;

			}

		}
		if (!talamove) {
			if (counter % 5 == 0) {
				if (talaframecount > 0)

					talaframecount--;
				else
					talamove = true;
			}

		}
		// When a level goal is reached, the ++ and == 1 guard launches its tick flight exactly
		// once. The tick's x depends on where that level's HUD draws the goal icon.
		if (firetarget > 0) {
			if ((firecount >= firetarget)) {
				firetikcounter++;
				if (firetikcounter == 1) {

					if (levelno == 11 || levelno == 12 || levelno == 14
							|| levelno == 16 || levelno == 21 || levelno == 25) {
						jellytik((float) (screenW * 0.72));
					} else if (levelno == 13 || levelno == 17 || levelno == 18) {
						jellytik((float) (screenW * 0.85));
					} else if (levelno == 31 || levelno == 37) {
						jellytik((float) ((float) (screenW * 0.02) + 3.25 * Images.masaal
								.getWidth()));
					} else {
						jellytik((float) ((float) (screenW * 0.02) + 5.25 * Images.masaal
								.getWidth()));
					}
				}
			}
		}

		if (bubbletarget > 0) {
			if ((bubblecount >= bubbletarget)) {
				bubblecountik++;
				if (bubblecountik == 1) {
					if (levelno == 28 || levelno == 35) {
						jellytik((float) (screenW * 0.85));
					} else {
						jellytik((float) ((float) (screenW * 0.02) + 5.25 * Images.masaal
								.getWidth()));
					}

				}
			}
		}

		if (talatarget > 0) {
			if ((talacount >= talatarget)) {
				talacountik++;
				if (talacountik == 1) {
					if (levelno == 46 || levelno == 47 || levelno == 50) {
						jellytik((float) (screenW * 0.45));
					} else {
						jellytik((float) ((float) (screenW * 0.02) + 5.25 * Images.masaal
								.getWidth()));
					}
				}

			}
		}
		if (appletarget > 0) {
			if ((applecount >= appletarget)) {
				applecounttik++;
				if (applecounttik == 1) {
					jellytik((float) ((float) (screenW * 0.02) + 5.25 * Images.masaal
							.getWidth()));

				}

			}
		}
		// Complete once every colour count and every other counter has reached its goal.
		// Otherwise, with no moves left, failure waits 20 frames so the last burst and flights can
		// finish on screen.
		if (totaljelly1 <= ball1count && totaljelly2 <= ball2count
				&& totaljelly3 <= ball3count && totaljelly4 <= ball4count
				&& totaljelly5 <= ball5count && firecount >= firetarget
				&& bubblecount >= bubbletarget && talacount >= talatarget
				&& applecount >= appletarget) {
			levelcompltedialog = true;

		} else if (leftmoves == 0 && !levelcompltedialog) {
			lvlfailedcounter++;
			if (lvlfailedcounter == 20) {
				isLevelFailed = true;
			}
		}

		// Slot i of targetjellylist pairs with tikcounter i and finalleft i, so each completed
		// colour gets one tick at its own HUD slot.
		for (int i = 0; i < targetjellylist.size(); i++) {
			if (targetjellylist.get(i) != null) {
				if (i == 0
						&& ballcount[targetjellylist.get(i)] >= totalball[targetjellylist
								.get(i)]) {
					tikcounter++;
					if (tikcounter == 1) {
						jellytik(finalleft0);
					}
				} else if (i == 1
						&& ballcount[targetjellylist.get(i)] >= totalball[targetjellylist
								.get(i)]) {
					tikcounter2++;
					if (tikcounter2 == 1) {
						jellytik(finalleft1);
					}
				} else if (i == 2
						&& ballcount[targetjellylist.get(i)] >= totalball[targetjellylist
								.get(i)]) {
					tikcounter3++;
					if (tikcounter3 == 1) {
						jellytik(finalleft2);
					}
				} else if (i == 3
						&& ballcount[targetjellylist.get(i)] >= totalball[targetjellylist
								.get(i)]) {
					tikcounter4++;
					if (tikcounter4 == 1) {
						jellytik(finalleft3);
					}
				}

			}
		}

		if (hintbox)
			hintdialogbox(c);
		for (int i = 0; i < treasuretikList.size(); i++) {
			if (treasuretikList.get(i) != null) {

				treasuretikList.get(i).paint(c);

			}
		}
		// With the goals met and moves left, the leftover moves become bonus bombs first. With no
		// moves left and no burst or bonus running, the level completes at once.
		if (levelcompltedialog && leftmoves > 0) {
			bonusmovetolevelcomplete(c);

		} else if (levelcompltedialog && !ballburst && leftmoves == 0
				&& !bonusmovebol) {
			islevelCompleted = true;
		}

		if (bonusmovebol && !backbuttonpress) {
			movebonusgo(c);
		}
		// Each landed bonus bomb (18) spawns one Bomb3x3blast and is then overwritten with 99.
		// Completion waits until blastbomb is false, nothing falls, no chain is pending and no
		// burst runs.
		if (bombblast && !backbuttonpress) {
			for (int i = lowerRow; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if (bomb[i][j] == 18) {
						Bomb3x3blast bb = new Bomb3x3blast(i, j);
						bomblastlist.add(bb);
						blastbomb = true;
						bomb[i][j] = 99;
					}
				}
			}
			if (!blastbomb && !isChangeInMoveIndexMatrix() && !CheakSame.isCrased
					&& !ballburst) {
				islevelCompleted = true;
			}

			for (int i = 0; i < bomblastlist.size(); i++) {
				if (bomblastlist.get(i) != null) {
					bomblastlist.get(i).paint(c);
				}
			}

		}


		// Level-complete banner. It slides right by 2*screenW*0.041667 per frame (90 pixels on a
		// 1080-wide screen, so about 12 frames to reach 92% of the width). It then pauses until
		// lvlcopmdelay reaches F.h_f(10), slides off past twice the width, and the LevelComplete
		// screen draws once xmatrixplus passes screenW.
		if (islevelCompleted) {
			if (dialogcome) {
				lvlcount++;
				if (lvlcount == 1 && !soundoff) {
					Sound.stopSound(0);
					Sound.playSound(0);
				}

				if (xplus <= (screenW - screenW * 0.08)) {
					if (!backbuttonpress)
						xplus += 2 * screenW * 0.041667;

				} else
				{
					if(screenW>=1200)
						lvlcopmdelay+=2;
				else
					lvlcopmdelay++;
					if (lvlcopmdelay >=F.h_f(10))
						dialogcome = false;
				}

			}
			if (!dialogcome) {


				if (xplus <= (screenW * 2)) {
					if (!backbuttonpress) {
						if(screenW>=1200)
							xplus += 3* screenW * 0.041667;
						else
							xplus += 2* screenW * 0.041667;
					}
				} else {
					if(screenW>=1200)
						xmatrixplus += 3 * screenW * 0.041667;
					else
						xmatrixplus += 2 * screenW * 0.041667;
				}

			}
			c.drawBitmap(Images.levelcomplete,
					(float) (-F.w_f(6) - Images.levelcomplete.getWidth() + xplus),
					(float) (screenH * 0.5 - (Images.levelcomplete.getHeight() / 2)),
					paint);

			if (xmatrixplus > screenW)

			{
				mscounter++;
				if (mscounter == 1)
				{
				}
				lco.onlevelcompleted(c);

			}

		} else if (isLevelFailed) {
			lfo.onlevelFailed(c);

		}

		// The pause overlay darkens the whole screen, then draws the pause buttons on top.
		if (backbuttonpress) {
			pa.setColor(Color.BLACK);
			pa.setAlpha(150);
			c.drawRect(0, 0, screenW, screenH, pa);
			bpo.drawbutton(c);
		}

	}

	/**
	 * Routes the event to exactly one screen, in the order exit dialog, settings, home, level
	 * select, pause menu (once it has slid in), then play. board_rect is rebuilt first so cell
	 * mapping uses the current sizes.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		pawerrect();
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
		else if(backbuttonpress && !BackPress.slidingIn)
		{
			bp.backtouch(event);
		}
		
		else if(isPlayingMode){			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN :
							downX = (int)event.getX();
							downY = (int)event.getY();
							// Presses on the board count only while the level is running, moves
							// remain and the pause menu is closed.
							if((!islevelCompleted &&!isLevelFailed && leftmoves>0) && !backbuttonpress){
								
								// back icon area in the top-left corner
								if( downX>F.w_f(15) && downX <= F.w_f(75)
								&&downY>F.h_f(15) && downY <=F.h_f(80)){
									backbuttonpress=true;
								}
								
										// Maps the press to a cell: row = (y - topgap) / block
										// height + lowerRow, col = (x - leftgap) / block width.
										// With topgap 422, height 140 and y 700, row is 1 + 7 = 8.
										// The cell is stored before the checks below, so
										// CheckMatch re-checks both cells later.
										if(istouchdown){
										if(board_rect.contains(downX,downY) && !hintbox){
											
											downcurrent_row=(int) ((downY - topgap) / Images.matblockheight );
											downcurrent_row=downcurrent_row+lowerRow;
											downcurrent_col=(int) ((downX - leftgap) / Images.matblockwith);
											if(mainGameMatrix[downcurrent_row][downcurrent_col]==98);
											else if(virtualmatrix[downcurrent_row][downcurrent_col]%10 == 1 || virtualmatrix[downcurrent_row][downcurrent_col]%10== 2 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 3
													|| virtualmatrix[downcurrent_row][downcurrent_col]%10 == 4 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 5 || virtualmatrix[downcurrent_row][downcurrent_col]%10 == 6
													|| virtualmatrix[downcurrent_row][downcurrent_col]%10 == 7 ){
												// A press on a layered cell keeps the previous
												// selection. A valid press clears the last chain and
												// swap state, then records the pressed code.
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
									  	}
									}
					}
					// The complete and failed screens take their presses here.
					if(islevelCompleted){
						// End screens take presses even when no moves remain.
						lc.onTouchDown(downX,downY);
					}
					else if(isLevelFailed){
						lf.onTouchDown(downX,downY);
					}
				break;	

			case MotionEvent.ACTION_UP :
					upX = (int)event.getX();
					upY = (int)event.getY();
				
				
					// Any release dismisses the start hint box. During play it also restarts the
					// hint timer and clears the last hint result, so a new search runs 50 frames
					// later.
					if(hintbox)
						hintbox = false;
					if((!islevelCompleted &&!isLevelFailed && !backbuttonpress && leftmoves>0))
					{
						CheakSamehint.isCrased=false;
						hintcounter=0;
					}
					// Next and retry act only after their panel has finished sliding in. A
					// next-level choice is applied right here instead of waiting for onDraw.
					if(islevelCompleted && !LevelComplete.slidingIn){
						lc.onTouchUp(upX,upY);
							
						if(goToNextLevel){
				 			goToNextLevel = false;
				 			nextLevel();
				 		}
					}
					else if(isLevelFailed && !LevelFailed.slidingIn){
		            	lf.onTouchUp(upX,upY);
					}
				 	reset();
				break;	
			// Drag: the cell under the finger is computed as for the press. Moves onto the same
			// cell, empty cells, 98 cells or layered cells are ignored; otherwise CheckMatch
			// decides whether this is a neighbour to swap with.
			case MotionEvent.ACTION_MOVE :
			    movex = (int)event.getX();
				movey = (int)event.getY();
				
				if((!islevelCompleted &&!isLevelFailed && leftmoves>0)){
					if(!backbuttonpress)
					{
						// CheckMatch clears istouchdown when a swap starts, so the rest of the
						// drag is ignored until the board settles.
						if(istouchdown){
							if(board_rect.contains(movex,movey)  && !hintbox){	
									current_row=(int) ((movey - topgap) / Images.matblockheight);
									current_row=current_row+lowerRow;
									current_col=(int) ((movex - (int)leftgap) / Images.matblockwith);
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
		if(event.getAction()==MotionEvent.ACTION_DOWN) {
			
            float y = event.getY();            
            float x = event.getX();
            if(y> screenH && x >= screenW/2-ad.getWidth()/2 && x<=screenW/2+ad.getWidth()/2)
            {
            	// tap on the banner area: no action
            }   	
        }
		return true;
	}

	/**
	 * Stops the game thread and waits for it to end, retrying the join after interrupts, so no
	 * frame is drawn once the surface is gone.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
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
	 * Builds the starting board for levelno. Level 61 wraps to level 1 and clears totalscore.
	 */
	public void gameLevel() {
		if(levelno==61)
		{
			levelno=1;
			totalscore=0;
		}	
		
		// After gm.levelMatrix, each cell's virtualmatrix code and tempGameMatrix layer are
		// derived from mainGameMatrix, with rules chosen by level.
		gm.levelMatrix((short) levelno);	
		for (int row = 0; row<row_count ; row++) {
			for (int col = 0; col <col_count; col++) {
				// Levels 1 to 10: hidden refill rows get random colours 1 to 5 and visible rows
				// copy the layout directly.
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
					// Levels 11, 19 and 41 move one layout code into tempGameMatrix as a layer and
					// leave the cell empty (99) under it; level 19 also empties 999 cells.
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
					// Level 32 layers codes 6 and 4, empties 999 cells and gives every other cell
					// a random colour.
					if(mainGameMatrix[row][col] == 6)
					{
						tempGameMatrix[row][col]= mainGameMatrix[row][col];

						virtualmatrix[row][col] = 99;
					}
					
				
					
					else if(mainGameMatrix[row][col] == 4)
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
					// Levels 56 to 58 keep code-6 cells and randomise the rest; NewGemsCreation
					// also refills these levels with colours 1 to 6.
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
					// Level 26 writes only code-2 and 52x cells here; other cells keep the codes
					// they already held.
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
					
					// Level 48 copies the whole layout into tempGameMatrix, empties cells coded
					// 999, 1, 3, 4 or 5, randomises code-0 cells, and leaves the others as they
					// were.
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
					
					// Default rule: the whole layout becomes the layer matrix. Bubble (52x) and
					// code-7 cells keep their codes, cells whose layout code is 1 to 6 start empty
					// under their layer, and every other cell gets a random colour 1 to 5.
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
				
		// Five HUD stars at random spots near (F.w_f(410 to 459), F.h_f(70 to 99)) with random
		// start frames and delays staggered by 5; delaystar keeps growing until resetGameLevel
		// zeroes it.
		for (int i = 0; i < 5; i++) {
			
			  Jellystaranim jellystar=new Jellystaranim((int)F.w_f(rand.nextInt(50)+410),
		        		(int)F.h_f(rand.nextInt(30)+70), rand.nextInt(5),delaystar);
				 jellystarlist.add(jellystar);
				 
				 delaystar=delaystar+5;
			 }
		
	}

	/**
	 * Advances to the next level and raises MainActivity.gameLevel when the new level passes it,
	 * so the new level is counted as unlocked.
	 */
	public void nextLevel()
	{
	 levelno=levelno+1;
 	 if(levelno> MainActivity.gameLevel){
 		MainActivity.gameLevel++;
 	 }
 	 gameLevel();
	}

	/**
	 * Returns every board matrix, counter, list and flag to a starting state, then builds the
	 * level. The layer matrices are zeroed first because gameLevel writes tempGameMatrix only for
	 * some levels and cells.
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
		delaystar=0;
		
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
	 	// Levels outside the listed set are rerolled by CreateRandomMatrix, which also breaks up
	 	// any run of three colours the random fill made.
	 	gameLevel();  	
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
        
      	// The end screens and the pause menu are reset to slide in again from their start
      	// positions.
      	LevelComplete.slidingIn = true;
        LevelComplete.slideX = 0;
        LevelComplete.nextlevel=false;
        LevelComplete.home= false;
        LevelComplete.stargo=0;
        LevelComplete.counterplay=0;
        LevelComplete.counterplat2=0;
        LevelComplete.counter1=0;
        LevelComplete.up=false;
        LevelComplete.j=0;
        
        LevelFailed.slidingIn=true;
        LevelFailed.slideX = 0;
        LevelFailed.retry=false;
       	LevelFailed.home=false; 
        
        BackPress.slidingIn =true;
		BackPress.slideX = 0;
		BackPress.resume1 = false;
		BackPress.home1 = false;
	
	}

	/**
	 * Switches to the home page while holding mSurfaceHolder's monitor, so code synchronized on
	 * that object sees both flags change together.
	 */
	public void cleanUp() {
		synchronized (mSurfaceHolder) {
			isPlayingMode = false; 
			ishomepage=true;
		}
	}

	/**
	 * Only asks the thread to stop; it does not wait for it the way surfaceDestroyed does.
	 */
	public void shutdown() {
			thread.setRunning(false);
	}

	/**
	 * Creates a thread without starting it; surfaceCreated is what starts a thread.
	 */
	public void startup() {
			thread = new GameThread(getHolder(),this);
	}

	/**
	 * Silent and vibrate modes mute sound and normal mode unmutes it; any other ringer mode leaves
	 * soundoff as it was.
	 */
	private void sound_ini() {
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

	/**
	 * Same rule as sound_ini, kept in soundoff2 so it can be rechecked while the game runs.
	 */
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

	/**
	 * Spans col_count columns and lowerRow rows from (leftgap, topgap). The visible board also has
	 * 7 rows (14 - 7), so this covers it exactly; with leftgap 36 and a width of 144 the right
	 * edge is 36 + 7 * 144 = 1044.
	 */
	public static void pawerrect(){
		
		board_rect = new Rect((int)leftgap, (int)topgap,(int)(leftgap + (col_count) * Images.matblockwith), (int)(topgap + (lowerRow) * Images.matblockheight));
	}

	/**
	 * Linear search of pointlist for an exact row and column match; empty list gives false.
	 */
	static boolean AlreadyInjelly(int row,int col){	
		for (int i = 0; i < pointlist.size(); i++) {
			
		if ((row == pointlist.get(i).row) && (col == pointlist.get(i).col)) {

		return true;
		}

		}
		return false;
		}

	 /**
	  * Same exact-cell search of pointlist as AlreadyInjelly.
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
	  * True when any pointlist cell shares the row or the column, not necessarily both.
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
	  * True when some row i at or above row in this column holds a plain code 1, 2 or 3; codes
	  * with a tens part do not count.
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
	  * Draws the start-of-level box with the level number, the move count and each goal icon with
	  * its target number.
	  */
	 public void hintdialogbox(Canvas c)
	 {
		 // Slide the dialog down, hold it briefly, then slide it back up and hide it
		 if(up1)
		 {
			 // Slides down by about 5% of screen height per frame (6.8% on screens at least 1824
			 // tall) until past 40%, waits for delay to reach 4% of the height, then slides up
			 // until above minus half the height and hides. On a 1280-tall screen that is steps of
			 // 64 and 9 frames down.
			 if(hintdialog<=screenH*.4)
			 {
				 // While the pause overlay is up, the box holds its position instead of sliding.
				 if(!backbuttonpress)
				 {
				 if(screenH>=1824)
				 hintdialog+=(screenH*.03378)*2;
				 else
				 hintdialog+=screenH*.05;
				 }
				
			 }
			 else
			 {
				 
				 delay+=F.h_f(1);
				 if(delay>=screenH*.04)
				 {
				 up1=false;
				
				 }
			 
			 }
		
		}
		if(!up1)
		{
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
		
		// The outline paint and the fill paint share size and typeface; the fill gets a white
		// gradient shader, and each text is drawn with both.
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
		// Centres the level title by subtracting half its measured width from the screen middle.
		c.drawText(ctx.getString(R.string.Level)+" : "+levelno, (float)(screenW*.5 - paint.measureText(ctx.getString(R.string.Level)+" : "+levelno)*.5), (float)(0-Images.homedialog.getHeight()/2.9 + hintdialog),paint);
 		c.drawText(ctx.getString(R.string.Level)+" : "+levelno, (float)(screenW*.5 - paint2.measureText(ctx.getString(R.string.Level)+" : "+levelno) *.5), (float)(0-Images.homedialog.getHeight()/2.9 + hintdialog),paint2);
		String hintText=ctx.getString(R.string.hinttext) + " %d "+ctx.getString(R.string.moves);
		
		// Each piece of the text split at "9" is drawn on its own line. The move count goes in
		// after the split, so a 9 in it is no line break.
		String[] lines=hintText.split("9");
		for(int i=0;i<lines.length;i++){
			lines[i]=lines[i].replace("%d", String.valueOf(leftmoves));
			c.drawText(lines[i], (float)(screenW*.5) - paint.measureText(lines[i])*.5f ,
					-Images.homedialog.getHeight() / 6 + hintdialog+i*screenH*.05f, paint);
			c.drawText(lines[i], (float)(screenW*.5) - paint.measureText(lines[i])*.5f,
					-Images.homedialog.getHeight() / 6 + hintdialog + i * screenH*.05f, paint2);
		}
		// Goal icons are laid out by how many target colours the level has. Levels 13, 17, 18, 28
		// and 35 instead use the three-colour layout that leaves room for a fire or bubble goal.
		if(levelno!=13&&levelno!=17&&levelno!=18&&levelno!=28&&levelno!=35)
		{
		if(targetjellylist.size()==2)
		{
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
		
		
		// Fire goal icon and count on the right for fire levels.
		if(levelno==11||levelno==12||levelno==13||levelno==14||levelno==16||levelno==17||levelno==18||levelno==21||levelno==25)
		{
								c.drawBitmap(Drawtext.masal,
										 (float)(screenW * 0.73),hintdialog+F.h_f(1),paint);
								c.drawText(""+firetarget, (int)(screenW*0.85),(float)( hintdialog + Drawtext.ball[0]
										.getHeight()/1.24) ,paint);
								c.drawText(""+firetarget, (int)(screenW*0.85),(float)( hintdialog + Drawtext.ball[0]
										.getHeight()/1.24) ,paint2);
						}
		
		if(levelno==13||levelno==17||levelno==18||levelno==28||levelno==35){
		hintmessage3fire(Images.ball[targetjellylist.get(0)],
				Images.ball[targetjellylist.get(1)],Images.ball[targetjellylist.get(2)],
				totalball[targetjellylist.get(0)],totalball[targetjellylist.get(1)],totalball[targetjellylist.get(2)],c);
		}		
				
					
	// Bubble goal icon and count on the right for bubble levels.
	if(levelno==26||levelno==27||levelno==28||levelno==38||levelno==40||levelno==30||levelno==33||levelno==34||levelno==35||levelno==51||levelno==53)
    {
		
		
		c.drawBitmap(Drawtext.bubble,(float)( screenW * 0.7), hintdialog, paint);
		c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint);
		c.drawText(""+bubbletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint2);
     
		}
	
	
	// Box goal icon and count (talatarget) for box levels.
	if(levelno==41||levelno==42||levelno==43||levelno==44||levelno==45||levelno==48||levelno==49||levelno==52||levelno==54||levelno==55)
    {
		
		
		c.drawBitmap(Drawtext.box, (float)(screenW * 0.7), hintdialog, paint);
		c.drawText(""+talatarget, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
				.getHeight()/1.24)  ,paint);
		c.drawText(""+talatarget, (int)(screenW*0.83), (float)(hintdialog + Drawtext.ball[0]
				.getHeight()/1.24)  ,paint2);
     
		}
	
	// Levels 31 and 37 show one colour goal, a fire goal and a bubble goal side by side at 10%,
	// 45% and 70% of the width.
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
	
	// Level 46 shows a colour, box and bubble goal.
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
	
	// Levels 47 and 50 show a colour, box and fire goal.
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
	
	// Levels 56 to 58 show the apple goal with appletarget.
	if(levelno>=56&&levelno<=58){
	c.drawBitmap(Drawtext.apple,
			 (float)(screenW * 0.7), hintdialog, paint);
	c.drawText(""+appletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
			.getHeight()/1.24) ,paint);
	c.drawText(""+appletarget, (int)(screenW*0.83),(float)( hintdialog + Drawtext.ball[0]
				.getHeight()/1.24) ,paint2);
	}
	
	// "Go" uses a larger size, one eighth of the screen width, and is centred under the goals.
	paint.setTextSize(screenW/8);
	paint2.setTextSize(screenW/8);
	c.drawText(ctx.getString(R.string.Go),(float)(screenW * .5-paint.measureText((ctx.getString(R.string.Go))) * .5) ,(float)(1.95*Images.go.getHeight() + hintdialog), paint);
	
	
	c.drawText(ctx.getString(R.string.Go),(float)(screenW * .5-paint2.measureText((ctx.getString(R.string.Go))) * .5) ,(float)(1.95*Images.go.getHeight() + hintdialog), paint2);
	 }

	 /**
	  * Four goal icons at 10%, 30%, 51% and 72% of the width, each with its count to the right,
	  * drawn outline then fill.
	  */
	 private void hintmessage4(Bitmap img1,Bitmap img2,Bitmap img3,Bitmap img4
			 ,int num1,int num2,int num3,int num4,Canvas c)
	 {
		 c.drawBitmap(img1, (float)(screenW * 0.1), hintdialog, paint);
	  	  c.drawBitmap(img2, (float)(screenW * 0.3), hintdialog, paint);
				 c.drawBitmap(img3, (float)(screenW * 0.51), hintdialog ,paint);
					   
								 c.drawBitmap(img4, (float)(screenW * 0.72), hintdialog, paint);
						  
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

/**
 * Three goal icons at 8%, 28% and 50% of the width, leaving the right side for the fire or bubble
 * goal drawn separately.
 */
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

	 /**
	  * Three goal icons spread evenly at 10%, 40% and 70% of the width, with counts at 23%, 54%
	  * and 83%.
	  */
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

	 /**
	  * Two goal icons, the first 2.5 ball widths left of 40% of the width and the second at 40%,
	  * with counts at 31% and 56%.
	  */
	 private void hintmessage2(Bitmap img1,Bitmap img2,int num1,int num2,Canvas c)
	 {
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

	 /**
	  * Animates a swap one frame at a time. The pressed gem (selectedvalue) slides from
	  * downstartpos to downfinalpos and the other gem (selectedvalue2) the opposite way, F.h_f(15)
	  * pixels per frame; each is drawn with the bitmap its code selects.
	  */
	 void swapobj1(Canvas canvas) {
		 // 1 swap object
		  if(selectedvalue == 1 || selectedvalue == 2 || selectedvalue == 3 || selectedvalue == 4 || selectedvalue ==5){
		     canvas.drawBitmap(Images.ball[selectedvalue],downstartpos.X, downstartpos.Y, null);
		  }	
		  
		   if(selectedvalue == 7){
			     canvas.drawBitmap(Images.apple, downstartpos.X, downstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue == 6){
		    	canvas.drawBitmap(Images.applelock, downstartpos.X, downstartpos.Y,MainActivity.clear);
		    }
		  if(selectedvalue/10 == 52 && (selectedvalue%10 == 1 || selectedvalue%10 == 2 || selectedvalue%10 == 3 ||selectedvalue%10 == 4 || selectedvalue%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue%10],downstartpos.X, downstartpos.Y, MainActivity.clear);
			    canvas.drawBitmap(Images.bubble,downstartpos.X, downstartpos.Y,MainActivity.clear);
		   }
		  if(selectedvalue/10 == 53 && (selectedvalue%10 == 1 || selectedvalue%10 == 2 || selectedvalue%10 == 3 ||selectedvalue%10 == 4 || selectedvalue%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue%10],downstartpos.X, downstartpos.Y, MainActivity.clear);
		   }
		  if(selectedvalue/10 == 53 && selectedvalue%10 == 7){
			    canvas.drawBitmap(Images.apple1,downstartpos.X, downstartpos.Y, MainActivity.clear);
		  }
	      // Each axis steps by swapStep until the remaining distance is no more than a step, then
	      // snaps onto the end.
	      swapStep.Normalize(downstartpos, downfinalpos, (int) F.h_f(15.0F));
	      if(!Vector2.isTargetReached(downstartpos,downfinalpos)) {
	    	    if(Math.abs(downfinalpos.X - downstartpos.X) > Math.abs(swapStep.X))
	    	    	downstartpos.X += swapStep.X;
	    	    else if(!(Math.abs(downfinalpos.X - downstartpos.X) > Math.abs(swapStep.X)))
	    	    	downstartpos.X = downfinalpos.X;
	    	    if(Math.abs(downfinalpos.Y - downstartpos.Y) > Math.abs(swapStep.Y))
	    	    	downstartpos.Y += swapStep.Y;
	    	    else if(!(Math.abs(downfinalpos.Y - downstartpos.Y) > Math.abs(swapStep.Y)))
	    	       downstartpos.Y = downfinalpos.Y;
	    	}
	    else{
	    	   // On arrival each sprite writes a code back into the board: forward, the swapped
	    	   // codes land in their new cells; in reverse, the original codes return to their
	    	   // cells. The flag stays false in reverse so the chain check does not run again.
	    	   if(!reverse){
	    		   virtualmatrix[curentrow][curentcol] = selectedvalue;
	    		   selectedvaluebool = true;
	    		}else {virtualmatrix[curentrow][curentcol] = selectedvalue2;
	    		   selectedvaluebool =false;}
	    }
	    //2 swap with targeted object
	    if(selectedvalue2 == 1 || selectedvalue2 == 2 || selectedvalue2 == 3 || selectedvalue2 == 4 || selectedvalue2 ==5){
		     canvas.drawBitmap(Images.ball[selectedvalue2],curentstartpos.X, curentstartpos.Y, null);
		  }	 
		   if(selectedvalue2 == 7){
			     canvas.drawBitmap(Images.apple, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue2 == 6){
		    	canvas.drawBitmap(Images.applelock, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		    }
		   if(selectedvalue2/10 == 52 && (selectedvalue2%10 == 1 || selectedvalue2%10 == 2 || selectedvalue2%10 == 3 ||selectedvalue2%10 == 4 || selectedvalue2%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue2%10], curentstartpos.X, curentstartpos.Y, MainActivity.clear);
			    canvas.drawBitmap(Images.bubble, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue2/10 == 53 && (selectedvalue2%10 == 1 || selectedvalue2%10 == 2 || selectedvalue2%10 == 3 ||selectedvalue2%10 == 4 || selectedvalue2%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue2%10],curentstartpos.X, curentstartpos.Y, MainActivity.clear);
		   }
		   if(selectedvalue2/10 == 53 && selectedvalue2%10 == 7){
			    canvas.drawBitmap(Images.apple1, curentstartpos.X, curentstartpos.Y, MainActivity.clear);
		   }
	       swapStep.Normalize(curentstartpos, curentfinalpos,  (int) F.h_f(15.0F));
	       if(!Vector2.isTargetReached(curentstartpos,curentfinalpos)) {
	    	    if(Math.abs(curentfinalpos.X - curentstartpos.X) > Math.abs(swapStep.X))
	    	    	curentstartpos.X += swapStep.X;
	    	    else if(!(Math.abs(curentfinalpos.X - curentstartpos.X) > Math.abs(swapStep.X)))
	    	    	curentstartpos.X = curentfinalpos.X;
	    	    if(Math.abs(curentfinalpos.Y - curentstartpos.Y) > Math.abs(swapStep.Y))
	    	    	curentstartpos.Y += swapStep.Y;
	    	    else if(!(Math.abs(curentfinalpos.Y - curentstartpos.Y) > Math.abs(swapStep.Y)))
	    	    	curentstartpos.Y = curentfinalpos.Y;
	    	}
	    else{
	               selectedvalue2bool = true;     //marking target object animation completed
		   if(!reverse){
			   virtualmatrix[downcurrent_row][downcurrent_col]=selectedvalue2;
		       selectedvalue2bool = true;
		   }
		   else{
			   virtualmatrix[downcurrent_row][downcurrent_col]=selectedvalue;
			   selectedvalue2bool = false;
		   }
		   
	    }
	    // Both sprites have landed. The board is copied to virtualmatrixtemp so the burst can
	    // still draw the colours after cells are cleared, then chains are checked from the down
	    // cell and from the current cell.
	    if(selectedvaluebool && selectedvalue2bool){//checking both boxes makes chain or not
	    	 int i,j,d;
	    	 for (i = 0; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 virtualmatrixtemp[i][j] = virtualmatrix[i][j];
				 }}
	    	 cs.cheakChain(selectedvalue2%10, downcurrent_row, downcurrent_col);
	    	 cs1.cheakChain1(selectedvalue%10,curentrow,curentcol);
	    	 // No chain from either cell: both cells are emptied again and both sprites head back
	    	 // to where they started, with reverse set.
	    	 if(!CheakSame.isCrased && !CheakSame1.isCrased){//no chain on either side: move both objects back
		    downfinalpos = new Vector2(leftgap + downcurrent_col * Images.matblockwith,topgap + ((downcurrent_row )-lowerRow) * Images.matblockheight);//start reverse
	        virtualmatrix[curentrow][curentcol] = 99;
	        curentfinalpos = new Vector2(leftgap + curentcol * Images.matblockwith, topgap + ((curentrow)  - lowerRow )*  Images.matblockheight);
	        virtualmatrix[downcurrent_row][downcurrent_col] = 99;
			reverse  = true;}
		    else if(CheakSame.isCrased || CheakSame1.isCrased){
		 // Clears each cell CheakSame.temp2 marks with 1. Code-7 cells add 1 to applecount and fly
		 // to (80% width, 90% height - advHeight); code-6 cells fly to the down cell; bubbles add
		 // to bubblecount and score their colour once; 53x cells score 2 (code 537 adds 2 apples);
		 // plain cells score 1.
		 if(CheakSame.isCrased){
			 for (i = lowerRow; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 if(CheakSame.temp2[i][j] == 1){
						         if(virtualmatrix[i][j] == 7){
						        	 indexvalue = virtualmatrix[i][j];
						        	 virtualmatrix[i][j] = 99;
						        	 applecount++;
						        	 totaljellycount++;
										finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	if(!soundoff){
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	}
						         }
						         else if(virtualmatrix[i][j] == 6){
						        	   indexvalue = virtualmatrix[i][j];
						        	   virtualmatrix[i][j] = 99;
						        	    targetjellyfunapp(indexvalue%10,i,j ,downcurrent_row,downcurrent_col);
						         }
						         else if(virtualmatrix[i][j]/10 ==52){//if came on bubble
							   indexvalue = virtualmatrix[i][j];
							   virtualmatrix[i][j] = 99;
							   bubblecount++;
							   bubblerelease = true;
							   LockCrackAnimation a = new LockCrackAnimation((int) (leftgap + j * Images.matblockwith), (int) ((i - lowerRow) * Images.matblockheight + topgap));
						        lockbox1.add(a);
							    targetjellyfun(indexvalue%10,i,j,1);
						    }
						    else if(virtualmatrix[i][j]/10 ==53){
						    	if(virtualmatrix[i][j]%10 == 7){
							    	 indexvalue = virtualmatrix[i][j];
							    	 virtualmatrix[i][j] = 99;
							    	applecount+=2;
							    	 finalleft = (float) (screenW * 0.8);
					             	finaltop = (float) (screenH*0.9 -advHeight);
							    	 
							    	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	finalpos = new Vector2(finalleft,finaltop);
							    	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
							    	  treasureList.add(tMove);
							    	  if(!soundoff){
							    	Sound.stopSound(9);
							    	Sound.playSound(9);
							    	  }  
							     }
						    	 else{
						    		 indexvalue = virtualmatrix[i][j];
						    		 targetjellyfun(indexvalue%10,i,j,2);
						    		 virtualmatrix[i][j] = 99;
						    	 }
						    	 totaljellycount++;
						    }	else{
						    	 indexvalue = virtualmatrix[i][j];
						    	 virtualmatrix[i][j] = 99;
							    	targetjellyfun(indexvalue%10,i,j ,1);
							    }
						    // totaljellycount rises here for every cleared cell, so code-7 and 53x
						    // cells, already counted above, add two each.
						    totaljellycount++;
						    pointamit p = new pointamit(i,j);
				  	    	pplist.add(p);
					 }
				 }
			 }//End First for loop
			
			 // Blasts from the down cell, run once per target colour. A cross (both counts at
			 // least 3) sweeps its row and column, more than 4 in a row sweeps three rows, more
			 // than 4 in a column three columns, and exactly 4 one line. In each sweep, cells of
			 // that target colour outside bubbles become 530 + colour (3 becomes 533), code 7
			 // becomes 537, and a code-6 cell becomes 7 and ends that sweep.
			 for(i = 0;i< targetjellylist.size(); i++){
			if(targetjellylist.get(i) != null){			 
				if (CheakSame.horizontalcount >= 3 && CheakSame.verticalcount >= 3) {				
				Horizontalblast hb = new Horizontalblast(downcurrent_row, downcurrent_col );
				horizontalblastlist.add(hb);
				Verticalblast vb = new Verticalblast(downcurrent_row, downcurrent_col );
				verticalblastlist.add(vb);
				for(d = lowerRow; d < row_count; d++){
					 if(targetjellylist.get(i)== virtualmatrix[d][downcurrent_col]%10 && virtualmatrix[d][downcurrent_col]/10 != 52){ 
							virtualmatrix[d][downcurrent_col] =virtualmatrix[d][downcurrent_col]%10+530;
                         }
					 if(virtualmatrix[d][downcurrent_col] == 7){
		        		 virtualmatrix[d][downcurrent_col] =537;
		        	 }
					 else if(virtualmatrix[d][downcurrent_col] == 6){
		        	virtualmatrix[d][downcurrent_col]=7;
		        	break;
		        }
	  		}
				for(j=0;j<col_count;j++){
					 if(targetjellylist.get(i)== virtualmatrix[downcurrent_row][j]%10 && virtualmatrix[downcurrent_row][j]/10 != 52){
							virtualmatrix[downcurrent_row][j] =virtualmatrix[downcurrent_row][j]%10+530;
                        }
					 if(virtualmatrix[downcurrent_row][j] == 7){
	        		 virtualmatrix[downcurrent_row][j] =537;
	        	 }
				else if(virtualmatrix[downcurrent_row][j] == 6){
	        	virtualmatrix[downcurrent_row][j]=7;
	        	break;
	        }
	  		}
			}
			else if(CheakSame.horizontalcount > 4){
		
		   				// Rows row-1 to row+1, kept inside the visible board; a code-6 cell ends
		   				// only the sweep of its own row.
		   				for(d=downcurrent_row-1; d<=downcurrent_row+1; d++){
		   					if(d >= lowerRow && d<row_count){
		   					Horizontalblast hb = new Horizontalblast(d, downcurrent_col);
		   					horizontalblastlist.add(hb);
		 				    }
					for( j=0;j<col_count;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7){
			        		 virtualmatrix[d][j] =537;
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j]=7;
			        	break;
			        }
		             }
		 		}
	 		}
			}
			else if(CheakSame.verticalcount > 4){
		
		  				// Reaching d == row_count is skipped by the bounds test. The d == lowerRow
		  				// pass adds one vertical blast per column, and a code-6 cell ends only the
		  				// rest of its row.
		  				for(d=lowerRow; d<= row_count; d++){
		  					for( j=downcurrent_col-1;j<=downcurrent_col +1;j++){
		  						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
		  							if(d == lowerRow){
		  							Verticalblast vb = new Verticalblast(downcurrent_row, j);
		   					verticalblastlist.add(vb);
		  							}
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7){
			        		 virtualmatrix[d][j] =537;
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j]=7;
			        	break;
			        }
		             }
		 		}
	 			}
			}
			else if(CheakSame.horizontalcount ==4){
				Horizontalblast hb = new Horizontalblast(downcurrent_row, downcurrent_col );
				horizontalblastlist.add(hb);
				for(j=0;j<col_count;j++){
			 if(targetjellylist.get(i) == virtualmatrix[downcurrent_row][j]%10 && virtualmatrix[downcurrent_row][j]/10 != 52){
					virtualmatrix[downcurrent_row][j] =virtualmatrix[downcurrent_row][j]%10+530;
	             }
			 if(virtualmatrix[downcurrent_row][j] == 7){
        		 virtualmatrix[downcurrent_row][j] =537;
        	 }
	            else if(virtualmatrix[downcurrent_row][j] == 6){
	        	virtualmatrix[downcurrent_row][j]=7;
	        	break;
	        }
	 		}
			}
			else if(CheakSame.verticalcount ==4){
				Verticalblast vb = new Verticalblast(downcurrent_row, downcurrent_col);
				verticalblastlist.add(vb);
				for(d = lowerRow; d < row_count; d++){
					 if(targetjellylist.get(i)== virtualmatrix[d][downcurrent_col]%10 && virtualmatrix[d][downcurrent_col]/10 != 52){
                                   virtualmatrix[d][downcurrent_col] = virtualmatrix[d][downcurrent_col]%10+530;
	                    }
					 if(virtualmatrix[d][downcurrent_col] == 7){
		        		 virtualmatrix[d][downcurrent_col] =537;
		        	 }
			            else if(virtualmatrix[d][downcurrent_col] == 6){
			        	virtualmatrix[d][downcurrent_col]=7;
			        	break;
			        }
	  		     }
			}
            }
			}
		   }//END CheakSame.isCrased
		 
		 
		   // Same clearing and blast rules for the chain found from the current cell, scored
		   // through targetjellyfun1 so the points go to CheakSame1.
		   if(CheakSame1.isCrased){
		    for (i = lowerRow; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 if(CheakSame1.temp2[i][j] == 1){
						         if(virtualmatrix[i][j] == 7){
						        	 indexvalue = virtualmatrix[i][j];
						        	 virtualmatrix[i][j] = 99;
						        	 applecount++;
						        	 totaljellycount++;
						        	 finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	  if(!soundoff){
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	  }
						        	
						         }
						         else if(virtualmatrix[i][j] == 6){
						        	 indexvalue = virtualmatrix[i][j];
                        	            targetjellyfunapp(indexvalue%10,i,j ,curentrow,curentcol);
                        	            virtualmatrix[i][j] = 99;
						         }
						         else if(virtualmatrix[i][j]/10 == 52){
						        	 indexvalue = virtualmatrix[i][j];
                        	            bubblecount++;
                        	            bubblerelease = true;
									LockCrackAnimation a = new LockCrackAnimation((int) (leftgap + j * Images.matblockwith), (int) ((i - lowerRow) * Images.matblockheight + topgap));
									lockbox1.add(a);
                        	            targetjellyfun1(indexvalue%10,i,j,1);
                        	            virtualmatrix[i][j] = 99;
						         }
						         else if(virtualmatrix[i][j]/10 == 53){
						        	if(virtualmatrix[i][j]%10 == 7){
								    	 indexvalue = virtualmatrix[i][j];
								    	 virtualmatrix[i][j] = 99;
								    	applecount+=2;
								    	finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	  if(soundoff == false){
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	  }
									     }
								    	 else{
								    		 indexvalue = virtualmatrix[i][j];
								    		 targetjellyfun1(indexvalue%10,i,j,2);
								    		 virtualmatrix[i][j] = 99;
								    	 }
						        	 totaljellycount++;
										
						         }
						         else{
						        	 indexvalue = virtualmatrix[i][j];
						           targetjellyfun1(indexvalue%10,i,j ,1);
						          virtualmatrix[i][j] = 99;
						         }totaljellycount++;
						         pointamit p = new pointamit(i,j);
						  	    	pplist.add(p);
					 }
				 }
			 }//End First for loop
		    for( i = 0;i< targetjellylist.size(); i++){
		    	 if(targetjellylist.get(i) != null){			 
		 			if (CheakSame1.horizontalcount >= 3 && CheakSame1.verticalcount >= 3) {
		 			
		 				Horizontalblast hb = new Horizontalblast(curentrow, curentcol );
		 				horizontalblastlist.add(hb);
		 				Verticalblast vb = new Verticalblast(curentrow, curentcol );
		 				verticalblastlist.add(vb);
		    	 for(d= lowerRow; d< row_count; d++){
				 if(targetjellylist.get(i) == virtualmatrix[d][curentcol]%10 && virtualmatrix[d][curentcol]/10 != 52){
					 virtualmatrix[d][curentcol] =virtualmatrix[d][curentcol]%10+530;
                  }
					 if(virtualmatrix[d][curentcol] == 7){
		        		 virtualmatrix[d][curentcol] =537;
		        	 }
                   else if(virtualmatrix[d][curentcol] == 6){
              	virtualmatrix[d][curentcol]  =7;
              	break;
              }
		 		}
				// This row sweep compares the whole code with the target colour, so only plain
				// cells of that colour are converted, and code 7 is tested only when the first
				// test fails.
				for(j=0;j<col_count;j++){
					 if(targetjellylist.get(i)== virtualmatrix[curentrow][j] && virtualmatrix[curentrow][j]/10 != 52){
							virtualmatrix[curentrow][j] =virtualmatrix[curentrow][j]%10+530;
                       }
					 else if(virtualmatrix[curentrow][j] == 7){
						 virtualmatrix[curentrow][j] =537;//apple in the blast row
					 }
                   if(virtualmatrix[curentrow][j] == 6 ){
             	virtualmatrix[curentrow][j] = 7;
             	break;
              }
		 			}
				}
			else if(CheakSame1.horizontalcount > 4){
				for(d=curentrow-1; d<=curentrow+1; d++){
					if(d >= lowerRow && d < row_count){
					Horizontalblast hb = new Horizontalblast(d, curentcol);
					horizontalblastlist.add(hb);
				    }
					for(j=0;j<col_count;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7 ){
			        		 virtualmatrix[d][j] =537;//apple in the blast rows
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j] = 7;
			        	break;
			        }
						}
		 		}
			}
			}
			else if(CheakSame1.verticalcount > 4){
				for(d= lowerRow; d <= row_count; d++){
					for(j=curentcol-1;j<=curentcol+1;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						if(d==lowerRow){
							Verticalblast vb = new Verticalblast(curentrow, j);
	 					verticalblastlist.add(vb);
							}
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7 ){
			        		 virtualmatrix[d][j] =537;//cross apple
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j] = 7;
			        	break;
			        }
                      }
				}	
			}
			}
			else if(CheakSame1.horizontalcount ==4){
				Horizontalblast hb = new Horizontalblast(curentrow, curentcol );
				horizontalblastlist.add(hb);
				for(j=0;j<col_count;j++){
			 if(targetjellylist.get(i)== virtualmatrix[curentrow][j] && virtualmatrix[curentrow][j]/10 != 52){
					virtualmatrix[curentrow][j] =virtualmatrix[curentrow][j]%10+530;
	             }
				else if(virtualmatrix[curentrow][j] == 7){
					 virtualmatrix[curentrow][j] =537;
				 }
        if(virtualmatrix[curentrow][j] == 6){
        	virtualmatrix[curentrow][j]=7;
        	break;
        }
	 		}
			}
			else if(CheakSame1.verticalcount ==4){
			Verticalblast vb = new Verticalblast(curentrow, curentcol);
			verticalblastlist.add(vb);
			CheakSame1.verticalbomb = true;
			
			for(d = lowerRow; d < row_count; d++){
				 if(targetjellylist.get(i) == virtualmatrix[d][curentcol]%10 && virtualmatrix[d][curentcol]/10 != 52){
					virtualmatrix[d][curentcol] = virtualmatrix[d][curentcol]%10+530;
                 }
				 if(virtualmatrix[d][curentcol] == 7 ){
	        		 virtualmatrix[d][curentcol] =537;
	        	 }
	            else if(virtualmatrix[d][curentcol] == 6){
        	virtualmatrix[d][curentcol]=7;
        	break;
        }
			}
		}
		    	 }
		   }
		   }//END CheakSame1.isCrased
		   // Layer damage around every cleared cell: first the cells above and below, then left
		   // and right. The centre cell is in both passes, and a cell beside two cleared cells is
		   // hit twice. Code 2 breaks (box burst, talacount + 1), 3 becomes 2, 4 is removed with a
		   // splash, 5 becomes 4, and 6 turns to 9 and counts a fire. For example, a code-3 cell
		   // beside two cleared cells becomes 2 and then breaks.
		   for(int s =0; s<pplist.size(); s++){
			   for ( i = pplist.get(s).row - 1; i <= pplist.get(s).row + 1; i++) {
		  				for( j = pplist.get(s).col; j <= pplist.get(s).col; j++) {
		  					
		  					if(i >= 0  && i < row_count && j >=0 && j < col_count) {
		  						if(tempGameMatrix[i][j] == 2){//ice box check
		  			                LockCrackAnimation iceb = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		  			                boxburstlist.add(iceb);
		  			                boxburstlistbol = true;
		  			               tempGameMatrix[i][j] =0;
		  			              talacount++;
		  			             totaljellycount++;
		  			             if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }
		  			                 
		  		        }
		  		         else if(tempGameMatrix[i][j] == 3){
		  		        	tempGameMatrix[i][j] = 2;
                         if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		  		        }
		  				 else if(tempGameMatrix[i][j] == 4){
		 				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		 				        	tempGameMatrix[i][j] = 0;
		 				        	baselist.add(p);
		 				        	bsaesplitebool = true;
		 				        	if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		 				        }
		  				 else if(tempGameMatrix[i][j] == 5){
		 				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		 				        	baselist2.add(p);
		 				        	bsaesplitebool = true;
		 				        	tempGameMatrix[i][j] = 4;
		 				        	if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		 				        }
		  				 else if(tempGameMatrix[i][j] == 6) {//fire box
		                              tempGameMatrix[i][j] = 9;
                              pointamit p = new pointamit(i,j);
          	    	          firelist.add(p);
          	    	          firecount++;
          	    	          totaljellycount++;
		  		        }

		  					}
		  				}
			   }
		   
		   for( i = pplist.get(s).row; i <= pplist.get(s).row; i++) {
  				for( j = pplist.get(s).col - 1; j <= pplist.get(s).col + 1; j++) {
  					
  					if(i >= 0  && i < row_count && j >=0 && j < col_count) {
  						if(tempGameMatrix[i][j] == 2){//ice box check
  			                LockCrackAnimation iceb = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
  			                boxburstlist.add(iceb);
  			              talacount++;
  			             totaljellycount++;
  			           boxburstlistbol = true;
  			          tempGameMatrix[i][j] =0;
  			          if(soundoff == false){
	            Sound.stopSound(5);	 
	           Sound.playSound(5);
	             }
  		        }
	  		         else if(tempGameMatrix[i][j] == 3){
	  		        	tempGameMatrix[i][j] = 2;
	  		        if(soundoff == false){
			  			            Sound.stopSound(5);	 
			  			           Sound.playSound(5);
			  			             }
	  		        }
  			else if(tempGameMatrix[i][j] == 4){
				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
				        	tempGameMatrix[i][j] = 0;
				        	baselist.add(p);
				        	bsaesplitebool = true;
				        	 if(soundoff == false){
					            Sound.stopSound(5);	 
					           Sound.playSound(5);
					             }
				        }
			else if(tempGameMatrix[i][j] == 5){
				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
				        	tempGameMatrix[i][j] = 4;
				        	baselist2.add(p);
				        	bsaesplitebool = true;
				        	if(soundoff == false){
					            Sound.stopSound(5);	 
					           Sound.playSound(5);
					             }
				        }
	  		else if(tempGameMatrix[i][j] == 6) {//fire box
                       tempGameMatrix[i][j] = 9;
                      pointamit p = new pointamit(i,j);
  	    	          firelist.add(p);
  	    	        firecount++;  
  	    	      totaljellycount++;
	  		        }

	  					}
	  				}
		   }
		   
	   }
		    //clearing all chain attributes
		    selectedvaluebool = false;
		    selectedvalue2bool = false;
		    reverse = false;
		    ballburst = true;
		   jellyfly = true;
		   swapobj = false;
		   hand =false;
		   leftmoves--;
		    }
	    }
		  // The rollback has finished both slides, so touches are accepted again.
		  if(!selectedvaluebool && !selectedvalue2bool && reverse){//swap back finished
		    	istouchdown = true;
		    }
		  }

    /**
     * Rerolls every cell whose units digit is 0 to 5 to a random colour 1 to 5, keeping its tens
     * part, so a bubble 523 becomes 52x. Codes ending in 6, 7 or 9 are untouched. ChangeMatrix
     * then removes any run of three.
     */
    public static void CreateRandomMatrix(){
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if ((virtualmatrix[i][j] % 10 == 0) || (virtualmatrix[i][j] % 10 == 1)
						|| (virtualmatrix[i][j] % 10 == 2)
						|| (virtualmatrix[i][j] % 10 == 3)
						|| (virtualmatrix[i][j] % 10 == 4) || ((virtualmatrix[i][j] % 10 == 5))) {
					virtualmatrix[i][j] =  virtualmatrix[i][j]	- virtualmatrix[i][j] % 10 + (rand.nextInt(5) + 1);
				}
			}
		}
		ChangeMatrix();
	}

    /**
     * A cell whose colour starts a run of three equal units digits, across or down, has its colour
     * rotated by (d % 5) + 1, so 1 becomes 2 and 5 becomes 1. Any change triggers another full
     * pass, which repeats until a pass changes nothing; a row 2,2,2 becomes 3,2,2.
     */
    public static  void ChangeMatrix(){

		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// Change the colour of a cell that starts a run of three equal colours
				if ((virtualmatrix[i][j] % 10 == 0)
						|| (virtualmatrix[i][j] % 10 == 1)
						|| (virtualmatrix[i][j] % 10 == 2)
						|| (virtualmatrix[i][j] % 10 == 3)
						|| (virtualmatrix[i][j] % 10 == 4)
						|| (virtualmatrix[i][j] % 10 == 5)) {
					if (j + 2 < col_count
							&& virtualmatrix[i][j] % 10 == virtualmatrix[i][j + 1] % 10
							&& (virtualmatrix[i][j + 1] % 10 == virtualmatrix[i][j + 2] % 10)) {
						virtualmatrix[i][j] =  virtualmatrix[i][j]	- virtualmatrix[i][j] % 10+((virtualmatrix[i][j] % 10) % 5 + 1);
						isChangeMatrix = true;
					} else if (i + 2 < row_count
							&& virtualmatrix[i][j] % 10 == virtualmatrix[i + 1][j] % 10
							&& (virtualmatrix[i + 1][j] % 10 == virtualmatrix[i + 2][j] % 10)) {
						isChangeMatrix = true;
						virtualmatrix[i][j] =  virtualmatrix[i][j]	- virtualmatrix[i][j] % 10+((virtualmatrix[i][j] % 10) % 5 + 1);
					}
				}
			}
		}
		if(isChangeMatrix){
			isChangeMatrix = false;
            ChangeMatrix();
		}
    }

    /**
     * Starts a swap between the pressed cell and (row, col) when neither has a layer or a 98
     * layout code and they are neighbours in a row or a column. Both cells are emptied while the
     * sprites move, and touch is held off until the swap settles.
     */
    protected void CheckMatch(int row,int col){
        if (((mainGameMatrix[row][col] != 98) &&
                (tempGameMatrix[row][col] != 2)
                && (tempGameMatrix[row][col] != 3)
                && (tempGameMatrix[row][col] != 4)
                && (tempGameMatrix[row][col] != 5)
                && (tempGameMatrix[row][col] != 6)
                && (tempGameMatrix[row][col] != 1)
                && (tempGameMatrix[row][col] != 9)
                && ((tempGameMatrix[downcurrent_row][downcurrent_col] != 2)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 3)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 4)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 5)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 6)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 1)
                && (tempGameMatrix[downcurrent_row][downcurrent_col] != 9))
                && (mainGameMatrix[downcurrent_row][downcurrent_col] != 98)))

            if (row == downcurrent_row && (col == downcurrent_col - 1 || col == downcurrent_col + 1) || col == downcurrent_col && (row == downcurrent_row - 1 || row == downcurrent_row + 1) && !swapobj) {

                    curentrow = row;
                    curentcol = col;

                    // The pressed gem slides toward the target cell while the target gem slides
                    // the opposite way; all four points are pixel positions of cell corners.
                    downstartpos = new Vector2(leftgap + downcurrent_col
                            * (Images.matblockwith),
                            topgap + ((downcurrent_row - lowerRow)
                                    * Images.matblockheight ));

                        downfinalpos = new Vector2(leftgap + curentcol
                                * (Images.matblockwith),
                                topgap + ((curentrow - lowerRow)
                                        * Images.matblockheight));


                    curentstartpos = new Vector2(leftgap + curentcol
                            * Images.matblockwith, topgap + ((curentrow - lowerRow)
                        * Images.matblockheight));

                        curentfinalpos = new Vector2(leftgap + downcurrent_col
                                * (Images.matblockwith),
                                topgap + ((downcurrent_row - lowerRow)
                                        * Images.matblockheight ));

                    selectedvalue2 = virtualmatrix[curentrow][curentcol];
                    virtualmatrix[downcurrent_row][downcurrent_col] = 99;
                    virtualmatrix[row][col] = 99;
                    swapobj = true;
                    istouchdown = false;

            }

    }

	/**
	 * Launches a tick from the HUD icon at (F.w_f(385), F.h_f(65)) to x finalpo. Its y is whatever
	 * finaltop the last item flight left behind.
	 */
	public static void jellytik(float finalpo) {

		startpos = new Vector2((int) F.w_f(385), (int) F.h_f(65));
		middle1 = new Vector2((int) F.w_f(385), (int) F.h_f(65));
		middle2 = new Vector2((int) F.w_f(385), (int) F.h_f(65));
		finalpos = new Vector2(finalpo, finaltop);

		TreasureMove tMove = new TreasureMove(startpos, middle1, middle2,
				finalpos);
		treasuretikList.add(tMove);

	}

	/**
	 * True when some row strictly above row in this column holds a plain code 1, 2 or 3. The loop
	 * breaks on the first such row, so the last else never clears an earlier hit.
	 */
	public boolean stonechecking(int row,int col) {
		boolean n = false;
		for (int l = 0; l < row_count; l++) {
			if (virtualmatrix[l][col] == 1 && row >l) {
				n = true;
				break;

			} else if (virtualmatrix[l][col] == 2 && row >l) {
				n = true;
				break;

			} else if (virtualmatrix[l][col] == 3 && row >l) {
				n = true;
				break;

			} else {
				n = false;
			}
		}
		return n;

	}

	/**
	 * Linear search of RandomIndexes; an empty list gives false.
	 */
	private static boolean CheckInRandomIndexes(int index) {
		for (int i = 0; i < RandomIndexes.size(); i++) {
			if (index == RandomIndexes.get(i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds a reshuffle. The first pass gathers every free visible cell whose code is listed in
	 * RandomIndexes as a destination; the second pass gives each such cell a random destination
	 * from that pool. Since a destination leaves the pool once used, the gems end up permuted
	 * among the same cells.
	 */
	private  void CreateMoveList()
	{
		for (int row = lowerRow; row < row_count; row++) {
            for(int col = 0; col < col_count; col++){
				if (CheckInRandomIndexes(virtualmatrix[row][col])) {
					if ((mainGameMatrix[row][col] != 98)
							&& (mainGameMatrix[row][col] !=999)
							&& (tempGameMatrix[row][col] != 1)
							&& (tempGameMatrix[row][col] != 2)
							&& (tempGameMatrix[row][col] != 3)
							&& (tempGameMatrix[row][col] != 4)
							&& (tempGameMatrix[row][col] != 5)
							&& (tempGameMatrix[row][col] != 6)
							&& (tempGameMatrix[row][col] != 9)) {
						bonusPointList.add(new Point(row, col));
					}
				}
			}
		}

		for (int row = lowerRow; row < row_count; row++) {
            for(int col = 0; col < col_count; col++){
				if (CheckInRandomIndexes(virtualmatrix[row][col])) {
					if ((mainGameMatrix[row][col] != 98)
							&& (mainGameMatrix[row][col] !=999)
							&& (tempGameMatrix[row][col] != 1)
							&& (tempGameMatrix[row][col] != 2)
							&& (tempGameMatrix[row][col] != 3)
							&& (tempGameMatrix[row][col] != 4)
							&& (tempGameMatrix[row][col] != 5)
							&& (tempGameMatrix[row][col] != 6)
							&& (tempGameMatrix[row][col] != 9)) {
						FindTargetForFruite(row,col);
					}
				}
			}
		}
	}

	/**
	 * Picks a random destination for (row, col). Picking the cell itself is retried while other
	 * destinations remain, so a gem keeps its cell only when it is the last one left. The flight
	 * is queued with its start and target pixels, the source is emptied, and the destination is
	 * removed from the pool.
	 */
	private void FindTargetForFruite(int row ,int col) {
		int ranNext = rand.nextInt(bonusPointList.size());
		if ((row == bonusPointList.get(ranNext).x)
				&& (col == bonusPointList.get(ranNext).y)
				&& (bonusPointList.size() > 1)) {

			FindTargetForFruite(row,col);
		} else {
			left = leftgap + col
					* (Images.matblockwith);
			top = (topgap + row
					* (Images.matblockheight))- (lowerRow
					* (Images.matblockheight));
            listOfTwoVectors.add(new TempTwoVector(bonusPointList.get(ranNext).x, bonusPointList.get(ranNext).y, virtualmatrix[row][col],
														new Vector2(left, top),
														new Vector2(
																		leftgap
																		+ bonusPointList.get(ranNext).y
																		* (Images.matblockwith),
																		topgap
																				+ ((bonusPointList.get(ranNext).x - lowerRow)
																				* (Images.matblockheight)))));
			virtualmatrix[row][col] = 99;
			bonusPointList.remove(ranNext);
		}
	}

	/**
	 * Reshuffle frame: builds the move list once, moves and draws each gem in flight, shows the
	 * no-match message, and restores normal play when every gem has landed.
	 */
	private void Resuffle(Canvas c){
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setTypeface(MainActivity.levelCompletetext);
		paint.setColor(ctx.getResources().getColor(R.color.strokeColor));
		paint.setTextSize(screenW / 10);
		paint2.setTextSize(screenW / 10);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.levelCompletetext);
		paint2.setColor(ctx.getResources().getColor(R.color.paincolor));
		if(!isCreateList){
			CreateMoveList();
			isCreateList = true;
		}

		for(int i=0;i<listOfTwoVectors.size();i++){
			if(listOfTwoVectors.get(i) != null){

				if(listOfTwoVectors.get(i).Index%10 == 1 || listOfTwoVectors.get(i).Index%10 == 2
						|| listOfTwoVectors.get(i).Index%10 == 3 || listOfTwoVectors.get(i).Index%10 == 4 || listOfTwoVectors.get(i).Index%10 == 5)
					c.drawBitmap(Images.ball[listOfTwoVectors.get(i).Index],listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
				if(listOfTwoVectors.get(i).Index/10 == 52){
					c.drawBitmap(Images.ball[listOfTwoVectors.get(i).Index%10],listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
					c.drawBitmap(Images.bubble,listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
				}
				// Sets step to F.h_f(20) pixels toward the target.
				step.Normalize(listOfTwoVectors.get(i).current, listOfTwoVectors.get(i).finalp, (int) F.h_f(20));
				// On arrival the gem's code is written into its destination and the entry is
				// flagged for removal.
				if (!Vector2.isTargetReached(listOfTwoVectors.get(i).current,listOfTwoVectors.get(i).finalp)) {

					if ((Math.abs(listOfTwoVectors.get(i).finalp.X - listOfTwoVectors.get(i).current.X) > Math.abs(step.X))) {

						listOfTwoVectors.get(i).current.X += step.X;
					} else if (!(Math.abs(listOfTwoVectors.get(i).finalp.X - listOfTwoVectors.get(i).current.X) > Math.abs(step.X))) {

						listOfTwoVectors.get(i).current.X = listOfTwoVectors.get(i).finalp.X;
					}
					if ((Math.abs(listOfTwoVectors.get(i).finalp.Y - listOfTwoVectors.get(i).current.Y) > Math.abs(step.Y))) {

						listOfTwoVectors.get(i).current.Y += step.Y;
					} else if (!(Math.abs(listOfTwoVectors.get(i).finalp.Y - listOfTwoVectors.get(i).current.Y) > Math.abs(step.Y))) {

						listOfTwoVectors.get(i).current.Y = listOfTwoVectors.get(i).finalp.Y;
					}
				} else {
					virtualmatrix[listOfTwoVectors.get(i).row][listOfTwoVectors.get(i).col] = listOfTwoVectors.get(i).Index;
					listOfTwoVectors.get(i).delete = true;
				}


			}
		}
		c.drawText(ctx.getString(R.string.matchnotfound),
				(int) (screenW * .5 - paint.measureText(ctx.getString(R.string.matchnotfound)) * .5),
				(float) (screenH * .5), paint);
		c.drawText(ctx.getString(R.string.matchnotfound),
				(int) (screenW * .5 - paint2.measureText(ctx.getString(R.string.matchnotfound)) * .5),
				(float) (screenH * .5), paint2);
		// Removal by index shifts the later entries down by one; any flagged entry skipped this
		// way is removed on a later frame.
		for(int i=0;i<listOfTwoVectors.size();i++){
			if(listOfTwoVectors.get(i) != null) {
				if (listOfTwoVectors.get(i).delete) {
					listOfTwoVectors.remove(i);
				}
			}
		}
		// All gems have landed. The nonzero entry written at moveIndexMatrix[0][0] makes
		// isChangeInMoveIndexMatrix report pending movement, so gamePlay runs one fall cycle that
		// ends in ReArrangeMatrix, which refills and rechecks the board.
		if(listOfTwoVectors.size() == 0){
			matchnotfound = false;
			isCreateList = false;
			isMoveIndexMatrixSet = true;
			istouchdown = true;
			virtualmatrix[1][0]=99;
			moveIndexMatrix[0][0] = 7;
			hintcounter = 0;
			swapobj =false;
			ballburst =false;
			selectedvaluebool = false;
			selectedvalue2bool = false;
			CheakSame.isCrased = false;
			CheakSame1.isCrased = false;

		}
	}

	/**
	 * Pulses the hint cells: counterplay grows to F.w_f(5), shrinks back to 0, then rests until
	 * delay1 reaches 2% of screen height before pulsing again. Each hint gem is drawn counterplay
	 * pixels larger on every side, so at 3 it is 6 pixels wider and taller.
	 */
	void glowhint(Canvas canvas)
	{		  
		  if(up)
		   {
			   delay1=0;
			   if(counterplay <(int)F.w_f(5.0F))
			   {
				   counterplay++;
			   }
			   else
			   {
				   up=false;
			   }
		   }
		   if(!up)
		   {
			   if(counterplay>0)
			   {
				   counterplay--;
			   }
			   else
			   {
				   delay1++;
				   if(delay1>=(screenH*0.02))
				   {
					   up=true;
				   }
			   }
		   }
		   
	       for(int i=0;i<pointlist.size();i++)
	       {
	    	   left=leftgap + ((int)pointlist.get(i).col*Images.matblockwith);
	      	   top=topgap + ((int)pointlist.get(i).row*Images.matblockheight)-(lowerRow*Images.matblockheight);
	      	   
	      	 //Color
	      	if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10==52 )
	        {
	        	if(((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1)|| ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2 ) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5))
	          { 
	        	  canvas.drawBitmap(Images.ballhori[(int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	        	  canvas.drawBitmap(Images.bubble,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
 	                new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	         
	          }

	        }
	        if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10 ==53 )    		  //                  color hori ,without bubble
	        {
	      	  if(((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5))
	          { 
	           	  canvas.drawBitmap(Images.ballhori[(int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
	                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	          }
	        }

	    	if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10==53 && (int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==7)
	    	{
	    		 canvas.drawBitmap(Images.apple1,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1)
	    	{
   		 	canvas.drawBitmap(Images.ball[1],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2)
	    	{
   		  canvas.drawBitmap(Images.ball[2],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3)
	    	{
	    		  canvas.drawBitmap(Images.ball[3],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4)
	    	{
	    		canvas.drawBitmap(Images.ball[4],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5)
	    	{
	    		  canvas.drawBitmap(Images.ball[5],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	        	 
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]== 6)
	    	{
	        	canvas.drawBitmap(Images.applelock,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()),
	                      new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]== 7)
	    	{
	    		 	canvas.drawBitmap(Images.apple,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                        new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	      	 
	       }

	   }

	// Hint animation
	private void playHintAnimation()
	{
		// Look for a possible match on the visible part of the board
		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				
				// stop searching once a match has been found
				if(!CheakSamehint.isCrased){
					// skip empty and blocked cells
					if (virtualmatrix[i][j] != 99 && mainGameMatrix[i][j] != 98) {
						if (tempGameMatrix[i][j] != 1 && tempGameMatrix[i][j] != 9 && tempGameMatrix[i][j] != 2 
								&& tempGameMatrix[i][j] != 3 && tempGameMatrix[i][j] != 4 
								&& tempGameMatrix[i][j] != 5 && tempGameMatrix[i][j] != 6) { //check for wall
							// The hint check takes row, column and colour, in a different order
							// from cs.cheakChain.
							csh.cheakChain(i, j, virtualmatrix[i][j] % 10 );
						}
					}
				}
			}
		}
		
		// if no match found then flag it and disable touch
		if(!CheakSamehint.isCrased){
			matchnotfound=true;
			istouchdown=false;
		}	
	}

	/**
	 * Runs the hint search once, on the 50th frame since the timer was last reset; the counter
	 * keeps rising after that, so the search does not repeat until something resets it.
	 */
	void playhintanim()
	{
		if(!ballburst)
		{
			hintcounter++;
			if(hintcounter==50)
			{
				playHintAnimation();
			}
		}

		
	}

	/**
	 * True when (r, c) is a hint cell; jellydraw then skips it because glowhint draws it enlarged.
	 */
	boolean jellyhide(int r,int c)
	{
		for(int i=0;i<pointlist.size();i++)
		{
			if(pointlist.get(i).row==r && pointlist.get(i).col==c)
			{
				return true;
			}
		}
		return false;
	
	}

	/**
	 * True when the cell's pre-clear colour is one of the target colours. Those cells are not
	 * drawn shrinking in the burst, since their flight to the HUD shows them instead.
	 */
	boolean jellybursthide(int r,int c)
	{
		for(int i=0;i<targetjellylist.size();i++)
		{
			if(targetjellylist.get(i)!=null && (targetjellylist.get(i)==(int)virtualmatrixtemp[r][c]%10))
			{
				return true;
			}
		}
		return false;

	}

	// Gravity
	void SetMoveIndexMatrix()
	{
		// Scans bottom-up. Each unmarked empty, unlayered cell starts an upward walk: empty cells
		// above become -2 and widen the gap, and each gem above gets countGap + 10, a straight
		// fall of countGap rows. A layer stops the walk. For example, with rows 10 and 11 empty,
		// row 10 is marked -2 and every gem above falls 2 (code 12).
		for (int i = row_count - 1; i >= 0; i--) {
			for (int j = 0; j < col_count; j++) {
				if (virtualmatrix[i][j] == 99 && tempGameMatrix[i][j] != 1
						&& tempGameMatrix[i][j] != 2 && tempGameMatrix[i][j] != 3 && tempGameMatrix[i][j] != 4
						&& tempGameMatrix[i][j] != 5&&  tempGameMatrix[i][j] != 6&&  tempGameMatrix[i][j] != 9 && moveIndexMatrix[i][j]!=-2)//match is found and it is not wall.check for wall 
				{
					countGap = 1;	
			 	for (int m = i - 1; m >= 0; m--) {
						
						if( mainGameMatrix[m][j]!=98)
						{
							if(moveIndexMatrix[m][j]==0)
							{
								if(virtualmatrix[m][j] == 99 &&  tempGameMatrix[m][j] != 1
										&& tempGameMatrix[m][j] != 2&& tempGameMatrix[m][j] != 3 && tempGameMatrix[m][j] != 4
										&& tempGameMatrix[m][j] != 5 && tempGameMatrix[m][j] != 6&&  tempGameMatrix[m][j] != 9)
								{
									moveIndexMatrix[m][j] = -2; // -2 is for gap 
									countGap++;
								}
								else
								{
									if (tempGameMatrix[m][j] == 1 || tempGameMatrix[m][j] == 2 || tempGameMatrix[m][j] == 3 || tempGameMatrix[m][j] == 4
											|| tempGameMatrix[m][j] == 5 || tempGameMatrix[m][j] == 6||  tempGameMatrix[m][j] == 9)
										break;
									moveIndexMatrix[m][j] = countGap + 10;
								}

							}
						}
						else
						{
							// On a 98 cell the walk counts it in the distance, then gives the next
							// numberOfElementFalls gems a fall that carries them past it. Once
							// that many gems are assigned, the gap resets to 1. With one empty
							// cell below a 98 cell, the gem above the 98 cell gets 12.
							if(moveIndexMatrix[m][j]!=-2)
							{
								numberOfElementFalls = countGap;
								countGap++;
								for (int k = m - 1; k >= 0; k--) {
									if(mainGameMatrix[k][j]!=98)
									{
										if(virtualmatrix[k][j] == 99 && tempGameMatrix[k][j] != 1
												&& tempGameMatrix[k][j] != 2&& tempGameMatrix[k][j] != 3 && tempGameMatrix[k][j] != 4
												&& tempGameMatrix[k][j] != 5 	 && tempGameMatrix[k][j] != 6&&  tempGameMatrix[k][j] != 9)
										{
											moveIndexMatrix[k][j] = -2; // -2 is for gap 
											countGap++;
										}
										else
										{
											//if element is found then break the path. 
											if (tempGameMatrix[k][j] == 1 || tempGameMatrix[k][j] == 2 || tempGameMatrix[k][j] == 3 
													|| tempGameMatrix[k][j] == 4|| tempGameMatrix[k][j] == 5 
													|| tempGameMatrix[k][j] == 6||  tempGameMatrix[k][j] == 9)
												break;
											
											moveIndexMatrix[k][j] = countGap + 10;
											numberOfElementFalls--;
											
											if(numberOfElementFalls==0)
											{
												countGap=1;
												break;
											}
											
										}
									}
									else
									{
										moveIndexMatrix[k][j]=-2;
										countGap++;						 
									}
								}
								
							}
						}
					}
				}
			}
		}
	}

	// Diagonal
	void SetMoveIndexMatrixForDiagonal() {
		// Gives diagonal slides to still gems in visible rows that are blocked from falling
		// straight. A gem whose right neighbour has a layer, with an empty unlayered cell below
		// that neighbour, gets 31 (down-right); the mirror case gets 21 (down-left).
		for (int i = lowerRow; i < (row_count); i++) {
			for (int j = 0; j < col_count; j++) {
				if (moveIndexMatrix[i][j] == 0
						&& (   (virtualmatrix[i][j]%10==2) || (virtualmatrix[i][j]%10==3) || (virtualmatrix[i][j]%10==4) || (virtualmatrix[i][j]%10==1)|| (virtualmatrix[i][j]%10==5) || (virtualmatrix[i][j]%10==6) 
							|| (virtualmatrix[i][j]%10==7))) { // check this jewel is assigned in moveindexmtrix or not
					if ((j + 1 < col_count) && (i + 1 < row_count)
							&& ((((tempGameMatrix[i][j] != 1) && (tempGameMatrix[i][j + 1] == 1)) || ((tempGameMatrix[i][j] != 2)&& (tempGameMatrix[i][j + 1] == 2))|| ((tempGameMatrix[i][j] != 3) && (tempGameMatrix[i][j + 1] == 3)) 
								|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j + 1] == 4))
								|| ((tempGameMatrix[i][j] != 5) && (tempGameMatrix[i][j + 1] == 5))
								|| ((tempGameMatrix[i][j] != 6) && (tempGameMatrix[i][j + 1] == 6))
								|| ((tempGameMatrix[i][j] != 9) && (tempGameMatrix[i][j + 1] == 9))
								)
							&& (virtualmatrix[i + 1][j + 1] == 99)
							&& (tempGameMatrix[i + 1][j + 1] != 1 && tempGameMatrix[i + 1][j + 1] != 2 && tempGameMatrix[i + 1][j + 1] != 3
							&& tempGameMatrix[i + 1][j + 1] != 4 && tempGameMatrix[i + 1][j + 1] != 5 && tempGameMatrix[i + 1][j + 1] != 6 && tempGameMatrix[i + 1][j + 1] != 9))) {
						moveIndexMatrix[i][j] = 31;
					}
							else if ((j - 1 >= 0)
								&& (i + 1 < row_count)
								&& ((((tempGameMatrix[i][j] != 1) && (tempGameMatrix[i][j - 1] == 1))
										|| ((tempGameMatrix[i][j] != 2) && (tempGameMatrix[i][j - 1] == 2))
											|| ((tempGameMatrix[i][j] != 3) && (tempGameMatrix[i][j - 1] == 3))
											|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j - 1] == 4))
										|| ((tempGameMatrix[i][j] != 5) && (tempGameMatrix[i][j - 1] == 5)) 
										|| ((tempGameMatrix[i][j] != 9) && (tempGameMatrix[i][j - 1] == 9)) 
										|| ((tempGameMatrix[i][j] != 6) && (tempGameMatrix[i][j - 1] == 6)))

								&& (virtualmatrix[i + 1][j - 1] == 99)
								&& (tempGameMatrix[i + 1][j - 1] != 1 && tempGameMatrix[i + 1][j - 1] != 2 && tempGameMatrix[i + 1][j - 1] != 3
										&& tempGameMatrix[i + 1][j - 1] != 4 && tempGameMatrix[i + 1][j - 1] != 5 && tempGameMatrix[i + 1][j - 1] != 6 && tempGameMatrix[i + 1][j - 1] != 9))) {
								
							// Skips the down-left move when the gem two columns left already
							// slides down-right, so two gems never target the same empty cell.
							if (((j - 2) >= 0) && (moveIndexMatrix[i][j - 2] == 31)) // check right diagonal is set ornot 
								{
							}	else
									moveIndexMatrix[i][j] = 21;// 21 is for left diagonal 
							}
						
					}
				
			}
		}
	
	}

	/**
	 * True when any row above k, down to lowerRow, in column j has a move entry other than 0 or
	 * -2.
	 */
	boolean IsSetMoveInNextCOl(int k,int j)
	{
		boolean ret_val=false;
		for (int l = k - 1; l >= lowerRow; l--) {
			if((moveIndexMatrix[l][j] != 0) && moveIndexMatrix[l][j]!=-2) {
				ret_val=true;
				break;
			}
		}
		
		return ret_val;
	}

	/**
	 * True when any row above k, down to lowerRow, in column j has a diagonal entry, 31 or 21.
	 */
	boolean IsDiagonalInCOl(int k,int j)
	{
		boolean ret_val =false;
		for (int l = k - 1; l >= lowerRow; l--) {
			if((moveIndexMatrix[l][j] == 31) ||(moveIndexMatrix[l][j] == 21)) {
				ret_val=true;
				break;
			}
		}
		
		return ret_val;
	}

    // Moves gems to their target cells, then clears matched gems, breaks neighbouring ice and
    // fire cells and sets up line blasts; without a match the move index matrices are rebuilt.
    void ReArrangeMatrix() {
        int i,j;
        // Commits moves bottom-up, so each destination has already been emptied before a gem above
        // writes into it. With gems at rows 8 and 9 both coded 12, row 9 moves to 11 first and
        // becomes 99, then row 8 moves to 10.
        for ( i = row_count - 1; i >= 0; i--) {
            for ( j = 0; j < col_count; j++) {
                if (moveIndexMatrix[i][j] != 00) {
                    if (moveIndexMatrix[i][j]!=-2){

                        if ((virtualmatrix[i][j]%10== 1) || (virtualmatrix[i][j]%10 == 2)||(virtualmatrix[i][j]%10 == 3)||(virtualmatrix[i][j]%10 == 4)||(virtualmatrix[i][j]%10 == 5)||(virtualmatrix[i][j]%10 == 6)||(virtualmatrix[i][j]%10 == 7)){
                            if (moveIndexMatrix[i][j]==31)
                            {
                                // A destination that still holds a code under a layer 1 to 6 or 9
                                // gets the moving code added to its own instead of replaced.
                                if (virtualmatrix[i+1][j+1]==99){
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i+1][j+1] == 1) || (tempGameMatrix[i+1][j+1] == 2) || (tempGameMatrix[i+1][j+1] == 3) || (tempGameMatrix[i+1][j+1] == 4) || (tempGameMatrix[i+1][j+1] == 5)||(tempGameMatrix[i+1][j+1] == 6))
                                {
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j]+virtualmatrix[i+1][j+1];
                                }
                                else if (tempGameMatrix[i+1][j+1] == 9)
                                {
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j]+virtualmatrix[i+1][j+1];
                                }
                            }
                            else if (moveIndexMatrix[i][j]==21){
                                if (virtualmatrix[i+1][j -1]==99){
                                    virtualmatrix[i+1][j -1]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i +1][j -1] == 1) || (tempGameMatrix[i+1][j -1] == 2) || (tempGameMatrix[i+1][j -1] == 3)|| (tempGameMatrix[i+1][j -1] == 4) || (tempGameMatrix[i+1][j -1] == 5)||(tempGameMatrix[i+1][j -1] == 6))
                                {
                                    virtualmatrix[i+1][j -1]=virtualmatrix[i][j]+virtualmatrix[i+1][j -1];
                                }
                                else if (tempGameMatrix[i +1][j -1] == 9)
                                {
                                    virtualmatrix[i+1][j-1]=virtualmatrix[i][j]+virtualmatrix[i+1][j -1];
                                }
                            }

                            else if (moveIndexMatrix[i][j]==20){
                                if (virtualmatrix[i +10][j]==99){
                                    virtualmatrix[i +10][j]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i+10][j] == 1) || (tempGameMatrix[i+10][j] == 2) || (tempGameMatrix[i+10][j] == 3)|| (tempGameMatrix[i+10][j] == 4) || (tempGameMatrix[i+10][j] == 5)||(tempGameMatrix[i+10][j] == 6))
                                {
                                    virtualmatrix[i+10][j]=virtualmatrix[i][j]+virtualmatrix[i+10][j];
                                }
                                else if (tempGameMatrix[i+10][j] == 9)
                                {
                                    virtualmatrix[i+10][j]=virtualmatrix[i][j]+virtualmatrix[i+10][j];
                                }
                            }

                            else if (virtualmatrix[moveIndexMatrix[i][j]%10+i][j]==99){
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j];
                            }
                            else if ((tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 1) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 2) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 3) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 4) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 5)||(tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 6))
                            {
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j]+virtualmatrix[moveIndexMatrix[i][j]%10+i][j];
                            }
                            else if (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 9)
                            {
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j]+virtualmatrix[moveIndexMatrix[i][j]%10+i][j];
                            }
                            virtualmatrix[i][j]=99;

                        }
                    }
                }
                // Every entry is cleared after its cell is handled, gaps included, so the next
                // SetMoveIndexMatrix starts from zero.
                moveIndexMatrix[i][j] =00;
            }
        }

        // Refill the hidden rows, snapshot the visible rows for the burst colours, then look for
        // cascades on the new board.
        NewGemsCreation();
        for (i = lowerRow; i < row_count; i++) {
            for (j = 0; j < col_count; j++) {
                virtualmatrixtemp[i][j]=virtualmatrix[i][j];
            }
        }

        CheckMatchForAllGems();

        // Cascade found: the same clearing rules as a swap apply, except that landed bomb cells
        // (18) are left alone and code-6 cells fly to the last pressed cell.
        if (CheakSame.isCrased) {

            istouchdown = false;

            for (i = lowerRow; i < row_count; i++) {

                for (j = 0; j < col_count; j++) {


                    if ((CheakSame.temp2[i][j] == 1) && (bomb[i][j] != 18))
                    {
                        if (virtualmatrix[i][j] == 7) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            applecount++;

                            finalleft = (float) (screenW * 0.8);
                            finaltop = (float) (screenH * .9 - advHeight);
                            startpos = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            middle1 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            middle2 = new Vector2((float) (leftgap+ (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            finalpos = new Vector2(finalleft, finaltop);
                            TreasureMove tMove = new TreasureMove(startpos,middle1,middle2, finalpos, indexvalue %10);
                            treasureList.add(tMove);

                            if (!soundoff) {
                                Sound.stopSound(9);
                                Sound.playSound(9);
                            }
                        }


                        else if (virtualmatrix[i][j] == 6) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            targetjellyfunapp(indexvalue%10, i, j, downcurrent_row, downcurrent_col);

                        }
                        else if ((virtualmatrix[i][j]/10)==52) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            bubblecount++;
                            bubblerelease=true;
                            LockCrackAnimation bubble = new LockCrackAnimation((int) (leftgap + (j * Images.matblockwith) ), (int) ((i-lowerRow) * Images.matblockheight + topgap));
                            lockbox1.add(bubble);
                            targetjellyfun(indexvalue%10, i,j, 1);

                        }
                        else if ((virtualmatrix[i][j]/10)== 53) {
                            if ((virtualmatrix[i][j]%10)== 7) {
                                indexvalue = virtualmatrix[i][j];
                                virtualmatrix[i][j] = 99;
                                applecount+=2;

                                finalleft = (float) (screenW * 0.8);
                                finaltop = (float) (screenH * .9 - advHeight);
                                startpos = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                middle1 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                middle2 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                finalpos = new Vector2(finalleft, finaltop);
                                TreasureMove tMove = new TreasureMove(startpos,middle1,middle2, finalpos, indexvalue %10);
                                treasureList.add(tMove);
                                if (!soundoff) {
                                    Sound.stopSound(9);
                                    Sound.playSound(9);
                                }
                            }
                            else
                            {
                                indexvalue = virtualmatrix[i][j];
                                targetjellyfun((indexvalue)%10, i, j, 2);
                                virtualmatrix[i][j] = 99;
                            }
                            totaljellycount++;
                        }
                        else
                        {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            targetjellyfun(indexvalue%10, i, j, 1);
                        }
                        totaljellycount++;
                        pointamit p=new pointamit(i, j);
                        pplist.add(p);
                    }
                }
            }


            // Same layer damage around each cleared cell as after a swap: above and below, then
            // left and right.
            for (int s=0;s<pplist.size();s++)
            {
                if(pplist.get(s)!=null)
                {for (i = pplist.get(s).row - 1; i <= pplist.get(s).row + 1; i++) {
                    for (j = pplist.get(s).col ; j <= pplist.get(s).col; j++) {
                        if ((i>=0 && i<row_count) && (j>=0 && j<col_count))
                        {

                            if (tempGameMatrix[i][j] == 2) {
                                LockCrackAnimation iceb = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                boxburstlist.add(iceb);
                                boxburstlistbol=true;
                                talacount++;
                                totaljellycount++;
                                tempGameMatrix[i][j] = 0;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }

                            }
                            else if (tempGameMatrix[i][j] == 3) {
                                tempGameMatrix[i][j] = 2;
                                if (!soundoff){
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 4) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 0;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }}
                            else if (tempGameMatrix[i][j] == 5) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist2.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 4;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 6) {
                                tempGameMatrix[i][j] = 9;
                                pointamit p=new pointamit(i, j);
                                firelist.add(p);
                                firecount++;
                                totaljellycount++;

                            }
                        }}}

                for (i = pplist.get(s).row ; i <= pplist.get(s).row; i++) {
                    for (j = pplist.get(s).col - 1; j <= pplist.get(s).col + 1; j++) {
                        if ((i>=0 && i<row_count) && (j>=0 && j<col_count))
                        {

                            if (tempGameMatrix[i][j] == 2) {
                                LockCrackAnimation iceb = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                boxburstlist.add(iceb);
                                boxburstlistbol=true;
                                tempGameMatrix[i][j] = 0;
                                talacount++;
                                totaljellycount++;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }
                            else if (tempGameMatrix[i][j] == 3) {
                                tempGameMatrix[i][j] = 2;
                                if (!soundoff){
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 4) {
                                LockCrackAnimation p = new LockCrackAnimation((int) ((j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                tempGameMatrix[i][j] = 0;
                                baselist.add(p);
                                bsaesplitebool=true;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }
                            else if (tempGameMatrix[i][j] == 5) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist2.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 4;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }

                            else if (tempGameMatrix[i][j] == 6) {
                                tempGameMatrix[i][j] = 9;
                                pointamit p=new pointamit(i, j);
                                firelist.add(p);
                                firecount++;
                                totaljellycount++;
                            }
                        }

                    }
                }


                // Only the first cleared cell (s == 0) centres the cascade's blasts; pplist is
                // filled row by row, so that is the top-left-most cleared cell. Codes are compared
                // whole, so only plain cells of a target colour turn into line specials.
                for (i=0;i<targetjellylist.size();i++)
                {	if(targetjellylist.get(i)!=null && s==0)
                {
                    if (CheakSame.horizontalcount>=3 && CheakSame.verticalcount>=3)
                    {


                        Horizontalblast hb =new Horizontalblast(pplist.get(s).row,pplist.get(s).col);
                        horizontalblastlist.add(hb);
                        Verticalblast vb =new Verticalblast(pplist.get(s).row,pplist.get(s).col);
                        verticalblastlist.add(vb);

                        for (int d=lowerRow;d<row_count;d++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[d][pplist.get(s).col]) {
                                virtualmatrix[d][pplist.get(s).col] = (virtualmatrix[d][pplist.get(s).col] % 10) + 530;
                            }
                            if (virtualmatrix[d][pplist.get(s).col] == 7) {
                                virtualmatrix[d][pplist.get(s).col] = 537;
                            }

                            else if	(virtualmatrix[d][pplist.get(s).col]== 6){
                                virtualmatrix[d][pplist.get(s).col] = 7;
                                break;
                            }
                        }

                        for (j=0;j<col_count;j++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[pplist.get(s).row][j]) {
                                virtualmatrix[pplist.get(s).row][j] = (virtualmatrix[pplist.get(s).row][j] % 10) + 530;
                            }

                            if (virtualmatrix[pplist.get(s).row][j] == 7) {
                                virtualmatrix[pplist.get(s).row][j] = 537;
                            }

                            else if	(virtualmatrix[pplist.get(s).row][j]== 6){
                                virtualmatrix[pplist.get(s).row][j] = 7;
                                break;
                            }
                        }
                    }
                    else if (CheakSame.horizontalcount>4)
                    {

                        for (int t=pplist.get(s).row-1;t<=pplist.get(s).row+1;t++)
                        {

                            if (t>=lowerRow && t<row_count) {
                                Horizontalblast hb =new Horizontalblast(t,pplist.get(s).col);
                                horizontalblastlist.add(hb);

                            }
                            for (j=0;j<=col_count;j++)
                            {
                                if ((t>=lowerRow && t<row_count) && (j>=0 && j<col_count))
                                {
                                    if (targetjellylist.get(i) == virtualmatrix[t][j]) {
                                        virtualmatrix[t][j] = (virtualmatrix[t][j] % 10) + 530;
                                    }
                                    if (virtualmatrix[t][j] == 7) {
                                        virtualmatrix[t][j] = 537;
                                    }

                                    else if	(virtualmatrix[t][j]== 6){
                                        virtualmatrix[t][j] = 7;
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    else if (CheakSame.verticalcount>4 )
                    {
                        // Three columns centred on the match; the t == lowerRow test adds one
                        // vertical blast per column, t == row_count is skipped by the bounds
                        // test, and a 6 ends only the sweep of its own column.
                        for (j=pplist.get(s).col-1;j<=pplist.get(s).col+1;j++)
                        {
                            for (int t=lowerRow;t<=row_count;t++)
                            {

                                if ((t>=lowerRow && t<row_count) && (j>=0 && j<col_count))
                                {

                                    if (t==lowerRow)
                                    {
                                        Verticalblast vb =new Verticalblast(pplist.get(s).row,j);
                                        verticalblastlist.add(vb);

                                    }
                                    if (targetjellylist.get(i) == virtualmatrix[t][j]) {
                                        virtualmatrix[t][j] = (virtualmatrix[t][j] % 10) + 530;

                                    }
                                    if (virtualmatrix[t][j] == 7) {
                                        virtualmatrix[t][j] = 537;
                                    }

                                    else if	(virtualmatrix[t][j]== 6){
                                        virtualmatrix[t][j] = 7;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else if (CheakSame.horizontalcount==4)
                    {

                        Horizontalblast hb =new Horizontalblast(pplist.get(s).row,pplist.get(s).col);
                        horizontalblastlist.add(hb);


                        for (j=0;j<col_count;j++)
                        {

                            if (targetjellylist.get(i) == virtualmatrix[pplist.get(s).row][j]) {
                                virtualmatrix[pplist.get(s).row][j] = (virtualmatrix[pplist.get(s).row][j] % 10) + 530;
                            }
                            if (virtualmatrix[pplist.get(s).row][j] == 7) {
                                virtualmatrix[pplist.get(s).row][j] = 537;
                            }

                            else if	(virtualmatrix[pplist.get(s).row][j]== 6){
                                virtualmatrix[pplist.get(s).row][j] = 7;
                                break;
                            }
                        }
                    }
                    else if (CheakSame.verticalcount==4 )
                    {
                        Verticalblast vb =new Verticalblast(pplist.get(s).row,pplist.get(s).col);
                        verticalblastlist.add(vb);

                        for (int d=lowerRow;d<row_count;d++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[d][pplist.get(s).col]) {
                                virtualmatrix[d][pplist.get(s).col] = (virtualmatrix[d][pplist.get(s).col] % 10) + 530;

                            }
                            if (virtualmatrix[d][pplist.get(s).col] == 7) {
                                virtualmatrix[d][pplist.get(s).col] = 537;
                            }

                            else if	(virtualmatrix[d][pplist.get(s).col]== 6){
                                virtualmatrix[d][pplist.get(s).col] = 7;
                                break;
                            }
                        }
                    }




                }
                }

                }
            }
            // The burst starts and falls wait; jellyburstsprite rebuilds the move matrices once
            // the burst ends.
            ballburst = true;
            isMoveIndexMatrixSet=false;

        } else  {
            // No cascade: move matrices are rebuilt for any remaining gaps. If none are left,
            // isChangeInMoveIndexMatrix turns false and the board is still.
            SetMoveIndexMatrix();

            SetMoveIndexMatrixForDiagonal();
            isMoveIndexMatrixSet=true;
        }
    }

    /**
     * Checks visible free cells in row order and stops after the first chain, so each
     * ReArrangeMatrix handles one cascade group and the rest wait for later cycles. It is skipped
     * while a swap is landing or after the level has failed.
     */
    private void CheckMatchForAllGems() {

        if (!(selectedvaluebool || selectedvalue2bool)) {

            for (int row = lowerRow; row < row_count; row++) {
                for (int col = 0; col < col_count; col++) {
                    if (!CheakSame.isCrased) {
                        if (virtualmatrix[row][col] != 99 && mainGameMatrix[row][col] != 98
                                && tempGameMatrix[row][col] != 1 && tempGameMatrix[row][col] != 2
                                && tempGameMatrix[row][col] != 3 && tempGameMatrix[row][col] != 4
                                && tempGameMatrix[row][col] != 5 && tempGameMatrix[row][col] != 6 && tempGameMatrix[row][col] != 9)
                            if (!isLevelFailed) {
                                cs.cheakChain(virtualmatrix[row][col] % 10, row, col);
                            }
                    }
                }
            }
        }
    }

    /**
     * Fills empty hidden-row cells with random colours 1 to 5, or 1 to 6 on levels 56 to 58, where
     * gameLevel also keeps code-6 cells.
     */
    public void NewGemsCreation() {
        for (int row = 0; row < AnimatedView.lowerRow; row++) {
            for (int col = 0; col < AnimatedView.col_count; col++) {
                if (AnimatedView.virtualmatrix[row][col] == 99) {
                    if (AnimatedView.levelno >= 56 && AnimatedView.levelno <= 58) {
                        AnimatedView.virtualmatrix[row][col] = AnimatedView.rand.nextInt(6) + 1;
                    } else {
                        AnimatedView.virtualmatrix[row][col] = AnimatedView.rand.nextInt(5) + 1;
                    }
                }
            }
        }
    }

    /**
     * True while any cell has a move still to commit; 0 and the -2 gap marker do not count.
     */
    boolean isChangeInMoveIndexMatrix() {
        for (int row = 0; row < AnimatedView.row_count; row++) {
            for (int col = 0; col < AnimatedView.col_count; col++) {
                if (AnimatedView.moveIndexMatrix[row][col] != 0 && AnimatedView.moveIndexMatrix[row][col] != -2)
                    return true;
            }
        }
        return false;
    }

    /**
     * Burst frame: cleared non-target gems shrink toward their centre by -framecount pixels per
     * side, score popups draw, and when the shrink ends, counters and bars update and gravity is
     * set up.
     */
    public void jellyburstsprite(Canvas canvas) {

        hintcounter = 0;

        for (int t = 0; t < AnimatedView.targetjellylist.size(); t++) {
            if (AnimatedView.targetjellylist.get(t) != null) {

                for (int x = 0; x < AnimatedView.pplist.size(); x++) {

                    if (AnimatedView.targetjellylist.get(t) != AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10) {
                        if (jellybursthide(AnimatedView.pplist.get(x).row, AnimatedView.pplist.get(x).col) == false) {
                            left = AnimatedView.leftgap + AnimatedView.pplist.get(x).col * Images.matblockwith;
                            top = AnimatedView.topgap + (AnimatedView.pplist.get(x).row - lowerRow) * Images.matblockheight;
                            if (AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10 != 6 && AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10 != 7) {
                                canvas.drawBitmap(Images.ball[AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10], new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - framecount), (int) (top - framecount), (int) (left + Images.ball[0].getWidth() + framecount), (int) (top + Images.matblockheight + framecount)),
                                        paint);
                                soundcountb++;
                                if (soundcountb == 1) {
                                    if (!soundoff) {
                                        Sound.stopSound(4);
                                        Sound.playSound(4);
                                    }
                                }
                            }
                        }
                    }

                    // Splits the chain score into decimal digits, most significant first, for the
                    // popup: 123 gives v = [3, 2, 1] and k = [1, 2, 3]. A score of 0 gives an
                    // empty k. This runs for every cleared cell and target on every frame.
                    if (CheakSame.isCrased == true) {
                        // split the score into its digits, most significant first
                        Vector<String> v = new Vector<String>();
                        for (int j = CheakSame.nofindex; j > 0; j = j / 10) {
                            int temp = j % 10;
                            v.addElement(temp + "");
                        }
                        int k[] = new int[v.size()];
                        int cm = 0;
                        for (int f = v.size() - 1; f >= 0; f--) {
                            k[cm] = Integer.parseInt(v.elementAt(f).toString());
                            cm++;
                        }

                        pp.setPoints((int) (AnimatedView.leftgap + pplist.get(x).col * Images.matblockwith), (int) (AnimatedView.topgap + (pplist.get(x).row - lowerRow) * Images.matblockheight), k, true);

                    }
                    if (CheakSame1.isCrased == true) {
                        Vector<String> v = new Vector<String>();
                        for (int j = CheakSame1.nofindex; j > 0; j = j / 10) {
                            int temp = j % 10;
                            v.addElement(temp + "");
                        }
                        int k[] = new int[v.size()];
                        int cm = 0;
                        for (int f = v.size() - 1; f >= 0; f--) {
                            k[cm] = Integer.parseInt(v.elementAt(f).toString());
                            cm++;
                        }
                        pp1.setPoints((int) (AnimatedView.leftgap + curentcol * Images.matblockwith), (int) (AnimatedView.topgap + (curentrow - lowerRow) * Images.matblockheight), k, true);
                    }
                }
            }

        }
        // The shrink reached half a block, which ends the burst. Scores, hint cells and pplist are
        // cleared, and the top bar becomes totaljellycount * (bar width / totaljelly) in integer
        // steps: a 600-pixel bar with totaljelly 40 gives 15 per item, so 12 items give 180.
        if (framecount <= -(int) (Images.matblockheight / 2)) {

            soundcountb = 0;
            CheakSame.tempscore = 0;
            CheakSame1.tempscore = 0;
            CheakSame.nofindex = 0;
            CheakSame1.nofindex = 0;
            movesbonusnofindex = 0;

            framecount = 0;
            counterplay = 0;
            pointlist.clear();
            pplist.clear();
            targetcomplte = false;
            if (bonusmovebol == false) {
                if (progressbar <= Images.progressbarh.getWidth()) {
                    progressbar = totaljellycount * (Images.progressbarh.getWidth() / totaljelly);
                }
                if (progressbar >= Images.progressbarh.getWidth()) {
                    progressbar = Images.progressbarh.getWidth();
                    progressbarhcomp = true;
                }
            }
            // The footer bar grows by bar width / (1.5 * totaljelly) per collected item: with 600
            // and 40 that is 10, so 25 items give 250; both bars are capped at full width.
            nofindex = (ball1count + ball2count + ball3count + ball4count + ball5count + firecount + bubblecount + applecount + talacount);
            if (footerprogressbar <= Images.progressbar.getWidth()) {
                footerprogressbar = nofindex * (Images.progressbar.getWidth() / (totaljelly + (totaljelly / 2)));
            }

            if (footerprogressbar >= Images.progressbar.getWidth()) {
                footerprogressbar = Images.progressbar.getWidth();
            }


            CheakSame.isCrased = false;
            CheakSame1.isCrased = false;
            CheakSame.horizontalcount = 0;
            CheakSame1.horizontalcount = 0;
            // The chain checkers are reset to no-match (temp2 to 999) before the fall setup, so
            // stale marks cannot be read again.
            for (int i = 0; i < row_count; i++)
                for (int j = 0; j < col_count; j++) {
                    CheakSame.temp2[i][j] = 999;
                    CheakSame1.temp2[i][j] = 999;
                }

            AnimatedView.ballburst = false;
            CheakSame.verticalcount = 0;
            CheakSame1.verticalcount = 0;
            SetMoveIndexMatrix();
            SetMoveIndexMatrixForDiagonal();
            isMoveIndexMatrixSet = true;

        } else {

            // Shrinks 15 pixels per frame on screens at least 1824 tall and 5 otherwise; a
            // 140-pixel block at 5 pixels takes 14 frames.
            if (screenH >= 1824.0F) {
                framecount -= 15;
            } else {
                framecount -= 5;
            }


        }
    }

    /**
     * moveIndexMatrix encodes a move. The tens digit gives the direction: 1 or a value of 0 means
     * straight down, 2 means down-left, 3 means down-right, and anything else means no offset. The
     * units digit is how many steps of moveX/moveY to offset. For example, 23 is drawn 3*moveX
     * left and 3*moveY down. A value of exactly 20 is a fall of ten rows, drawn 10 steps down.
     */
    void DrawGems(Canvas canvas, int row, int col) {
        // Checked first because 20 / 10 is 2, which would otherwise fall into the down-left
        // branch.
        if (moveIndexMatrix[row][col] == 1 * 20) {
            jellydraw(canvas, row, col, 0, moveY, 10);
        }

        else if (moveIndexMatrix[row][col] / 10 == 1  || moveIndexMatrix[row][col]==0) {
            jellydraw(canvas, row, col, 0, moveY, moveIndexMatrix[row][col] % 10);
        } else if (moveIndexMatrix[row][col] / 10 == 2) {
            jellydraw(canvas, row, col, -moveX, moveY, moveIndexMatrix[row][col] % 10);
        } else if (moveIndexMatrix[row][col] / 10 == 3) {
            jellydraw(canvas, row, col, moveX, moveY, moveIndexMatrix[row][col] % 10);
        } else {
            jellydraw(canvas, row, col, 0, 0, moveIndexMatrix[row][col] % 10);
        }
    }

    /**
     * Draws one cell offset by direction times move count: code 12 with moveY 30 draws 60 pixels
     * down. The layer bitmaps use the unshifted cell position, so layers stay put while gems fall.
     * Empty cells (99) draw nothing.
     */
    private void jellydraw(Canvas canvas, int row, int col, int moveX_dr, int moveY_dr, int moveMent) {
        left = leftgap + col * Images.matblockwith + moveX_dr * moveMent;
        top = topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight) + moveY_dr * moveMent;


        if (mainGameMatrix[row][col] != 98) {
            if (jellyhide(row, col) == false) {
                if (virtualmatrix[row][col] / 10 == 52) {
                    if (virtualmatrix[row][col] % 10 == 1 || virtualmatrix[row][col] % 10 == 2 || virtualmatrix[row][col] % 10 == 3 || virtualmatrix[row][col] % 10 == 4 || virtualmatrix[row][col] % 10 == 5) {
                        // Bubble cells are stretched counterplay2 pixels wider on each side and
                        // squashed by the same amount top and bottom.
                        canvas.drawBitmap(Images.ballhori[virtualmatrix[row][col] % 10], new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - counterplay2), (int) (top + counterplay2), (int) (left + Images.ball[0].getWidth() + counterplay2), (int) (top + Images.ball[0].getHeight() - counterplay2)), paint3);
                        canvas.drawBitmap(Images.bubble, new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - counterplay2), (int) (top + counterplay2), (int) (left + Images.ball[0].getWidth() + counterplay2), (int) (top + Images.ball[0].getHeight() - counterplay2)), paint3);
                    }
                }
                if (virtualmatrix[row][col] / 10 == 53) {
                    if (virtualmatrix[row][col] % 10 == 1 || virtualmatrix[row][col] % 10 == 2 || virtualmatrix[row][col] % 10 == 3 || virtualmatrix[row][col] % 10 == 4 || virtualmatrix[row][col] % 10 == 5) {
                        canvas.drawBitmap(Images.ballhori[virtualmatrix[row][col] % 10], left, top, MainActivity.clear);
                    } else if (virtualmatrix[row][col] % 10 == 7) {
                        canvas.drawBitmap(Images.apple1, left, top, MainActivity.clear);
                    }
                } else if (virtualmatrix[row][col] == 1) {
                    canvas.drawBitmap(Images.ball[1], left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 2) {
                    canvas.drawBitmap(Images.ball[2], left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 3) {
                    canvas.drawBitmap(Images.ball[3], left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 4) {
                    canvas.drawBitmap(Images.ball[4], left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 5) {
                    canvas.drawBitmap(Images.ball[5], left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 7) {
                    canvas.drawBitmap(Images.apple, left, top, MainActivity.clear);
                } else if (virtualmatrix[row][col] == 6) {
                    canvas.drawBitmap(Images.applelock, left, top, MainActivity.clear);
                }
                if (tempGameMatrix[row][col] == 3) {
                    canvas.drawBitmap(Images.box[0], leftgap + col * Images.matblockwith, topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                }
                if (tempGameMatrix[row][col] == 2) {
                    canvas.drawBitmap(Images.talasprite, new Rect(talaframecount * Images.talasprite.getWidth() / 5, 0, talaframecount * Images.talasprite.getWidth() / 5 + Images.talasprite.getWidth() / 5, Images.talasprite.getHeight()), new Rect((int) left, (int) top, (int) (left + Images.ball[0].getWidth()), (int) (top + Images.ball[0].getHeight())), paint3);
                }
                if (tempGameMatrix[row][col] == 1) {
                    canvas.drawBitmap(Images.ice2, leftgap + (col * Images.matblockwith), topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                }
                if (tempGameMatrix[row][col] == 5) {
                    canvas.drawBitmap(Images.stonespl2, leftgap + (col * Images.matblockwith), topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                }
                if (tempGameMatrix[row][col] == 4) {
                    canvas.drawBitmap(Images.stonespl, leftgap + (col * Images.matblockwith), topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                }
                if (tempGameMatrix[row][col] == 6 || tempGameMatrix[row][col] == 9) {
                    canvas.drawBitmap(Images.masaalbase, leftgap + (col * Images.matblockwith), topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                    canvas.drawBitmap(Images.masaal, leftgap + (col * Images.matblockwith), topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight), MainActivity.clear);
                }
                if (bomb[row][col] == 18) {
                    canvas.drawBitmap(Images.movesbomb, left, top, MainActivity.clear);
                }
            }
        }

    }

    /**
     * Moves each power projectile from the HUD toward its target cell at speedbomb pixels per
     * frame. On arrival the cell becomes 530 + colour, a line special, and when the last lands,
     * the power bar and its state are reset and touch returns.
     */
    public void powerbonusgo(Canvas canvas) {
        if (!whileloop) {
            AnimatedView.istouchdown = false;

            if (screenH >= 1824.0F) {
                speedbomb = F.h_f(25.0F);
            } else {
                speedbomb = F.h_f(20.0F);
            }

            for (int i = 0; i < AnimatedView.vecterlist.size(); i++) {
                step.Normalize(AnimatedView.vecterlist1.get(i), AnimatedView.vecterlist.get(i), (int) speedbomb);        //bomb speed

                canvas.drawBitmap(Images.powertrough, AnimatedView.vecterlist1.get(i).X, AnimatedView.vecterlist1.get(i).Y, null);

                if (Vector2.isTargetReached(AnimatedView.vecterlist1.get(i), AnimatedView.vecterlist.get(i)) == false) {
                    // Each axis moves by step. Once the remaining distance is no larger than
                    // the step, the position snaps onto the target instead.
                    if (Math.abs(AnimatedView.vecterlist.get(i).X - AnimatedView.vecterlist1.get(i).X) > step.X) {
                        AnimatedView.vecterlist1.get(i).X += step.X;
                    } else {
                        if (!(Math.abs(AnimatedView.vecterlist.get(i).X - AnimatedView.vecterlist1.get(i).X) > step.X)) {
                            AnimatedView.vecterlist1.get(i).X = AnimatedView.vecterlist.get(i).X;
                        }
                    }
                    if (Math.abs(AnimatedView.vecterlist.get(i).Y - AnimatedView.vecterlist1.get(i).Y) > step.Y) {
                        AnimatedView.vecterlist1.get(i).Y += step.Y;
                    } else if (!(Math.abs(AnimatedView.vecterlist.get(i).Y - AnimatedView.vecterlist1.get(i).Y) > step.Y)) {
                        AnimatedView.vecterlist1.get(i).Y = AnimatedView.vecterlist.get(i).Y;
                    }
                } else {

                    AnimatedView.virtualmatrix[AnimatedView.vecterlist.get(i).row][AnimatedView.vecterlist.get(i).col] = AnimatedView.virtualmatrix[AnimatedView.vecterlist.get(i).row][AnimatedView.vecterlist.get(i).col] % 10 + 53 * 10;
                    AnimatedView.vecterlist1.remove(i);
                    AnimatedView.vecterlist.remove(i);
                    if (AnimatedView.vecterlist.size() == 0) {
                        whileloop = true;
                        progressbar = 0;
                        totaljellycount = 0;
                        progressbarhcomp = false;
                        AnimatedView.istouchdown = true;
                        randomindexbool = false;
                        AnimatedView.powerthroughlist.clear();
                        for (int i1 = 0; i1 < AnimatedView.row_count; i1++) {
                            for (int j = 0; j < AnimatedView.col_count; j++) {
                                AnimatedView.randomverify[i1][j] = 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves each bonus bomb toward its cell at speedbomb pixels per frame. On arrival the cell is
     * marked 18 in bomb, and when the last lands, bombblast lets gamePlay spawn the blasts.
     */
    public void movebonusgo(Canvas canvas) {
        if (bonusmovebol) {
            AnimatedView.istouchdown = false;

            if (screenH >= 1824.0F) {
                speedbomb = F.h_f(25.0F);
            } else {
                speedbomb = F.h_f(20.0F);
            }

            for (int i = 0; i < AnimatedView.movebonusvecterlist.size(); i++) {
                step.Normalize(AnimatedView.movebonusvecterlist1.get(i), AnimatedView.movebonusvecterlist.get(i), (int) speedbomb);        //bomb speed

                canvas.drawBitmap(Images.movesbomb, AnimatedView.movebonusvecterlist1.get(i).X, AnimatedView.movebonusvecterlist1.get(i).Y, null);

                if (Vector2.isTargetReached(AnimatedView.movebonusvecterlist1.get(i), AnimatedView.movebonusvecterlist.get(i)) == false) {
                    if (Math.abs(AnimatedView.movebonusvecterlist.get(i).X - AnimatedView.movebonusvecterlist1.get(i).X) > step.X) {
                        AnimatedView.movebonusvecterlist1.get(i).X += step.X;
                    } else {
                        if (!(Math.abs(AnimatedView.movebonusvecterlist.get(i).X - AnimatedView.movebonusvecterlist1.get(i).X) > step.X)) {
                            AnimatedView.movebonusvecterlist1.get(i).X = AnimatedView.movebonusvecterlist.get(i).X;
                        }
                    }
                    if (Math.abs(AnimatedView.movebonusvecterlist.get(i).Y - AnimatedView.movebonusvecterlist1.get(i).Y) > step.Y) {
                        AnimatedView.movebonusvecterlist1.get(i).Y += step.Y;
                    } else if (!(Math.abs(AnimatedView.movebonusvecterlist.get(i).Y - AnimatedView.movebonusvecterlist1.get(i).Y) > step.Y)) {
                        AnimatedView.movebonusvecterlist1.get(i).Y = AnimatedView.movebonusvecterlist.get(i).Y;
                    }
                } else {
                    AnimatedView.bomb[AnimatedView.movebonusvecterlist.get(i).row][AnimatedView.movebonusvecterlist.get(i).col] = 18;
                    AnimatedView.movebonusvecterlist1.remove(i);
                    AnimatedView.movebonusvecterlist.remove(i);
                    if (AnimatedView.movebonusvecterlist.size() == 0) {

                        bombblast = true;
                        AnimatedView.movebonuspowerthroughlist.clear();

                        for (int i1 = 0; i1 < AnimatedView.row_count; i1++) {
                            for (int j = 0; j < AnimatedView.col_count; j++) {
                                AnimatedView.randomverify[i1][j] = 0;
                            }
                        }
                    }
                }
            }
        }
    }

	/**
	 * Picks power-bar targets once per fill. A cell qualifies if its code equals a target colour
	 * exactly and it is not 98, or if its code is 7 regardless of layout; the scan repeats for
	 * each target colour, so a code-7 cell can be listed once per colour.
	 */
	public void powerbonus() {

		if (whileloop == true) {


			if (randomindexbool == false) {

				for (int i = 0; i < targetjellylist.size(); i++) {


					if (targetjellylist.get(i) != null) {
						for (int m = lowerRow; m < row_count; m++) {
							for (int n = 0; n < col_count; n++) {
								if ((targetjellylist.get(i) == virtualmatrix[m][n]) && mainGameMatrix[m][n] != 98
										|| virtualmatrix[m][n] == 7) {

									pointamit p = new pointamit(m, n);

									powerthroughlist.add(p);

								}
							}
						}
					}
				}
				randomindexbool = true;
			}
			// Draws list-size random picks with repeats; randomverify keeps repeated picks from
			// launching twice at one cell, so at most one projectile goes to each distinct cell.
			for (int s = 0; s < powerthroughlist.size(); s++) {
				int k = rand.nextInt(powerthroughlist.size());
				randomrow = powerthroughlist.get(k).row;
				randomcol = powerthroughlist.get(k).col;
				top4 = (topgap + randomrow
						* Images.matblockheight - lowerRow
						* Images.matblockheight);
				if (randomverify[randomrow][randomcol] == 0) {

					currentpos = new Vector2((int) F.w_f(385.0F),
							(int) F.h_f(65.0F));

					vecterlist1.add(currentpos);
					finalposition = (new Vector2((leftgap + randomcol
							* Images.matblockwith + Images.matblockwith / 2F)
							- Images.powertrough.getWidth() / 2, top4
							+ Images.matblockheight / 2F
							- Images.powertrough.getHeight() / 2, randomrow,
							randomcol));
					vecterlist.add(finalposition);

					randomverify[randomrow][randomcol] = 1;

				}
			}
			whileloop = false;
		}
	}

	/**
	 * Converts leftover moves into bombs once. Candidates are plain colour cells 1 to 5 in visible
	 * rows, listed once per target colour. Each random pick of a fresh cell launches one bomb from
	 * (F.w_f(168), F.h_f(64)) and spends one move, stopping when moves run out; with 3 moves and
	 * 40 candidates, up to 3 bombs fly.
	 */
	public void movesbonus() {
	
		if (bonusmovebol == false)

		{

			for (int i = 0; i < targetjellylist.size(); i++) {
		
				if (targetjellylist.get(i) != null) {
					for (int m = lowerRow; m < row_count; m++) {
						for (int n = 0; n < col_count; n++) {
							if ((virtualmatrix[m][n] >= 1 && virtualmatrix[m][n] <= 5)
									&& mainGameMatrix[m][n] != 98) {
							
								pointamit p = new pointamit(m, n);
								movebonuspowerthroughlist.add(p);

						
							}
						}
					}
				}
			}

			for (int s = 0; s < movebonuspowerthroughlist.size() && leftmoves > 0; s++) {
				int k = rand.nextInt(movebonuspowerthroughlist.size());
				randomrow = movebonuspowerthroughlist.get(k).row;
				randomcol = movebonuspowerthroughlist.get(k).col;
				top4 = (topgap + randomrow
						* Images.matblockheight - lowerRow
						* Images.matblockheight);

				if (randomverify[randomrow][randomcol] == 0) {
				
					currentpos = new Vector2((int) F.w_f(168.0F),
							(int) F.h_f(64.0F));

					movebonusvecterlist1.add(currentpos);

					finalposition = (new Vector2(leftgap + randomcol
							* Images.matblockwith + Images.matblockwith / 2F
							- Images.powertrough.getWidth() / 2, top4
							+ Images.matblockheight / 2F
							- Images.powertrough.getHeight() / 2, randomrow,
							randomcol));
					movebonusvecterlist.add(finalposition);
					randomverify[randomrow][randomcol] = 1;
			
					leftmoves--;

				}
			}
		
			bonusmovebol = true;
			

		}

	}

	/**
	 * Flies a collected item from cell (x, y) to the top-left of cell (finalrow, finalcol); the
	 * start and both middle points are the source cell, and the target cell is passed on to
	 * TreasureMove.
	 */
	static void targetjellyfunapp(int index, int x, int y, int finalrow, int finalcol) {
		finalleft = (leftgap + finalcol
				* Images.matblockwith);
		finaltop = (topgap + ((finalrow) - lowerRow)
				* Images.matblockheight);

		startpos = new Vector2(((leftgap) + y * Images.matblockwith),
				((topgap) + (x - lowerRow) * Images.matblockheight));

		middle1 = new Vector2(((leftgap) + y * (Images.matblockwith)),
				((topgap) + (x - lowerRow) * Images.matblockheight));

		middle2 = new Vector2((leftgap) + y * (Images.matblockwith),
				(topgap) + (x - lowerRow) * Images.matblockheight);
		finalpos = new Vector2(finalleft, finaltop);
		TreasureMove tMove = new TreasureMove(startpos, middle1, middle2, finalpos,
				(index % 10),finalrow,finalcol);
		treasureList.add(tMove);
		if (soundoff == false) {

			Sound.stopSound(9);
			Sound.playSound(9);
		}
	}

	/**
	 * Scores a cleared gem if its colour is a target: the colour's count and ballcount rise by
	 * score, CheakSame.nofindex gets the points, and the gem flies to its HUD slot. With colour 3
	 * in slot 1 and score 2, ball3count rises by 2 and the flight targets index2finalleft.
	 * Non-target colours do nothing.
	 */
	static void targetjellyfun(int index, int x, int y, int score) {

		for (int i = 0; i < targetjellylist.size(); i++) {

			if (targetjellylist.get(i) != null) {

				if (targetjellylist.get(i) == index) {

					if (index == 1) {
						ball1count += score;
						ballcount[index] = ball1count;

						finaltop = Drawtext.index1finaltop;
						CheakSame.nofindex += score;

					}
					if (index == 2) {

						ball2count += score;
						ballcount[index] = ball2count;
						finaltop = Drawtext.index1finaltop;
						CheakSame.nofindex += score;

					}
					if (index == 3) {
						finaltop = Drawtext.index1finaltop;
						ball3count += score;
						ballcount[index] = ball3count;

						CheakSame.nofindex += score;

					}
					if (index == 4) {

						finaltop = Drawtext.index1finaltop;
						ball4count += score;
						ballcount[index] = ball4count;
						CheakSame.nofindex += score;

					}
					if (index == 5) {

						finaltop = Drawtext.index1finaltop;
						ball5count += score;
						ballcount[index] = ball5count;
						CheakSame.nofindex += score;

					}

					jellyfly = true;

					if (i == 0) {
						finalleft = Drawtext.index1finalleft;
						finalleft0 = Drawtext.index1finalleft;
					}
					if (i == 1) {
						finalleft = Drawtext.index2finalleft;

						finalleft1 = Drawtext.index2finalleft;
					}
					if (i == 2) {
						finalleft = Drawtext.index3finalleft;
						finalleft2 = Drawtext.index3finalleft;
					}
					if (i == 3) {
						finalleft = Drawtext.index4finalleft;
						finalleft3 = Drawtext.index4finalleft;
					}

					startpos = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					middle1 = new Vector2(finalleft, finaltop);
					middle2 = new Vector2(finalleft, finaltop);
					finalpos = new Vector2(finalleft, finaltop);

					TreasureMove tMove = new TreasureMove(startpos, middle1, middle2, finalpos,
							(index % 10));
					treasureList.add(tMove);
					if (soundoff == false) {

						Sound.stopSound(9);
						Sound.playSound(9);
					}

				}
			}

		}

	}

	/**
	 * Same scoring as targetjellyfun for bonus-bomb clears, but the points go to
	 * movesbonusnofindex and the middle points are the source cell, not the HUD slot.
	 */
	static void movesbonustargetjellyfun(int index1, int x, int y, int score) {
	
		for (int i = 0; i < targetjellylist.size(); i++) {
			
			if (targetjellylist.get(i) != null) {
			
				if (targetjellylist.get(i) == index1) {
			
					if (index1 == 1) {
				
						ball1count += score;
						ballcount[index1] = ball1count;
						finaltop = Drawtext.index1finaltop;
						movesbonusnofindex += score;

					}
					if (index1 == 2) {
						ball2count += score;
						ballcount[index1] = ball2count;
						finaltop = Drawtext.index1finaltop;
						movesbonusnofindex += score;

					}
					if (index1 == 3) {

						finaltop = Drawtext.index1finaltop;
						ball3count += score;
						ballcount[index1] = ball3count;
						movesbonusnofindex += score;

					}
					if (index1 == 4) {
						finaltop = Drawtext.index1finaltop;
						ball4count += score;
						ballcount[index1] = ball4count;
						movesbonusnofindex += score;

					}
					if (index1 == 5) {

						finaltop = Drawtext.index1finaltop;
						ball5count += score;
						ballcount[index1] = ball5count;
						movesbonusnofindex += score;

					}

					jellyfly = true;

					if (i == 0) {
						finalleft = Drawtext.index1finalleft;
						finalleft0 = Drawtext.index1finalleft;
					}
					if (i == 1) {
						finalleft = Drawtext.index2finalleft;

						finalleft1 = Drawtext.index2finalleft;
					}
					if (i == 2) {

						finalleft = Drawtext.index3finalleft;

						finalleft2 = Drawtext.index3finalleft;
					}
					if (i == 3) {
						finalleft = Drawtext.index4finalleft;

						finalleft3 = Drawtext.index4finalleft;
					}

					startpos = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					middle1 = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					middle2 = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					finalpos = new Vector2(finalleft, finaltop);

					TreasureMove tMove = new TreasureMove(startpos, middle1, middle2, finalpos,
							(index1 % 10));
					treasureList.add(tMove);
					if (soundoff == false) {

						Sound.stopSound(9);
						Sound.playSound(9);
					}

				}
			}

		}

	}

	/**
	 * Same scoring as targetjellyfun for chains found from the current cell; the points go to
	 * CheakSame1.nofindex and the middle points are the source cell.
	 */
	void targetjellyfun1(int index, int x, int y, int score) {

		for (int i = 0; i < targetjellylist.size(); i++) {

			if (targetjellylist.get(i) != null) {

				if (targetjellylist.get(i) == index) {

					if (index == 1) {
						ball1count += score;
						ballcount[index] = ball1count;

						finaltop = Drawtext.index1finaltop;

						CheakSame1.nofindex += score;

					}
					if (index == 2) {

						ball2count += score;
						ballcount[index] = ball2count;
						finaltop = Drawtext.index1finaltop;

						CheakSame1.nofindex += score;

					}
					if (index == 3) {
						finaltop = Drawtext.index1finaltop;
						ball3count += score;
						ballcount[index] = ball3count;

						CheakSame1.nofindex += score;

					}
					if (index == 4) {

						finaltop = Drawtext.index1finaltop;
						ball4count += score;
						ballcount[index] = ball4count;

						CheakSame1.nofindex += score;

					}
					if (index == 5) {

						finaltop = Drawtext.index1finaltop;
						ball5count += score;
						ballcount[index] = ball5count;

						CheakSame1.nofindex += score;

					}

					if (i == 0) {
						finalleft = Drawtext.index1finalleft;
						finalleft0 = Drawtext.index1finalleft;
					}
					if (i == 1) {
						finalleft = Drawtext.index2finalleft;

						finalleft1 = Drawtext.index2finalleft;
					}
					if (i == 2) {

						finalleft = Drawtext.index3finalleft;

						finalleft2 = Drawtext.index3finalleft;
					}
					if (i == 3) {
						finalleft = Drawtext.index4finalleft;

						finalleft3 = Drawtext.index4finalleft;
					}
					jellyfly = true;
					startpos = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					middle1 = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					middle2 = new Vector2((leftgap) + y * Images.matblockwith,
							(topgap) + (x - lowerRow) * Images.matblockheight);

					finalpos = new Vector2(finalleft, finaltop);

					TreasureMove tMove = new TreasureMove(startpos, middle1, middle2, finalpos,
							(index % 10));
					treasureList.add(tMove);
					if (soundoff == false) {

						Sound.stopSound(9);
						Sound.playSound(9);
					}

				}
			}

		}

	}

	/**
	 * True when any row above row in this column carries a layer code 1 to 6 or 9.
	 */
	boolean IsStoneInCOl(int row, int col) {
		
		for (int i = row - 1; i >= 0; i--) {

			if (tempGameMatrix[i][col] == 1 || tempGameMatrix[i][col] == 2
					|| tempGameMatrix[i][col] == 3 || tempGameMatrix[i][col] == 4 || tempGameMatrix[i][col] == 5

					|| tempGameMatrix[i][col] == 6 || tempGameMatrix[i][col] == 9)
				return true;
			
		}
		return false;
	}

	/**
	 * Clears the stored press and release coordinates after each release.
	 */
	private void reset() {
		downX = 0;
		downY = 0;
		upX = 0;
		upY = 0;
	}

	/**
	 * Shows the bonus-move banner while bonusmoves is below about 2.08 screen widths, growing by
	 * 0.1 of the width per frame, or 0.15 on screens at least 1200 wide. At 1080 wide that is 2250
	 * by steps of 108, about 21 frames; after that movesbonus runs each frame and acts only once.
	 */
	void bonusmovetolevelcomplete(Canvas c) {
	
		if (bonusmoves < 5.0F * screenW * 0.41667 && leftmoves > 0) {

			paint.setTextSize(screenW / 8);
			paint2.setTextSize(screenW / 8);

			String bonusText = ctx.getString(R.string.movesbonus);

			String[] bonusLines = bonusText.split("9");

			pa.setColor(Color.BLACK);
			pa.setAlpha(150);

			c.drawRect(0, 0, (screenW), (screenH), pa);
			for(int i=0;i<bonusLines.length;i++)
			{
				c.drawText(bonusLines[i],
						(float) (screenW*0.5) - paint.measureText(bonusLines[i]) * 0.5F,
						(float) (screenH*0.45)+i*screenH*0.07F, paint);

				c.drawText(bonusLines[i],
						(float) (screenW*0.5) - paint2.measureText(bonusLines[i]) * 0.5F,
						(float) (screenH*0.45)+ i*screenH*0.07F, paint2);

			}

			if (screenW >= 1200.0F) {
				bonusmoves += screenW*0.1;
			}

			else
				bonusmoves += screenW*0.05;

			bonusmoves += screenW*0.05;

			movescount++;
			if (movescount == 1) {
				if (soundoff == false) {

					Sound.stopSound(11);
					Sound.playSound(11);
				}
			}

		}


		else {
			movesbonus();
			
		}

	}

	/**
	 * Clears the 3 by 3 block around (row, col) inside the visible board, skipping empty cells, 98
	 * cells and other landed bombs, which blast on their own. Items are credited through
	 * movesbonustargetjellyfun, and each cleared cell joins pplist with ballburst set, so the
	 * normal burst and fall follow.
	 */
	public static void bomb3x3pawer21(int row, int col) {
	
		for (int i = row - 1; i <= row + 1; i++) {
			
			for (int j = col - 1; j <= col + 1; j++) {
				
				if (i >= lowerRow && i < row_count && j >= 0 && j < col_count) {
					
					if (virtualmatrix[i][j] != 99) {
						
						if (mainGameMatrix[i][j] != 98	&& !(bomb[i][j] == 18)) {
							
							if (virtualmatrix[i][j] == 7) {
								
								indexvalue = (virtualmatrix[i][j] % 10);
								virtualmatrix[i][j] = 99;
								applecount++;
							} else if (virtualmatrix[i][j] == 6) {
								
								// A code-6 cell on the last pressed cell is kept; elsewhere it is
								// emptied and flies to its own cell.
								indexvalue = (virtualmatrix[i][j] % 10);
								// the cell the player touched is left in place
								if (i != downcurrent_row || j != downcurrent_col) {
									virtualmatrix[i][j] = 99;
									targetjellyfunapp((indexvalue % 10), i, j,i,j);
								}

							}
							else if (virtualmatrix[i][j] / 10 == 52) {
							
								indexvalue = (virtualmatrix[i][j] % 10);
								virtualmatrix[i][j] = 99;
								bubblecount++;
								bubblerelease = true;

								LockCrackAnimation a = new LockCrackAnimation(
										(int) (leftgap + j * Images.matblockwith),
										(int) ((i - lowerRow) * Images.matblockheight + topgap));
								lockbox1.add(a);

								movesbonustargetjellyfun((indexvalue % 10), i, j,1);
							}  else if (virtualmatrix[i][j] / 10 == 53) {
								
								totaljellycount++;


								indexvalue = (virtualmatrix[i][j] % 10);
								movesbonustargetjellyfun((indexvalue % 10), i, j,2);
								virtualmatrix[i][j] = 99;

							} else {
								
								indexvalue = (virtualmatrix[i][j] % 10);
								virtualmatrix[i][j] = 99;

								movesbonustargetjellyfun((indexvalue % 10), i, j,1);
							}
							totaljellycount++;

							pointamit p = new pointamit(i, j);
							pplist.add(p);
							ballburst = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns a new bitmap rotated by orientation degrees with filtering. The result is sized to
	 * the rotated bounds, so 90 degrees turns a 100 by 50 bitmap into 50 by 100.
	 */
	public Bitmap getOrientedPhoto(Bitmap bitmap,int orientation) {
	      int rotation=orientation;

	      int w = bitmap.getWidth();
	      int h = bitmap.getHeight();
	      Matrix mtx = new Matrix();        
	      mtx.postRotate(rotation );  

	      return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}
}
