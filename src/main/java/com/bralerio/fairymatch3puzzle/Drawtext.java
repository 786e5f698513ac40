/*
 * Draws the game's heads-up overlay onto a given Canvas: three star slots, the remaining-moves
 * text and the goal counters along the bottom of the screen. drawlevelandmovetext reads shared
 * static state from AnimatedView, rescales icons from Images into this class's static bitmap
 * fields, then picks the bottom-row layout from AnimatedView.levelno. It passes to one of the
 * private hintmessage helpers, or draws footerbase panels, icons and "count/target" text inline.
 * The helpers depend on the Paint fields and icon bitmaps that drawlevelandmovetext sets up before
 * calling them. They also record slot positions in the static index*final* fields.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Holds three Paint objects plus static icon bitmaps that are rebuilt from the Images sources
 * whenever drawlevelandmovetext runs, so every draw uses icons sized for the current AnimatedView
 * screen size.
 */
public class Drawtext {
    /**
     * Scaled copy of Images.bubble, drawn next to the bubblecount/bubbletarget counter.
     */
    public static Bitmap bubble;
    /**
     * Scaled copy of Images.masaal, drawn next to the firecount/firetarget counter.
     */
    public static Bitmap masal;
    /**
     * Icon drawn over a star slot once that slot's threshold is reached.
     */
    public static Bitmap star;
    /**
     * Icon drawn in all three star slots before any threshold is checked.
     */
    public static Bitmap star1;
    /**
     * Top edge of the first goal slot, written by every hintmessage helper.
     */
    public static float index1finaltop;
    public static int r;
    /**
     * Left edge of the third goal slot, written only by the three- and four-slot helpers.
     */
    static float index3finalleft = 0.0f;
    /**
     * Left edge of the fourth goal slot, written only by hintmessage4.
     */
    static float index4finalleft = 0.0f;
    /**
     * Set to a tenth of the screen height on each draw, e.g. 1920 / 10 = 192.
     */
    public float blockH;
    /**
     * Set to a ninth of the screen width on each draw, e.g. 1080 / 9 = 120.
     */
    public float blockW;
    /**
     * Black stroke paint for the moves outline; configured fresh on each call to
     * drawlevelandmovetext.
     */
    Paint levelPaint = new Paint();
    /**
     * Six scaled piece icons. Goal slots index this array by the values in
     * AnimatedView.targetjellylist, so those values must lie in 0..5.
     */
    public static Bitmap[] ball = new Bitmap[6];
    public static Bitmap apple = null;
    public static Bitmap box = null;
    /**
     * Left edge of the first goal slot, written by every hintmessage helper.
     */
    public static float index1finalleft = 0.0f;
    /**
     * Left edge of the second goal slot, written by the two-, three- and four-slot helpers.
     */
    public static float index2finalleft = 0.0f;
    public static int count = 0;
    public static LockCrackAnimation cd = null;
    public float left;
    public float top;
    /**
     * White fill paint drawn over levelPaint's outline with the same typeface and size.
     */
    Paint whitePaint = new Paint();
    Random rand = new Random();
    /**
     * White paint for the small "count/target" counters used by every helper below.
     */
    Paint pointsPaint = new Paint();

