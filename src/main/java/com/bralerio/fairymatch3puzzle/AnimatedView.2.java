package com.bralerio.fairymatch3puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Draws the board onto a SurfaceView. Most state is static, so it stays shared and keeps its
 * values from level to level until something resets it.
 */
public class AnimatedView extends SurfaceView implements
		SurfaceHolder.Callback {
	/**
	 * Static so drawing code can reach resources; it must be set before the tutorial overlay
	 * draws, because that overlay reads colours and strings through it.
	 */
	static Context ctx;
	private float top2;
	private float top1;
	Vector2 handcurentpos;
	Vector2 handfinalpos;
	public static boolean hand = false;
	static int initrow, initcol, finalrow, finalcol;

	Rect rect;
	private float left2;
	private float left1;

	static int levelno = 1;
	static int row_count = 14;
	static int lowerRow = 7;
	static int col_count = 7;
	public static float screenW;
	public static float screenH;
	private int moveX;
	private int moveY;

	public static float leftgap;
	public static float topgap;

	public static boolean istouchdown = true;

	static int totaljelly1, totaljelly2, totaljelly3, totaljelly4;
	public static int totaljelly5;
	public static boolean hintbox = true;
	static boolean backbuttonpress = false;

	static boolean islevelCompleted = false;
	static boolean isLevelFailed = false;

	static int boxburstcunter = 0;
	static boolean boxburstlistbol = false;
	public static boolean isMoveIndexMatrixSet = false;

	LevelComplete lco = new LevelComplete();

	private LevelFailed lfo = new LevelFailed();
	BackPress bpo = new BackPress();

	Paint paint = new Paint();
	Paint pa = new Paint();
	Paint paint3 = new Paint();

	public static int[] ballcount = new int[6];
	public static int[] totalball = new int[6];

	public static int[][] mainGameMatrix;
	public static int[][] virtualmatrix;
	public Points2 pp1 = new Points2();

	public Points pp = new Points();
	Drawtext dt = new Drawtext();
	public static int leftmoves;

	private int mscounter;
	public float left, top;
	public static int[][] bomb;
	private int tala;
	private boolean hintboolean;
	private int hintcounter;
	private int progressbar;
	public int footerprogressbar;
	private double xplus;
	private float xmatrixplus;

	Vector2 v2 = new Vector2(0, 0);
	public static ArrayList<Integer> targetjellylist = new ArrayList<Integer>();
	public static ArrayList<LockCrackAnimation> baselist = new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> baselist2 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<pointamit> firelist = new ArrayList<pointamit>();

	public static ArrayList<LockCrackAnimation> iceburstlist = new ArrayList<LockCrackAnimation>();
	public static ArrayList<Horizontalblast> horizontalblastlist = new ArrayList<Horizontalblast>();
	public static ArrayList<Verticalblast> verticalblastlist = new ArrayList<Verticalblast>();
	public static ArrayList<Bomb3x3blast> bomblastlist = new ArrayList<Bomb3x3blast>();
	public static ArrayList<TreasureMove> treasuretikList = new ArrayList<TreasureMove>();
	public static ArrayList<TreasureMove> treasureList = new ArrayList<TreasureMove>();
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> applelocklist = new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> boxburstlist = new ArrayList<LockCrackAnimation>();
	public static ArrayList<Jellystaranim> jellystarlist = new ArrayList<Jellystaranim>();

	int bombcounter = 0;
	private int bombcounter1;
	static int newx = 0;
	static int newy;
	static Random rand = new Random();
	String lines1[];

	private int counterplay2, counter;
	private boolean dialogcome, levelcompltedialog, progressbarhcomp,
			matchnotfound, right;
	private boolean up2;
	public static int firecount, firetarget;
	public static int bubblecount, bubbletarget;
	static boolean bubblerelease;
	public static int ball1count, ball2count, ball3count, ball4count,
			ball5count;
	public static boolean ballburst;
	static boolean jellyfly;

	public static int talacount, talatarget, applecount, appletarget;
	private int firetikcounter, bubblecountik, talacountik, applecounttik;
	private int lvlcount, lvlfailedcounter;
	static boolean swapobj;
	public static boolean down;
	private boolean bsaesplitebool;
	private int framecount1, framecount2 = -5;
	static boolean blastbomb;

	private boolean bonusmovebol;
	private boolean bombblast;
	public static ArrayList<TempTwoVector> listOfTwoVectors;
	private int lvlcopmdelay;
	private int diamondframe;
	public static boolean soundoff;

	private static float finalleft0, finalleft1, finalleft2, finalleft3;
	private static int tikcounter, tikcounter2, tikcounter3, tikcounter4;

	private boolean star = true;

	private int[] krandom1 = new int[7];
	private int[] krandom2 = new int[7];
	private int scalebitmapx;
	private int handcounter;

	Paint paint2 = new Paint();

	private boolean talamove = true;
	private int talaframecount;

	// Draws one frame of the board, the hint animation and the level-end overlays.
	public void gamePlay(Canvas c) {

		// Background first; everything later paints over it, and the patch loops below copy from
		// the same bitmap.
		c.drawBitmap(Images.gamebg, 0, 0, MainActivity.clear);
		// The footer starts at 80% of screen height, e.g. y = 1536 on a 1920-tall screen.
		c.drawBitmap(Images.footer, 0, (float) (screenH * 0.8), MainActivity.clear);

		counter++;

		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (mainGameMatrix[i][j] != 98) {
					left = j * Images.matblockwith + leftgap;
					// Visible rows start at lowerRow: row 7 sits at topgap and row 13 at topgap
					// plus 6 block heights.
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
		// The swap is drawn before the gems, so gems paint over it.
		if (swapobj) {
			swapobj1(c);
		}
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				DrawGems(c, i, j);
			}
		}

		// sparkle size grows to a limit, then shrinks back, picking new offsets each cycle
		if (star) {

			// Sparkle cycle: scalebitmapx climbs one per frame until it passes F.w_f(10), then
			// falls until it drops below 0. krandom1 is re-rolled when the size reaches 1 on the
			// way up and krandom2 at the bottom, so the two sparkles of a cell jump to new offsets
			// at different moments. Offsets lie in 0 to F.w_f(25) - 1, and nextInt throws if that
			// bound is not positive.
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

		// Rows below lowerRow lie above the visible board, since (i - lowerRow) is negative. Cells
		// there holding 99, 98 or a 52x code are covered by copying the same rectangle of gamebg
		// over them, which hides what DrawGems put there. The patch blends in only because gamebg
		// was drawn unscaled at the origin.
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

		// Same patch for visible rows: cells holding 99 or 98 are painted back to background. This
		// loop must stay after the gem loop, or the gems would cover the patch.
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

		// Hint and reshuffle stop once the level is won; the hint timer also pauses during a
		// burst.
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

		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				// Sparkles go on visible, non-98 cells with a 53x code whose last digit is 1 to 5
				// or 7. Digit 7 borrows sprite 1; other digits index ballstarsprite directly, so
				// it needs at least six entries.
				if (virtualmatrix[i][j] / 10 == 53
						&& (virtualmatrix[i][j] % 10 == 1
								|| virtualmatrix[i][j] % 10 == 2
								|| virtualmatrix[i][j] % 10 == 3
								|| virtualmatrix[i][j] % 10 == 4
								|| virtualmatrix[i][j] % 10 == 5 || virtualmatrix[i][j] % 10 == 7)
						&& mainGameMatrix[i][j] != 98) {

					// Offsets are indexed by column, so krandom1 and krandom2 (length 7) must be
					// at least col_count long. The same offset is added to x and y, so the sparkle
					// sits diagonally off the cell centre.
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

					// bombcounter1 grows once per sparkled cell per frame, so the spin gets faster
					// as there are more special cells. save/restore keeps each rotation out of
					// later draws.
					bombcounter1++;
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

		// The bar is progressbar pixels wide, starting at leftgap*1.4.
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

		// Turns 5 degrees per frame around the emblem's centre.
		bombcounter += 5;

		c.save();
		c.rotate(bombcounter, F.w_f(430), F.h_f(70));
		c.drawBitmap(
				Images.bossrotation,
				F.w_f(430) - Images.bossrotation.getWidth() / 2,
				F.h_f(70) - Images.bossrotation.getHeight() / 2,
				MainActivity.clear);
		c.restore();

		// framecount1 cycles through 0 to 4, one step every fifth frame, matching the five equal
		// slices the jelly strips are cut into.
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

		// Falling step: each frame the offsets grow by about F.w_f(10) and F.h_f(10) until they
		// are within one pixel of a block, then ReArrangeMatrix commits the move and both offsets
		// go back to 0. Only moveY decides when to commit. With a block height of 100 and a step
		// of 10, moveY reaches 100 after ten frames and the eleventh frame rearranges. Resetting
		// hintcounter keeps the hint timer idle while pieces fall.
		if (isMoveIndexMatrixSet && !swapobj && !ballburst && isChangeInMoveIndexMatrix()
				&& listOfTwoVectors.size() == 0) {
			if (Images.matblockwith - moveX > 1) {
				// Bigger steps on screens at or above these sizes.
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
			hintcounter = 0;
		} else if (progressbarhcomp && !ballburst && !isChangeInMoveIndexMatrix()) {
			if (counter >= 15) {
				powerbonus();
				powerbonusgo(c);
			}

		} else {
			// Touch comes back only when nothing is falling, swapping, bursting or being
			// reshuffled.
			if (isMoveIndexMatrixSet && !swapobj && !ballburst && !isChangeInMoveIndexMatrix()
					&& !matchnotfound && listOfTwoVectors.size() == 0) {

				istouchdown = true;

			}
		}

		if (ballburst) {
			jellyburstsprite(c);
		}

		// Shake: newx bounces between 0 and screenW*0.0208/4 and newy between 0 and
		// screenH*0.003125, 2 pixels per frame; on a 1080 by 1920 screen the limits are about 5.6
		// and 6. framecount2 advances every third frame from -5 to 5. Negative steps draw the
		// shaking stone images and the rest the break animations. Past 5 both lists are cleared
		// and it returns to -5, about 33 frames in all.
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

		// Every frame, each entry still in firelist adds a fresh LockCrackAnimation to
		// iceburstlist at the top centre of its cell.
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
		// boxburstcunter is shared by all entries and advances once per entry per frame. Up to 20
		// it draws the open box with a cycling diamond, up to 40 the box animation; after that the
		// list is cleared and the counters reset. With several boxes, each phase ends in fewer
		// frames.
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

		// tala swings between about -screenW*0.02083 and screenW*0.0104 (-22 to 11 on a 1080-wide
		// screen) and freezes while a level-end or back overlay is up.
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



		// Tutorial overlay: every visible cell except the kind the level points at is dimmed with
		// pa at alpha 150. pa keeps its colour from earlier frames; a new Paint is opaque black,
		// and the back-press overlay also sets it to black.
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

			v2.X += 2;
			v2.Y += 2;

			handcounter++;
			// Start and end points are computed only when handcounter becomes 1. handcounter
			// returns to 0 on arrival, so the hand jumps back to the start and repeats. The cell
			// size here comes from the jelly1 bitmap.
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
			// Each hint line is drawn twice at the same spot: first as an outline with paint, then
			// as a gradient fill with paint2. The stroke style stays on paint for every later draw
			// that uses it.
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

				// Hint strings use the character 9 as a line break. Each following line moves down
				// 5% of screen height, or 4% for the other levels.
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



			// Step toward the target, but snap to it once the remaining distance on an axis is no
			// more than one step, so the hand never overshoots.
			v2.Normalize(handcurentpos, handfinalpos, ((int) (screenW * 0.01)));
			if (!Vector2.isTargetReached(handcurentpos, handfinalpos)) {
				if (Math.abs(handfinalpos.X - handcurentpos.X) > v2.X)
					handcurentpos.X += v2.X;
				else if (!(Math.abs(handfinalpos.X - handcurentpos.X) > v2.X)) {
					handcurentpos.X = handfinalpos.X;

				}

				if (Math.abs(handfinalpos.Y - handcurentpos.Y) > v2.Y)
					handcurentpos.Y += v2.Y;
				else if (!(Math.abs(handfinalpos.Y - handcurentpos.Y) > v2.Y)) {
					handcurentpos.Y = handfinalpos.Y;

				}

			} else
				handcounter = 0;

		}

		// counterplay2 swings between -1 and about screenW*0.008, one step every third frame.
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
		// talaframecount rises from 0 to 4 on every third frame and falls back on every fifth.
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
		// firetikcounter keeps rising while the goal stays met, so jellytik runs only once, at
		// value 1; the other goal blocks below work the same way. The tick's x position depends on
		// the level.
		if (firetarget > 0) {
			if ((firecount >= firetarget)) {
				firetikcounter++;
				if (firetikcounter == 1) {

					if (levelno == 11 || levelno == 12 || levelno == 14
							|| levelno == 16 || levelno == 21 || levelno == 25) {
						jellytik((float) ((float) (screenW * 0.72)));
					} else if (levelno == 13 || levelno == 17 || levelno == 18) {
						jellytik((float) ((float) (screenW * 0.85)));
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
						jellytik((float) ((float) (screenW * 0.85)));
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
						jellytik((float) ((float) (screenW * 0.45)));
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
		// Winning needs every counter to meet its target; a target of 0 is met from the start.
		// Otherwise, with no moves left, the level is flagged failed when the counter reaches 20
		// frames, leaving time for running cascades. That counter is not reset here.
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

		// The position of an entry picks its tick counter and x position, and only the first four
		// entries get a tick. Entry values index ballcount and totalball, so they must be 0 to 5.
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
		// Moves left at completion become a bonus. The level counts as complete only once moves
		// reach 0, no burst is running and the bonus is not active.
		if (levelcompltedialog && leftmoves > 0) {
			bonusmovetolevelcomplete(c);

		} else if (levelcompltedialog && !ballburst && leftmoves == 0
				&& !bonusmovebol) {
			islevelCompleted = true;
		}

		if (bonusmovebol && !backbuttonpress) {
			movebonusgo(c);
		}
		// Each bomb cell marked 18 spawns one 3x3 blast and is set to 99, so it spawns only once.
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
			// While bombs are going off, completion waits until no blast, fall, crush or burst is
			// left.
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


		// Banner: xplus grows by 2*screenW*0.041667 per frame (90 px on a 1080-wide screen) until
		// it passes screenW*0.92. It then holds until lvlcopmdelay reaches F.h_f(10) and slides on
		// until xplus passes 2*screenW. After that xmatrixplus grows, and the completion dialog
		// draws once it exceeds screenW.
		if (islevelCompleted) {
			if (dialogcome) {
				lvlcount++;
				// The sound starts only on the first banner frame, and not at all when sound is
				// off.
				if (lvlcount == 1 && !soundoff) {
					Sound.stopSound(0);
					Sound.playSound(0);
				}

				if (xplus <= (screenW - screenW * 0.08)) {
					if (!backbuttonpress)
						xplus += 2 * screenW * 0.041667;

				} else
				{
					// On screens 1200 or wider the pause counts twice as fast and the slide-out
					// moves faster.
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

		// The back-press dim and buttons are drawn last so they cover everything.
		if (backbuttonpress) {
			pa.setColor(Color.BLACK);
			pa.setAlpha(150);
			c.drawRect(0, 0, screenW, screenH, pa);
			bpo.drawbutton(c);
		}

	}


}
