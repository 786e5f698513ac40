package com.bralerio.fairymatch3puzzle;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

    public static float screenW, screenH, leftgap, topgap;
    private static float finaltop;
    public static int[][] virtualmatrix;
    public static ArrayList<TreasureMove> treasuretikList = new ArrayList<TreasureMove>();
    public static boolean ballburst;
    static Context ctx;
    static Vector2 finalpos;
    static Vector2 startpos;
    static Vector2 middle1;
    static Vector2 middle2;
    static boolean swapobj;
    public static boolean isMoveIndexMatrixSet;

	public static ArrayList<TempTwoVector> listOfTwoVectors;
	private static boolean isChangeMatrix;
	public static int[][] moveIndexMatrix;
	public static ArrayList<Integer> RandomIndexes = new ArrayList<Integer>();

    Paint paint = new Paint();
    Paint paint2 = new Paint();
    public static ArrayList<Point> bonusPointList = new ArrayList<Point>();
    public static int [][] tempGameMatrix;
    public static int [][] mainGameMatrix;

	Vector2 downstartpos;
	Vector2 downfinalpos;
	Vector2 curentstartpos;
	Vector2 curentfinalpos;

	static Random rand = new Random();
	int curentrow, curentcol;
	static int downcurrent_row, downcurrent_col;
    static int row_count = 14,lowerRow = 7;

    static int col_count = 7;

	private boolean isCreateList;
	private boolean matchnotfound;
	private int hintcounter;

	static boolean selectedvaluebool,selectedvalue2bool;

	private int selectedvalue2;
	public static boolean istouchdown = true;
	public float left, top;

    public static void CreateRandomMatrix(){
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if ((virtualmatrix[i][j] % 10 == 0) || (virtualmatrix[i][j] % 10 == 1)
						|| (virtualmatrix[i][j] % 10 == 2)
						|| (virtualmatrix[i][j] % 10 == 3)
						|| (virtualmatrix[i][j] % 10 == 4) || ((virtualmatrix[i][j] % 10 == 5))) {
					// Keeps everything above the last digit and replaces the last digit with a
					// random colour 1 to 5, so 23 becomes 21 to 25. Only cells whose last digit is
					// 0 to 5 are recoloured.
					virtualmatrix[i][j] =  virtualmatrix[i][j]	- virtualmatrix[i][j] % 10 + (rand.nextInt(5) + 1);
				}
			}
		}
		ChangeMatrix();
	}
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
					// The j + 2 bound keeps the three-cell check inside the row.
					if (j + 2 < col_count
							&& virtualmatrix[i][j] % 10 == virtualmatrix[i][j + 1] % 10
							&& (virtualmatrix[i][j + 1] % 10 == virtualmatrix[i][j + 2] % 10)) {
						// Steps the last digit to the next colour and wraps 5 back to 1, so 35
						// becomes 31 and 32 becomes 33. A last digit of 0 becomes 1.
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
		// Runs another full pass whenever this pass changed a cell, until a pass finds no run of
		// three. Each repeat adds a call to the stack.
		if(isChangeMatrix){
			isChangeMatrix = false;
            ChangeMatrix();
		}
    }
    /**
     * Starts a swap only when neither cell has 98 in mainGameMatrix or 1 to 6 or 9 in
     * tempGameMatrix. The touched cell must also be next to the pressed cell across or down.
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

                    // Rows above lowerRow are off the board, so row lowerRow is drawn at topgap.
                    // With lowerRow 7, row 9 is drawn at topgap + 2 block heights.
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

                    // Keeps the touched cell's value before both cells are set to 99 while the
                    // swap animates.
                    selectedvalue2 = virtualmatrix[curentrow][curentcol];
                    virtualmatrix[downcurrent_row][downcurrent_col] = 99;
                    virtualmatrix[row][col] = 99;
                    swapobj = true;
                    istouchdown = false;

            }

    }
	/**
	 * Start and both middle points are the same fixed point, so only finalpo and finaltop change
	 * the path.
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
	 * True when any row above row in this column holds 1, 2 or 3. The loop stops at the first such
	 * cell.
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
	Vector2 v1 = new Vector2(0, 0);


	private static boolean CheckInRandomIndexes(int index) {
		for (int i = 0; i < RandomIndexes.size(); i++) {
			if (index == RandomIndexes.get(i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first pass gathers every eligible cell as a target before any is handed out. The second
	 * pass gives each of the same cells one target, so the list always has at least one entry left
	 * when a target is picked.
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
	 * Point keeps the row in x and the column in y. A pick of this same cell is drawn again unless
	 * it is the last target left.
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
			// This equals topgap + (row - lowerRow) * block height, the same mapping as the target
			// position.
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
			// The cell stays 99 while its piece travels. The piece's value is written into the
			// target cell when it arrives.
			virtualmatrix[row][col] = 99;
			// Removing the pick means each target takes exactly one piece.
			bonusPointList.remove(ranNext);
		}
	}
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
		// The move list is built once per reshuffle. The flag is cleared again when every piece
		// has landed.
		if(!isCreateList){
			CreateMoveList();
			isCreateList = true;
		}

		for(int i=0;i<listOfTwoVectors.size();i++){
			if(listOfTwoVectors.get(i) != null){

				if(listOfTwoVectors.get(i).Index%10 == 1 || listOfTwoVectors.get(i).Index%10 == 2
						|| listOfTwoVectors.get(i).Index%10 == 3 || listOfTwoVectors.get(i).Index%10 == 4 || listOfTwoVectors.get(i).Index%10 == 5)
					c.drawBitmap(Images.ball[listOfTwoVectors.get(i).Index],listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
				// 52 in the tens and hundreds draws the plain ball with the bubble over it, so 523
				// draws ball[3] and then the bubble.
				if(listOfTwoVectors.get(i).Index/10 == 52){
					c.drawBitmap(Images.ball[listOfTwoVectors.get(i).Index%10],listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
					c.drawBitmap(Images.bubble,listOfTwoVectors.get(i).current.X,listOfTwoVectors.get(i).current.Y,null);
				}
				// Sets v1 to a step of F.h_f(20) pixels toward the target.
				v1.Normalize(listOfTwoVectors.get(i).current, listOfTwoVectors.get(i).finalp, (int) F.h_f(20));
				if (!Vector2.isTargetReached(listOfTwoVectors.get(i).current,listOfTwoVectors.get(i).finalp)) {

					// Moves a full step while more than one step remains, then snaps to the target
					// so the piece does not overshoot.
					if ((Math.abs(listOfTwoVectors.get(i).finalp.X - listOfTwoVectors.get(i).current.X) > v1.X)) {

						listOfTwoVectors.get(i).current.X += v1.X;
					} else if (!(Math.abs(listOfTwoVectors.get(i).finalp.X - listOfTwoVectors.get(i).current.X) > v1.X)) {

						listOfTwoVectors.get(i).current.X = listOfTwoVectors.get(i).finalp.X;
					}
					if ((Math.abs(listOfTwoVectors.get(i).finalp.Y - listOfTwoVectors.get(i).current.Y) > v1.Y)) {

						listOfTwoVectors.get(i).current.Y += v1.Y;
					} else if (!(Math.abs(listOfTwoVectors.get(i).finalp.Y - listOfTwoVectors.get(i).current.Y) > v1.Y)) {

						listOfTwoVectors.get(i).current.Y = listOfTwoVectors.get(i).finalp.Y;
					}
				} else {
					virtualmatrix[listOfTwoVectors.get(i).row][listOfTwoVectors.get(i).col] = listOfTwoVectors.get(i).Index;
					listOfTwoVectors.get(i).delete = true;
				}


			}
		}
		// The outline is drawn first and the fill on top, both centred on the screen.
		c.drawText(ctx.getString(R.string.matchnotfound),
				(int) (screenW * .5 - paint.measureText(ctx.getString(R.string.matchnotfound)) * .5),
				(float) (screenH * .5), paint);
		c.drawText(ctx.getString(R.string.matchnotfound),
				(int) (screenW * .5 - paint2.measureText(ctx.getString(R.string.matchnotfound)) * .5),
				(float) (screenH * .5), paint2);
		for(int i=0;i<listOfTwoVectors.size();i++){
			if(listOfTwoVectors.get(i) != null) {
				if (listOfTwoVectors.get(i).delete) {
					listOfTwoVectors.remove(i);
				}
			}
		}
		// All pieces have landed, so touch and match state is reset for normal play.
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
}