    /**
     * Paints the whole overlay in one pass. Paints and icons are configured first, then the stars
     * and moves text are drawn, and then one or more level-specific goal rows. The level checks
     * are separate if statements, so a level number present in several lists gets every matching
     * block. Lists using targetjellylist.get(n) need at least n + 1 entries, or the call throws
     * IndexOutOfBoundsException.
     */
    public void drawlevelandmovetext(Canvas canvas) {
        blockW = AnimatedView.screenW / 9.0f;
        blockH = AnimatedView.screenH / 10.0f;
        levelPaint.setAntiAlias(true);
        levelPaint.setSubpixelText(true);
        levelPaint.setStyle(Paint.Style.STROKE);
        levelPaint.setStrokeWidth(3.0f);
        levelPaint.setTypeface(MainActivity.levelCompletetext1);
        whitePaint.setTypeface(MainActivity.levelCompletetext1);
        // Black for the outline, white below for the fill.
        levelPaint.setColor(Color.BLACK);
        whitePaint.setAntiAlias(true);
        whitePaint.setSubpixelText(true);
        whitePaint.setColor(Color.WHITE);
        // Moves text height is a fortieth of the screen height, e.g. 1920 / 40 = 48 px.
        levelPaint.setTextSize(AnimatedView.screenH / 40.0f);
        whitePaint.setTextSize(AnimatedView.screenH / 40.0f);
        pointsPaint.setTypeface(MainActivity.levelCompletetext1);
        // Counter text is smaller, a fiftieth of the height, e.g. 1920 / 50 = 38.4 px.
        pointsPaint.setTextSize(AnimatedView.screenH / 50.0f);
        pointsPaint.setAntiAlias(true);
        pointsPaint.setColor(Color.WHITE);
        star = Images.star;
        // Each call reloads from Images before scaling, so sizes come from the source bitmap
        // rather than compounding on the previous copy. On a 1080x1920 screen the star becomes 45
        // x 51 px (51.84 truncated by the int cast).
        star = Bitmap.createScaledBitmap(star, (int) (AnimatedView.screenW * 0.041667), (int) (AnimatedView.screenH * 0.027), true);
        star1 = Images.star1;
        star1 = Bitmap.createScaledBitmap(star1, (int) (AnimatedView.screenW * 0.041667), (int) (AnimatedView.screenH * 0.027), true);
        // All three slots get star1 first; the checks below then paint star on top of each slot
        // whose threshold is met.
        canvas.drawBitmap(star1, F.w_f(313.0f), F.h_f(40.0f), null);
        canvas.drawBitmap(star1, F.w_f(336.0f), F.h_f(40.0f), null);
        canvas.drawBitmap(star1, F.w_f(356.0f), F.h_f(40.0f), null);
        // Thresholds use integer division on totaljelly. With totaljelly = 8 they are 8, 10 and
        // 12. With 5 they are 5, 6 and 7. The checks run in rising order, so countStar ends at the
        // highest level reached. When no threshold is met, countStar is not changed here.
        if (AnimatedView.nofindex >= AnimatedView.totaljelly) {
            canvas.drawBitmap(star, F.w_f(313.0f), F.h_f(40.0f), null);
            AnimatedView.countStar = 1;
        }
        if (AnimatedView.nofindex >= AnimatedView.totaljelly + (AnimatedView.totaljelly / 4)) {
            canvas.drawBitmap(star, F.w_f(336.0f), F.h_f(40.0f), null);
            AnimatedView.countStar = 2;
        }
        if (AnimatedView.nofindex >= AnimatedView.totaljelly + (AnimatedView.totaljelly / 2)) {
            canvas.drawBitmap(star, F.w_f(356.0f), F.h_f(40.0f), null);
            AnimatedView.countStar = 3;
        }
        // Each of the six pieces is reloaded from Images.ball and scaled to the same F.w_f(45) by
        // F.h_f(45) box used for the goal icons below.
        ball[0] = Images.ball[0];
        ball[0] = Bitmap.createScaledBitmap(ball[0], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        ball[1] = Images.ball[1];
        ball[1] = Bitmap.createScaledBitmap(ball[1], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        ball[2] = Images.ball[2];
        ball[2] = Bitmap.createScaledBitmap(ball[2], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        ball[3] = Images.ball[3];
        ball[3] = Bitmap.createScaledBitmap(ball[3], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        ball[4] = Images.ball[4];
        ball[4] = Bitmap.createScaledBitmap(ball[4], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        ball[5] = Images.ball[5];
        ball[5] = Bitmap.createScaledBitmap(ball[5], (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        masal = Images.masaal;
        masal = Bitmap.createScaledBitmap(masal, (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        apple = Images.apple;
        apple = Bitmap.createScaledBitmap(apple, (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        box = Images.box[0];
        box = Bitmap.createScaledBitmap(box, (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        bubble = Images.bubble;
        bubble = Bitmap.createScaledBitmap(bubble, (int) F.w_f(45.0f), (int) F.h_f(45.0f), true);
        // Centres the text on 35% of the screen width by subtracting half its measured width. For
        // example, with screenW 1080 and a 200 px wide string, x = 378 - 100 = 278. The baseline
        // sits at 8% of the height.
        canvas.drawText(AnimatedView.ctx.getString(R.string.moves) + " : " + AnimatedView.leftmoves, (int) (AnimatedView.screenW * 0.35 - 0.5 * levelPaint.measureText(AnimatedView.ctx.getString(R.string.moves) + " : " + AnimatedView.leftmoves)), (float) (AnimatedView.screenH * 0.08), levelPaint);
        // Same string and position as the outline pass, so the white fill lands exactly inside the
        // black stroke.
        canvas.drawText(AnimatedView.ctx.getString(R.string.moves) + " : " + AnimatedView.leftmoves, (int) (AnimatedView.screenW * 0.35 - 0.5 * whitePaint.measureText(AnimatedView.ctx.getString(R.string.moves) + " : " + AnimatedView.leftmoves)), (float) (AnimatedView.screenH * 0.08), whitePaint);
        // These five levels are left out of the generic row because the fire and bubble branches
        // further down draw their rows with a fourth counter slot.
        if (!(AnimatedView.levelno == 13 || AnimatedView.levelno == 17 || AnimatedView.levelno == 18 || AnimatedView.levelno == 28 || AnimatedView.levelno == 35)) {
            // The number of goal pieces chooses the layout. Sizes of 2, 3 and 4 each have a
            // helper, and any other size draws no generic row. The bottom row's y is 90% of the
            // height less advHeight, e.g. 1920 * 0.9 - 100 = 1628.
            if (AnimatedView.targetjellylist.size() == 2) {
                hintmessage2(ball[AnimatedView.targetjellylist.get(0)], ball[AnimatedView.targetjellylist.get(1)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(1)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(1)], (float) (AnimatedView.screenW * 0.15), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            }
            if (AnimatedView.targetjellylist.size() == 3) {
                hintmessage3(ball[AnimatedView.targetjellylist.get(0)], ball[AnimatedView.targetjellylist.get(1)], ball[AnimatedView.targetjellylist.get(2)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(1)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(2)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(1)], AnimatedView.totalball[AnimatedView.targetjellylist.get(2)], (float) (AnimatedView.screenW * 0.02), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            }
            if (AnimatedView.targetjellylist.size() == 4) {
                hintmessage4(ball[AnimatedView.targetjellylist.get(0)], ball[AnimatedView.targetjellylist.get(1)], ball[AnimatedView.targetjellylist.get(2)], ball[AnimatedView.targetjellylist.get(3)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(1)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(2)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(3)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(1)], AnimatedView.totalball[AnimatedView.targetjellylist.get(2)], AnimatedView.totalball[AnimatedView.targetjellylist.get(3)], (float) (AnimatedView.screenW * 0.01), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            }
        }
        // Fire-counter levels: a panel five matblockwith to the right of the 2% margin, with the
        // masal icon and firecount/firetarget at 91% of the height.
        if (AnimatedView.levelno == 11 || AnimatedView.levelno == 12 || AnimatedView.levelno == 14 || AnimatedView.levelno == 16 || AnimatedView.levelno == 21 || AnimatedView.levelno == 25) {
            canvas.drawBitmap(Images.footerbase, (float) (AnimatedView.screenW * 0.02 + 5.0f * Images.matblockwith), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight - F.h_f(21.0f)), MainActivity.clear);
            canvas.drawBitmap(masal, (float) (AnimatedView.screenW * 0.02 + F.w_f(13.0f) + 5.0f * Images.matblockwith), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight - F.h_f(4.0f)), MainActivity.clear);
            canvas.drawText(AnimatedView.firecount + "/" + AnimatedView.firetarget, (int) (AnimatedView.screenW * 0.02 + 5.33 * Images.matblockwith), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // Bubble-counter levels: the same spot as the fire panel, but the panel and icon sit a
        // little higher (F.h_f(23) and F.h_f(9) above y rather than 21 and 4).
        if (AnimatedView.levelno == 26 || AnimatedView.levelno == 27 || AnimatedView.levelno == 40 || AnimatedView.levelno == 30 || AnimatedView.levelno == 33 || AnimatedView.levelno == 38 || AnimatedView.levelno == 34 || AnimatedView.levelno == 51 || AnimatedView.levelno == 53) {
            canvas.drawBitmap(Images.footerbase, (float) (AnimatedView.screenW * 0.02 + 5.0f * Images.matblockwith), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight - F.h_f(23.0f)), MainActivity.clear);
            canvas.drawBitmap(bubble, (float) (AnimatedView.screenW * 0.02 + F.w_f(13.0f) + 5.0f * Images.matblockwith), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight - F.h_f(9.0f)), MainActivity.clear);
            canvas.drawText(AnimatedView.bubblecount + "/" + AnimatedView.bubbletarget, (int) (AnimatedView.screenW * 0.02 + 5.33 * Images.matblockwith), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // The fire row reads three goal pieces, so targetjellylist must have at least three
        // entries for these levels.
        if (AnimatedView.levelno == 13 || AnimatedView.levelno == 17 || AnimatedView.levelno == 18) {
            hintmessagefire(ball[AnimatedView.targetjellylist.get(0)], ball[AnimatedView.targetjellylist.get(1)], ball[AnimatedView.targetjellylist.get(2)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(1)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(2)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(1)], AnimatedView.totalball[AnimatedView.targetjellylist.get(2)], (float) (AnimatedView.screenW * 0.02), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
        }
        // The bubble row also reads three goal pieces from targetjellylist.
        if (AnimatedView.levelno == 28 || AnimatedView.levelno == 35) {
            hintmessagebubble(ball[AnimatedView.targetjellylist.get(0)], ball[AnimatedView.targetjellylist.get(1)], ball[AnimatedView.targetjellylist.get(2)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(1)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(2)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(1)], AnimatedView.totalball[AnimatedView.targetjellylist.get(2)], (float) (AnimatedView.screenW * 0.02), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
        }
        // One goal piece plus separate fire and bubble panels. Offsets are multiples of
        // Images.masaal's own width, not of the scaled masal copy drawn here. Panels sit at 80% of
        // the height while counters share the 91% baseline.
        if (AnimatedView.levelno == 31 || AnimatedView.levelno == 37) {
            hintmessageone(ball[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], (float) (AnimatedView.screenW * 0.15), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            // The first extra panel starts three masaal widths right of the 2% margin, e.g. 21.6 +
            // 3 * 60 = 201.6 on a 1080-wide screen with a 60 px masaal.
            canvas.drawBitmap(Images.footerbase, (float) (AnimatedView.screenW * 0.02) + Images.masaal.getWidth() * 3, (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(masal, (float) ((float) (AnimatedView.screenW * 0.02) + 3.171 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.824), MainActivity.clear);
            canvas.drawText(AnimatedView.firecount + "/" + AnimatedView.firetarget, (int) (AnimatedView.screenW * 0.02 + 3.32 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
            canvas.drawBitmap(Images.footerbase, (float) ((float) (AnimatedView.screenW * 0.02) + 5.25 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(bubble, (float) ((float) (AnimatedView.screenW * 0.02) + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.818), MainActivity.clear);
            // This counter's x uses a 3% margin instead of 2%, moving it slightly right of its
            // icon.
            canvas.drawText(AnimatedView.bubblecount + "/" + AnimatedView.bubbletarget, (int) (AnimatedView.screenW * 0.03 + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // Level 46 uses the same layout as 31/37, except the first extra panel shows box with
        // talacount/talatarget.
        if (AnimatedView.levelno == 46) {
            hintmessageone(ball[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], (float) (AnimatedView.screenW * 0.15), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            canvas.drawBitmap(Images.footerbase, (float) (AnimatedView.screenW * 0.02) + Images.masaal.getWidth() * 3, (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(box, (float) ((float) (AnimatedView.screenW * 0.02) + 3.17 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.819), MainActivity.clear);
            canvas.drawText(AnimatedView.talacount + "/" + AnimatedView.talatarget, (int) (AnimatedView.screenW * 0.02 + 3.32 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
            canvas.drawBitmap(Images.footerbase, (float) ((float) (AnimatedView.screenW * 0.02) + 5.25 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(bubble, (float) ((float) (AnimatedView.screenW * 0.02) + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.818), MainActivity.clear);
            canvas.drawText(AnimatedView.bubblecount + "/" + AnimatedView.bubbletarget, (int) (AnimatedView.screenW * 0.03 + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // Levels 47 and 50 put the box counter first and the fire counter in the right-hand panel.
        if (AnimatedView.levelno == 47 || AnimatedView.levelno == 50) {
            hintmessageone(ball[AnimatedView.targetjellylist.get(0)], AnimatedView.ballcount[AnimatedView.targetjellylist.get(0)], AnimatedView.totalball[AnimatedView.targetjellylist.get(0)], (float) (AnimatedView.screenW * 0.15), (float) (AnimatedView.screenH * 0.9 - AnimatedView.advHeight), canvas);
            canvas.drawBitmap(Images.footerbase, (float) (AnimatedView.screenW * 0.02) + Images.masaal.getWidth() * 3, (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(box, (float) ((float) (AnimatedView.screenW * 0.02) + 3.17 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.819), MainActivity.clear);
            canvas.drawText(AnimatedView.talacount + "/" + AnimatedView.talatarget, (int) (AnimatedView.screenW * 0.02 + 3.32 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
            canvas.drawBitmap(Images.footerbase, (float) ((float) (AnimatedView.screenW * 0.02) + 5.25 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(masal, (float) ((float) (AnimatedView.screenW * 0.02) + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.824), MainActivity.clear);
            canvas.drawText(AnimatedView.firecount + "/" + AnimatedView.firetarget, (int) (AnimatedView.screenW * 0.03 + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // Box-only levels: a single panel at 5.25 masaal widths with the talacount/talatarget
        // counter and no target-piece row from this block.
        if (AnimatedView.levelno == 41 || AnimatedView.levelno == 42 || AnimatedView.levelno == 43 || AnimatedView.levelno == 44 || AnimatedView.levelno == 45 || AnimatedView.levelno == 48 || AnimatedView.levelno == 49 || AnimatedView.levelno == 52 || AnimatedView.levelno == 54 || AnimatedView.levelno == 55) {
            canvas.drawBitmap(Images.footerbase, (float) ((float) (AnimatedView.screenW * 0.02) + 5.25 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(box, (float) ((float) (AnimatedView.screenW * 0.02) + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.819), MainActivity.clear);
            canvas.drawText(AnimatedView.talacount + "/" + AnimatedView.talatarget, (int) (AnimatedView.screenW * 0.03 + 5.47 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
        // Levels 56 to 58 inclusive use the same single-panel position for the apple counter.
        if (AnimatedView.levelno >= 56 && AnimatedView.levelno <= 58) {
            canvas.drawBitmap(Images.footerbase, (float) ((float) (AnimatedView.screenW * 0.02) + 5.25 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.8), MainActivity.clear);
            canvas.drawBitmap(apple, (float) ((float) (AnimatedView.screenW * 0.02) + 5.45 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.819), MainActivity.clear);
            canvas.drawText(AnimatedView.applecount + "/" + AnimatedView.appletarget, (int) (AnimatedView.screenW * 0.03 + 5.47 * Images.masaal.getWidth()), (float) (AnimatedView.screenH * 0.91), pointsPaint);
        }
    }

    /**
     * Lays out two goal slots spaced three icon widths apart, taking the spacing from the first
     * icon's width. For example, with a 50 px icon and x = 162, the panels start at 153.5 and 302
     * and the second icon at 312 plus F.w_f(3). Counters sit 1.5 icon heights below y.
     */
    private void hintmessage2(Bitmap drawableindex_1, Bitmap drawableindex_2, int count1, int count2, int target1, int target2, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(2.0f) + x;
        index1finaltop = y - F.h_f(15.0f);
        // Records the second slot's left edge, with no F.w_f offset added as in index1finalleft.
        index2finalleft = drawableindex_1.getWidth() * 3 + x;
        canvas.drawBitmap(Images.footerbase, (float) (x - 0.17 * drawableindex_1.getWidth()), y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, (float) (x + 2.8 * drawableindex_1.getWidth()), y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(4.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_2, F.w_f(3.0f) + x + drawableindex_1.getWidth() * 3, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(10.0f) + x), (float) (y + drawableindex_1.getHeight() * 1.5), pointsPaint);
        canvas.drawText(count2 + "/" + target2, (int) (F.w_f(10.0f) + x + drawableindex_1.getWidth() * 3), (float) (y + drawableindex_1.getHeight() * 1.5), pointsPaint);
    }

    /**
     * Draws a single goal slot with the same panel offset as hintmessage2's first slot; the icon
     * and text sit at slightly different F.w_f offsets.
     */
    private void hintmessageone(Bitmap drawableindex_1, int count1, int target1, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(2.0f) + x;
        index1finaltop = y - F.h_f(15.0f);
        canvas.drawBitmap(Images.footerbase, (float) (x - 0.17 * drawableindex_1.getWidth()), y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(5.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(8.0f) + x), (float) (y + drawableindex_1.getHeight() * 1.5), pointsPaint);
    }

    /**
     * Three slots placed 3 * Images.matblockwith apart from x. Unlike hintmessage2, the panels
     * start at x itself, and counters use a baseline of y + matblockheight.
     */
    private void hintmessage3(Bitmap drawableindex_1, Bitmap drawableindex_2, Bitmap drawableindex_3, int count0, int count1, int count2, int target0, int target1, int target2, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(4.0f) + x;
        index1finaltop = y - F.h_f(20.0f);
        // These lefts include the F.w_f(4) inset, while the panels drawn below start without it.
        index2finalleft = F.w_f(4.0f) + x + 3.0f * Images.matblockwith;
        index3finalleft = F.w_f(4.0f) + x + 6.0f * Images.matblockwith;
        canvas.drawBitmap(Images.footerbase, x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 3.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 6.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(12.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_2, F.w_f(13.0f) + x + 3.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_3, F.w_f(13.0f) + x + 6.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawText(count0 + "/" + target0, (int) (F.w_f(18.0f) + x), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(18.0f) + x + 3.0f * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        // The third counter is placed by a 6.27 matblockwith offset instead of F.w_f(18), so it
        // can differ slightly from the other two.
        canvas.drawText(count2 + "/" + target2, (int) (x + 6.27 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
    }

    /**
     * Four slots placed 2 * Images.matblockwith apart from x, packing four panels into the width
     * three would take in hintmessage3. Each slot's left edge is stored in index1..4finalleft.
     */
    private void hintmessage4(Bitmap drawableindex_1, Bitmap drawableindex_2, Bitmap drawableindex_3, Bitmap drawableindex_4, int count0, int count1, int count2, int count3, int target0, int target1, int target2, int target3, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(4.0f) + x;
        index1finaltop = y - F.h_f(20.0f);
        index2finalleft = F.w_f(4.0f) + x + 2.0f * Images.matblockwith;
        index3finalleft = F.w_f(4.0f) + x + 4.0f * Images.matblockwith;
        index4finalleft = F.w_f(4.0f) + x + 6.0f * Images.matblockwith;
        canvas.drawBitmap(Images.footerbase, x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 2.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 4.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 6.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(12.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_2, F.w_f(12.0f) + x + 2.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_3, F.w_f(12.0f) + x + 4.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        // The fourth icon uses an F.w_f(10) inset rather than 12.
        canvas.drawBitmap(drawableindex_4, F.w_f(10.0f) + x + 6.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawText(count0 + "/" + target0, (int) (F.w_f(18.0f) + x), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(18.0f) + x + 2.0f * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        // The third and fourth counters use fixed matblockwith multiples (4.27 and 6.26) rather
        // than F.w_f offsets.
        canvas.drawText(count2 + "/" + target2, (int) (x + 4.27 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count3 + "/" + target3, (int) (x + 6.26 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
    }

    /**
     * Same four-panel grid as hintmessage4, but only three goal pieces come from parameters; the
     * fourth slot shows masal with the global fire counter. index3finalleft uses an F.w_f(12)
     * inset here, and index4finalleft is not written.
     */
    private void hintmessagefire(Bitmap drawableindex_1, Bitmap drawableindex_2, Bitmap drawableindex_3, int count0, int count1, int count2, int target0, int target1, int target2, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(4.0f) + x;
        index1finaltop = y - F.h_f(20.0f);
        index2finalleft = F.w_f(4.0f) + x + 2.0f * Images.matblockwith;
        index3finalleft = F.w_f(12.0f) + x + 4.0f * Images.matblockwith;
        canvas.drawBitmap(Images.footerbase, x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 2.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 4.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 6.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(12.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_2, F.w_f(12.0f) + x + 2.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_3, F.w_f(12.0f) + x + 4.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        // masal is drawn three F.h_f units lower than the piece icons (F.h_f(4) above y instead of
        // 7).
        canvas.drawBitmap(masal, F.w_f(12.0f) + x + 6.0f * Images.matblockwith, y - F.h_f(4.0f), MainActivity.clear);
        canvas.drawText(count0 + "/" + target0, (int) (F.w_f(18.0f) + x), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(18.0f) + x + 2.0f * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count2 + "/" + target2, (int) (x + 4.27 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        // The fire counter is read directly from AnimatedView rather than passed in like the other
        // three counters.
        canvas.drawText(AnimatedView.firecount + "/" + AnimatedView.firetarget, (int) (x + 6.32 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
    }

    /**
     * Matches hintmessagefire slot for slot, except the fourth slot shows the bubble icon and
     * AnimatedView's bubblecount/bubbletarget.
     */
    private void hintmessagebubble(Bitmap drawableindex_1, Bitmap drawableindex_2, Bitmap drawableindex_3, int count0, int count1, int count2, int target0, int target1, int target2, float x, float y, Canvas canvas) {
        index1finalleft = F.w_f(4.0f) + x;
        index1finaltop = y - F.h_f(20.0f);
        index2finalleft = F.w_f(4.0f) + x + 2.0f * Images.matblockwith;
        index3finalleft = F.w_f(12.0f) + x + 4.0f * Images.matblockwith;
        canvas.drawBitmap(Images.footerbase, x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 2.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 4.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(Images.footerbase, 6.0f * Images.matblockwith + x, y - F.h_f(21.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_1, F.w_f(12.0f) + x, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_2, F.w_f(12.0f) + x + 2.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        canvas.drawBitmap(drawableindex_3, F.w_f(12.0f) + x + 4.0f * Images.matblockwith, y - F.h_f(7.0f), MainActivity.clear);
        // bubble uses an F.w_f(13) inset and an F.h_f(6) lift, slightly different from masal in
        // the fire layout.
        canvas.drawBitmap(bubble, F.w_f(13.0f) + x + 6.0f * Images.matblockwith, y - F.h_f(6.0f), MainActivity.clear);
        canvas.drawText(count0 + "/" + target0, (int) (F.w_f(18.0f) + x), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count1 + "/" + target1, (int) (F.w_f(18.0f) + x + 2.0f * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        canvas.drawText(count2 + "/" + target2, (int) (x + 4.27 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
        // The bubble counter sits at 6.25 matblockwith, close to but not the same as the fire
        // counter's 6.32.
        canvas.drawText(AnimatedView.bubblecount + "/" + AnimatedView.bubbletarget, (int) (x + 6.25 * Images.matblockwith), Images.matblockheight + y, pointsPaint);
    }
}
