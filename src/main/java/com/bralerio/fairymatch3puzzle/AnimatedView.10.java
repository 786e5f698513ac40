package com.bralerio.fairymatch3puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

	public static ArrayList<Vector2> vecterlist1 = new ArrayList<Vector2>();
	public static ArrayList<Vector2> vecterlist = new ArrayList<Vector2>();
	public static ArrayList<Vector2> movebonusvecterlist1 = new ArrayList<Vector2>();
	public static ArrayList<Vector2> movebonusvecterlist = new ArrayList<Vector2>();

	public static float leftgap ;
	public static float topgap ;
	public static float screenW;
	public static float screenH;
	public static boolean ballburst;
	public static int ball1count = 0, ball2count = 0, ball3count = 0, ball4count = 0;
	public static int ball5count = 0, bubblecount = 0, applecount = 0;
	static boolean bubblerelease;
	public static int[] ballcount = new int[6];
	public static ArrayList<Integer> targetjellylist = new ArrayList<Integer>();
	public static ArrayList<pointamit> powerthroughlist = new ArrayList<pointamit>();
	public static ArrayList<pointamit> movebonuspowerthroughlist = new ArrayList<pointamit>();
	public static ArrayList<TreasureMove> treasureList = new ArrayList<TreasureMove>();
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<pointamit> pplist = new ArrayList<pointamit>();
	static Vector2 startpos;
	static Vector2 middle1;
	static Vector2 middle2;
	static Context ctx;
	static int downcurrent_row, downcurrent_col;

	public static int[][] bomb, virtualmatrix;
	public static int leftmoves;
	public static boolean soundoff;
	static int totaljellycount;


	private int randomrow;
	private int randomcol;

	private float top4;

	private boolean randomindexbool;

	public static int[][] randomverify;

	private boolean whileloop = true, bonusmovebol;

	private Vector2 currentpos;

	private Vector2 finalposition;


	public void powerbonus() {

		// whileloop is cleared at the end and never set again here, so the bonus is only laid out
		// on the first call.
		if (whileloop == true) {


			if (randomindexbool == false) {

				for (int i = 0; i < targetjellylist.size(); i++) {


					if (targetjellylist.get(i) != null) {
						for (int m = lowerRow; m < row_count; m++) {
							for (int n = 0; n < col_count; n++) {
								// Because && binds tighter than ||, a cell holding 7 is added
								// whether or not it is a target colour and even where
								// mainGameMatrix holds 98. Each non-null entry of targetjellylist
								// scans the grid again, so a 7 cell can be added more than once.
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
			// This makes size() random draws with replacement, so some cells can be drawn twice
			// and others never. randomverify keeps any cell from being queued twice, so fewer than
			// size() cells may end up chosen.
			for (int s = 0; s < powerthroughlist.size(); s++) {
				int k = rand.nextInt(powerthroughlist.size());
				randomrow = powerthroughlist.get(k).row;
				randomcol = powerthroughlist.get(k).col;
				// This is the screen y of the cell, measured from the first visible row. For
				// example, with randomrow 9 and lowerRow 7 it is topgap + 2 * matblockheight.
				top4 = (topgap + randomrow
						* Images.matblockheight - lowerRow
						* Images.matblockheight);
				if (randomverify[randomrow][randomcol] == 0) {

					currentpos = new Vector2((int) F.w_f(385.0F),
							(int) F.h_f(65.0F));

					vecterlist1.add(currentpos);
					// This centres the powertrough bitmap on the cell: cell left + half a cell
					// width − half the bitmap width, and the same for height.
					finalposition = (new Vector2((leftgap + randomcol
							* Images.matblockwith + Images.matblockwith / 2F)
							- Images.powertrough.getWidth() / 2, top4
							+ Images.matblockheight / 2F
							- Images.powertrough.getHeight() / 2, randomrow,
							randomcol));
					// vecterlist1 and vecterlist grow together, so entry k of each holds the start
					// and the end of the same flight.
					vecterlist.add(finalposition);

					randomverify[randomrow][randomcol] = 1;

				}
			}
			whileloop = false;
		}
	}
	public void movesbonus() {
	
		if (bonusmovebol == false)

		{

			for (int i = 0; i < targetjellylist.size(); i++) {
		
				if (targetjellylist.get(i) != null) {
					for (int m = lowerRow; m < row_count; m++) {
						for (int n = 0; n < col_count; n++) {
							// The loop over targetjellylist only checks for null. Each non-null
							// entry adds every colour 1–5 cell again.
							if ((virtualmatrix[m][n] >= 1 && virtualmatrix[m][n] <= 5)
									&& mainGameMatrix[m][n] != 98) {
							
								pointamit p = new pointamit(m, n);
								movebonuspowerthroughlist.add(p);

						
							}
						}
					}
				}
			}

			// Each queued cell uses up one left move, and drawing stops at zero. randomverify is
			// shared with powerbonus, so cells already picked there are skipped.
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
	static boolean jellyfly;
	private static float finalleft;
	private static float finalleft0;
	private static float finalleft1;

	private static float finalleft2;

	private static float finalleft3;
	private static float finaltop;
	private static int indexvalue;

	/**
	 * start, middle1 and middle2 are all the source cell, so the piece flies straight to
	 * (finalrow, finalcol). The bomb passes its own cell, so there the animation stays in place.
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

			// Stopping first restarts the clip when flights come in quick succession.
			Sound.stopSound(9);
			Sound.playSound(9);
		}
	}

	static void targetjellyfun(int index, int x, int y, int score) {

		for (int i = 0; i < targetjellylist.size(); i++) {

			if (targetjellylist.get(i) != null) {

				if (targetjellylist.get(i) == index) {

					// An index outside 1–5 changes no count and leaves finaltop at its previous
					// value. ballcount has room for indexes 0–5.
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

					// Only target slots 0–3 set a counter position. A later slot keeps whatever
					// finalleft was set last.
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

					// In this variant the two middle points sit at the counter, not at the source
					// cell as in the other two.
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
	 * This looks only at rows above row in this column and returns on the first value 1–6 or 9.
	 * Row 0 always gives false.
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

	private static int movesbonusnofindex;

	public static int[][] tempGameMatrix, mainGameMatrix;

	static Vector2 finalpos;
	private double bonusmoves;

	private int movescount;

	Paint paint = new Paint();
	Paint pa = new Paint();
	Paint paint2 = new Paint();
	static Random rand = new Random();

	/**
	 * Only rows lowerRow..row_count−1 are worked on, and screen y subtracts lowerRow, so row 7
	 * draws at topgap.
	 */
	static int row_count = 14;
	static int lowerRow = 7;

	static int col_count = 7;

	static int downX = 0;

	static int downY = 0;
	static int upX = 0;
	static int upY = 0;

	private void reset() {
		downX = 0;
		downY = 0;
		upX = 0;
		upY = 0;
	}

	void bonusmovetolevelcomplete(Canvas c) {
	
		// The overlay keeps drawing until bonusmoves reaches about 2.083 × screenW. Each call adds
		// 0.1 × screenW, or 0.15 × screenW when screenW ≥ 1200. That is about 21 frames, or 14 on
		// wide screens.
		if (bonusmoves < 5.0F * screenW * 0.41667 && leftmoves > 0) {

			paint.setTextSize(screenW / 8);
			paint2.setTextSize(screenW / 8);

			String oneDishString = ctx.getString(R.string.movesbonus);

			// The resource text uses '9' as a line break. Each piece is drawn centred, 7% of the
			// screen height below the one before.
			String[] twoDishes = oneDishString.split("9");

			pa.setColor(Color.BLACK);
			pa.setAlpha(150);

			c.drawRect(0, 0, (screenW), (screenH), pa);
			for(int i=0;i<twoDishes.length;i++)
			{
				c.drawText(twoDishes[i],
						(float) (screenW*0.5) - paint.measureText(twoDishes[i]) * 0.5F,
						(float) (screenH*0.45)+i*screenH*0.07F, paint);

				c.drawText(twoDishes[i],
						(float) (screenW*0.5) - paint2.measureText(twoDishes[i]) * 0.5F,
						(float) (screenH*0.45)+ i*screenH*0.07F, paint2);

			}

			if (screenW >= 1200.0F) {
				bonusmoves += screenW*0.1;
			}

			else
				bonusmoves += screenW*0.05;

			bonusmoves += screenW*0.05;

			movescount++;
			// The sound only plays on the first frame of the overlay, not on every redraw.
			if (movescount == 1) {
				if (soundoff == false) {

					Sound.stopSound(11);
					Sound.playSound(11);
				}
			}

		}


		else {
			// This is reached on every frame after the overlay ends. bonusmovebol makes movesbonus
			// do its work only once.
			movesbonus();
			
		}

	}

	public static void bomb3x3pawer21(int row, int col) {
	
		for (int i = row - 1; i <= row + 1; i++) {
			
			for (int j = col - 1; j <= col + 1; j++) {
				
				// Only cells in the visible rows lowerRow..row_count−1 and inside the columns are
				// hit, so a 3×3 blast at an edge covers fewer cells.
				if (i >= lowerRow && i < row_count && j >= 0 && j < col_count) {
					
					// 99 marks a cleared cell. Setting it below stops a second blast from counting
					// the same cell again.
					if (virtualmatrix[i][j] != 99) {
						
						if (mainGameMatrix[i][j] != 98	&& !(bomb[i][j] == 18)) {
							
							if (virtualmatrix[i][j] == 7) {
								
								// Apples only raise applecount and start no flight to the
								// counters.
								indexvalue = (virtualmatrix[i][j] % 10);
								virtualmatrix[i][j] = 99;
								applecount++;
							} else if (virtualmatrix[i][j] == 6) {
								
								indexvalue = (virtualmatrix[i][j] % 10);
								// the cell the player touched is left in place
								if (i != downcurrent_row || j != downcurrent_col) {
									virtualmatrix[i][j] = 99;
									targetjellyfunapp((indexvalue % 10), i, j,i,j);
								}

							}
							else if (virtualmatrix[i][j] / 10 == 52) {
							
								// Codes in the 520s and 530s keep their colour in the last digit,
								// so % 10 gives the counter index.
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
								
								// Together with the shared increment after the branches, this cell
								// adds 2 to totaljellycount and scores 2.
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

	public Bitmap getOrientedPhoto(Bitmap bitmap,int orientation) {
	      int rotation=orientation;

	      int w = bitmap.getWidth();
	      int h = bitmap.getHeight();
	      Matrix mtx = new Matrix();        
	      // Rotating by 90 or 270 degrees swaps the output width and height, and the true flag
	      // filters the result.
	      mtx.postRotate(rotation );  

	      return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}
}
