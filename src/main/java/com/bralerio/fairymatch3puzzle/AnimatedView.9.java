package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

/**
 * Game board view. The grids have row_count rows: rows 0 to lowerRow-1 are a hidden staging area
 * above the board, where new gems are created, and rows lowerRow to row_count-1 are drawn. Board
 * state lives in static fields, so it is shared by every instance.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

    public static ArrayList<Integer> targetjellylist = new ArrayList();
    public static ArrayList<pointamit> pointlist = new ArrayList();
    public static ArrayList<pointamit> pplist = new ArrayList();
    public static ArrayList<pointamit> powerthroughlist = new ArrayList();
    public static ArrayList<pointamit> movebonuspowerthroughlist = new ArrayList();
    public static ArrayList<Vector2> vecterlist1 = new ArrayList();
    public static ArrayList<Vector2> vecterlist = new ArrayList();
    public static ArrayList<Vector2> movebonusvecterlist1 = new ArrayList();
    public static ArrayList<Vector2> movebonusvecterlist = new ArrayList();
    public static int ball1count;
    public static int ball2count;
    public static int ball3count;
    public static int ball4count;
    public static int ball5count;
    public static int firecount;
    public static float leftgap;
    public static float screenH;
    static int totaljelly;
    static int totaljellycount;
    public static int bubblecount;
    public static int applecount;
    public static int talacount;
    public static int nofindex;
    public static boolean isMoveIndexMatrixSet;
    public static int[][] moveIndexMatrix;
    public static float topgap;
    static boolean selectedvaluebool;
    static boolean selectedvalue2bool;
    private static int movesbonusnofindex;
    static int levelno = 1;
    static Random rand = new Random();
    static int row_count = 14;
    static int lowerRow = 7;
    static int col_count = 7;
    static boolean isLevelFailed = false;
    public static boolean istouchdown = true;
    public static int[][] randomverify;
    public static int[][] mainGameMatrix;
    public static int[][] tempGameMatrix;
    public static int[][] virtualmatrix;
    public static int[][] virtualmatrixtemp;
    public static int[][] bomb;
    public static boolean ballburst;
    public static boolean soundoff = false;
    Paint paint = new Paint();
    Paint paint3 = new Paint();
    CheakSame cs = new CheakSame();
    Vector2 v1 = new Vector2(0, 0);
    public Points2 pp1 = new Points2();
    public Points pp = new Points();
    int curentrow;
    int curentcol;
    private int moveX;
    private int moveY;
    public float left;
    public float top;
    private int progressbar;
    public int footerprogressbar;
    private int counterplay;
    public boolean targetcomplte;
    private boolean progressbarhcomp;
    private boolean bonusmovebol;
    private int framecount;
    private boolean whileloop = true;
    private boolean randomindexbool;
    private int soundcountb;
    private int hintcounter;
    private float speedbomb;
    private boolean bombblast;
    private int talaframecount;
    private int counterplay2;

    /**
     * Runs only while no gem is selected. It scans the visible rows and stops calling cheakChain
     * once CheakSame.isCrased is set by a match. Empty cells (99), blocked cells (98) and cells
     * under an overlay (tempGameMatrix 1 to 6 or 9) are never match candidates.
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
                                // Only the units digit is the gem colour; the tens part holds a
                                // special state such as 52 or 53.
                                cs.cheakChain(virtualmatrix[row][col] % 10, row, col);
                            }
                    }
                }
            }
        }
    }

    /**
     * Fills every empty (99) cell in the hidden rows with a colour from 1 to 5, or 1 to 6 on
     * levels 56 to 58. Visible cells are never filled here.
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
     * True while any cell is still moving. Both 0 and -2 count as at rest.
     */
    boolean isChangeInMoveIndexMatrix() {
        for (int row = 0; row < AnimatedView.row_count; row++) {
            for (int col = 0; col < AnimatedView.col_count; col++) {
                if (AnimatedView.moveIndexMatrix[row][col] != 0 && AnimatedView.moveIndexMatrix[row][col] != (-1 * 2))
                    return true;
            }
        }
        return false;
    }

    /**
     * Shrinks the gems in pplist a little each frame until framecount reaches -matblockheight/2,
     * then resets the match state. With a 100 px block the burst ends at -50: 10 frames at 5 px
     * per step, or 4 frames at 15 px per step.
     */
    public void jellyburstsprite(Canvas canvas) {

        hintcounter = 0;

        for (int t = 0; t < AnimatedView.targetjellylist.size(); t++) {
            if (AnimatedView.targetjellylist.get(t) != null) {

                for (int x = 0; x < AnimatedView.pplist.size(); x++) {

                    // Cells whose colour equals the current targetjellylist entry are not drawn
                    // here.
                    if (AnimatedView.targetjellylist.get(t) != AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10) {
                        if (jellybursthide(AnimatedView.pplist.get(x).row, AnimatedView.pplist.get(x).col) == false) {
                            left = AnimatedView.leftgap + AnimatedView.pplist.get(x).col * Images.matblockwith;
                            top = AnimatedView.topgap + (AnimatedView.pplist.get(x).row - lowerRow) * Images.matblockheight;
                            // Colours 6 and 7 are not given the shrinking draw.
                            if (AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10 != 6 && AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10 != 7) {
                                // framecount is zero or negative, so the destination rect is inset
                                // by |framecount| on every side. At -50 a 100 px block collapses
                                // to nothing.
                                canvas.drawBitmap(Images.ball[AnimatedView.virtualmatrixtemp[AnimatedView.pplist.get(x).row][AnimatedView.pplist.get(x).col] % 10], new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - framecount), (int) (top - framecount), (int) (left + Images.ball[0].getWidth() + framecount), (int) (top + Images.matblockheight + framecount)),
                                        paint);
                                // soundcountb makes the burst sound play once per burst. It is
                                // reset to 0 when the burst finishes.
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

                    if (CheakSame.isCrased == true) {
                        // split the score into its digits, most significant first
                        Vector<String> v = new Vector<String>();
                        for (int j = CheakSame.nofindex; j > 0; j = j / 10) {
                            int temp = j % 10;
                            v.addElement(temp + "");
                        }
                        // For 305 the loop above collects "5","0","3", and this reversal gives
                        // {3,0,5}. A count of 0 or less gives an empty array.
                        int k[] = new int[v.size()];
                        int cm = 0;
                        for (int f = v.size() - 1; f >= 0; f--) {
                            k[cm] = Integer.parseInt(v.elementAt(f).toString());
                            cm++;
                        }

                        pp.setPoints((int) (AnimatedView.leftgap + pplist.get(x).col * Images.matblockwith), (int) (AnimatedView.topgap + (pplist.get(x).row - lowerRow) * Images.matblockheight), k, true);

                    }
                    // Same digit split for CheakSame1's score. It is shown at curentrow/curentcol,
                    // not at the burst cell.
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
        // End of the burst. All per-burst counters and flags are cleared before the move matrices
        // are rebuilt for the fall.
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
                    // Integer division, so totaljelly must be nonzero. With a 300 px bar and
                    // totaljelly 40, each jelly adds 7 px and a full count reaches only 280. If
                    // the bar is narrower than totaljelly, the step is 0 and the bar never grows.
                    progressbar = totaljellycount * (Images.progressbarh.getWidth() / totaljelly);
                }
                if (progressbar >= Images.progressbarh.getWidth()) {
                    progressbar = Images.progressbarh.getWidth();
                    progressbarhcomp = true;
                }
            }
            nofindex = (ball1count + ball2count + ball3count + ball4count + ball5count + firecount + bubblecount + applecount + talacount);
            if (footerprogressbar <= Images.progressbar.getWidth()) {
                // The footer bar fills at 1.5 times totaljelly. For totaljelly 40 the divisor is
                // 60, so on a 300 px bar each counted gem adds 5 px. totaljelly must be nonzero.
                footerprogressbar = nofindex * (Images.progressbar.getWidth() / (totaljelly + (totaljelly / 2)));
            }

            if (footerprogressbar >= Images.progressbar.getWidth()) {
                footerprogressbar = Images.progressbar.getWidth();
            }


            CheakSame.isCrased = false;
            CheakSame1.isCrased = false;
            CheakSame.horizontalcount = 0;
            CheakSame1.horizontalcount = 0;
            // 999 marks a cell as unvisited in both checkers' scratch grids. It must be restored
            // before the next match scan.
            for (int i = 0; i < row_count; i++)
                for (int j = 0; j < col_count; j++) {
                    CheakSame.temp2[i][j] = 999;
                    CheakSame1.temp2[i][j] = 999;
                }

            AnimatedView.ballburst = false;
            CheakSame.verticalcount = 0;
            CheakSame1.verticalcount = 0;
            // The move matrices are rebuilt only after all match state is cleared.
            // isMoveIndexMatrixSet is raised last.
            SetMoveIndexMatrix();
            SetMoveIndexMatrixForDiagonal();
            isMoveIndexMatrixSet = true;

        } else {

            // Tall screens (1824 px or more) shrink three times faster per frame.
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
     * left and 3*moveY down. A value of exactly 20 is drawn twice: once 10 steps down, and once
     * through the tens-digit-2 branch with a step count of 0.
     */
    void DrawGems(Canvas canvas, int row, int col) {
        if (moveIndexMatrix[row][col] == 1 * 20) {
            jellydraw(canvas, row, col, 0, moveY, 10);
        }

        if (moveIndexMatrix[row][col] / 10 == 1  || moveIndexMatrix[row][col]==0) {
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
     * Rows below lowerRow get a negative top, so they lie above the board area. Gem and bomb
     * sprites use the offset position. The ice, box, stone and torch overlays always use the
     * cell's home position.
     */
    private void jellydraw(Canvas canvas, int row, int col, int moveX_dr, int moveY_dr, int moveMent) {
        left = leftgap + col * Images.matblockwith + moveX_dr * moveMent;
        top = topgap + (row * Images.matblockheight) - (lowerRow * Images.matblockheight) + moveY_dr * moveMent;


        // Blocked cells (98) draw nothing.
        if (mainGameMatrix[row][col] != 98) {
            if (jellyhide(row, col) == false) {
                // Tens digit 52: a colour 1 to 5 gem is drawn with a bubble over it, inset by
                // counterplay2.
                if (virtualmatrix[row][col] / 10 == 52) {
                    if (virtualmatrix[row][col] % 10 == 1 || virtualmatrix[row][col] % 10 == 2 || virtualmatrix[row][col] % 10 == 3 || virtualmatrix[row][col] % 10 == 4 || virtualmatrix[row][col] % 10 == 5) {
                        canvas.drawBitmap(Images.ballhori[virtualmatrix[row][col] % 10], new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - counterplay2), (int) (top + counterplay2), (int) (left + Images.ball[0].getWidth() + counterplay2), (int) (top + Images.ball[0].getHeight() - counterplay2)), paint3);
                        canvas.drawBitmap(Images.bubble, new Rect(0, 0, Images.ball[0].getWidth(), Images.ball[0].getHeight()), new Rect((int) (left - counterplay2), (int) (top + counterplay2), (int) (left + Images.ball[0].getWidth() + counterplay2), (int) (top + Images.ball[0].getHeight() - counterplay2)), paint3);
                    }
                }
                // Tens digit 53 is the state set when a power projectile lands (see powerbonusgo).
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
     * Runs only while whileloop is false, and touch is disabled until every projectile has landed.
     * vecterlist1 holds current positions and vecterlist holds targets. Both must stay
     * index-aligned, and entries are removed from both together.
     */
    public void powerbonusgo(Canvas canvas) {
        if (!whileloop) {
            AnimatedView.istouchdown = false;

            // Projectile step size depends on screen height.
            if (screenH >= 1824.0F) {
                speedbomb = F.h_f(25.0F);
            } else {
                speedbomb = F.h_f(20.0F);
            }

            for (int i = 0; i < AnimatedView.vecterlist.size(); i++) {
                v1.Normalize(AnimatedView.vecterlist1.get(i), AnimatedView.vecterlist.get(i), (int) speedbomb);        //bomb speed

                canvas.drawBitmap(Images.powertrough, AnimatedView.vecterlist1.get(i).X, AnimatedView.vecterlist1.get(i).Y, null);

                if (Vector2.isTargetReached(AnimatedView.vecterlist1.get(i), AnimatedView.vecterlist.get(i)) == false) {
                    // Each axis moves by v1's step. Once the remaining distance is no larger than
                    // the step, the position snaps onto the target instead.
                    if (Math.abs(AnimatedView.vecterlist.get(i).X - AnimatedView.vecterlist1.get(i).X) > v1.X) {
                        AnimatedView.vecterlist1.get(i).X += v1.X;
                    } else {
                        if (!(Math.abs(AnimatedView.vecterlist.get(i).X - AnimatedView.vecterlist1.get(i).X) > v1.X)) {
                            AnimatedView.vecterlist1.get(i).X = AnimatedView.vecterlist.get(i).X;
                        }
                    }
                    if (Math.abs(AnimatedView.vecterlist.get(i).Y - AnimatedView.vecterlist1.get(i).Y) > v1.Y) {
                        AnimatedView.vecterlist1.get(i).Y += v1.Y;
                    } else if (!(Math.abs(AnimatedView.vecterlist.get(i).Y - AnimatedView.vecterlist1.get(i).Y) > v1.Y)) {
                        AnimatedView.vecterlist1.get(i).Y = AnimatedView.vecterlist.get(i).Y;
                    }
                } else {

                    // Keeps the colour digit and sets the tens part to 53. For example, 3 becomes
                    // 533 and 523 also becomes 533.
                    AnimatedView.virtualmatrix[AnimatedView.vecterlist.get(i).row][AnimatedView.vecterlist.get(i).col] = AnimatedView.virtualmatrix[AnimatedView.vecterlist.get(i).row][AnimatedView.vecterlist.get(i).col] % 10 + 53 * 10;
                    AnimatedView.vecterlist1.remove(i);
                    AnimatedView.vecterlist.remove(i);
                    // Last projectile landed: restore touch, rearm whileloop, zero the progress
                    // bar and jelly count, and clear randomverify.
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
     * Same flight logic as powerbonusgo for the move-bonus bombs. Landing marks bomb[row][col] =
     * 18, which jellydraw renders as a moves bomb. After the last landing this method only sets
     * bombblast; it does not re-enable touch.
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
                v1.Normalize(AnimatedView.movebonusvecterlist1.get(i), AnimatedView.movebonusvecterlist.get(i), (int) speedbomb);        //bomb speed

                canvas.drawBitmap(Images.movesbomb, AnimatedView.movebonusvecterlist1.get(i).X, AnimatedView.movebonusvecterlist1.get(i).Y, null);

                if (Vector2.isTargetReached(AnimatedView.movebonusvecterlist1.get(i), AnimatedView.movebonusvecterlist.get(i)) == false) {
                    if (Math.abs(AnimatedView.movebonusvecterlist.get(i).X - AnimatedView.movebonusvecterlist1.get(i).X) > v1.X) {
                        AnimatedView.movebonusvecterlist1.get(i).X += v1.X;
                    } else {
                        if (!(Math.abs(AnimatedView.movebonusvecterlist.get(i).X - AnimatedView.movebonusvecterlist1.get(i).X) > v1.X)) {
                            AnimatedView.movebonusvecterlist1.get(i).X = AnimatedView.movebonusvecterlist.get(i).X;
                        }
                    }
                    if (Math.abs(AnimatedView.movebonusvecterlist.get(i).Y - AnimatedView.movebonusvecterlist1.get(i).Y) > v1.Y) {
                        AnimatedView.movebonusvecterlist1.get(i).Y += v1.Y;
                    } else if (!(Math.abs(AnimatedView.movebonusvecterlist.get(i).Y - AnimatedView.movebonusvecterlist1.get(i).Y) > v1.Y)) {
                        AnimatedView.movebonusvecterlist1.get(i).Y = AnimatedView.movebonusvecterlist.get(i).Y;
                    }
                } else {
                    AnimatedView.bomb[AnimatedView.movebonusvecterlist.get(i).row][AnimatedView.movebonusvecterlist.get(i).col] = 18;
                    AnimatedView.movebonusvecterlist1.remove(i);
                    AnimatedView.movebonusvecterlist.remove(i);
                    // All bombs have landed. bombblast hands control to the blast step, and the
                    // randomverify grid is cleared.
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


}
