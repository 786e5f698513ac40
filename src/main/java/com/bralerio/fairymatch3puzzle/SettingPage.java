/*
 * Draws the music and effects toggle icons on the settings screen and turns touches on them into
 * state changes. Both icons sit at 28% of width and 63% of height, the second 1.3 icon widths
 * further right, and both hit boxes are sized from the soundon bitmap. A press counts when the
 * finger lifts inside a box. The music box flips soundoff2 and starts or stops MainActivity's
 * looping player, and the effects box flips soundoff, which Sound checks before playing.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class SettingPage {

    Paint strokePaint = new Paint();
    int px = 0, py = 0;
    boolean isResetGameBtnPressed = false;
    boolean isSoundBtnPressed = false;

    /**
     * Static boxes, replaced on each touch.
     */
    static Rect resetgame, sound;

    public void settingpageDraw(Canvas can) {

        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);

        int left = (int) (AnimatedView.screenW * 0.28), top = (int) (AnimatedView.screenH * 0.63);
        int buttonw = Images.soundon.getWidth();
        // soundoff2 controls the background music and soundoff controls the effects.
        if (AnimatedView.soundoff2) {
            can.drawBitmap(Images.musicoff, left, top, MainActivity.clear);

        } else {
            can.drawBitmap(Images.musicon, left, top, MainActivity.clear);
        }
        if (AnimatedView.soundoff) {
            can.drawBitmap(Images.soundoff, (float) (left + buttonw * 1.3), top, MainActivity.clear);

        } else {
            can.drawBitmap(Images.soundon, (float) (left + buttonw * 1.3), top, MainActivity.clear);

        }
    }

    public boolean settingtouch(MotionEvent event) {
        int left = (int) (AnimatedView.screenW * 0.28), top = (int) (AnimatedView.screenH * 0.63);
        int buttonw = Images.soundon.getWidth();
        // Rebuilt on every touch from current screen size. The second hit box starts 1.3 widths
        // over, where its icon is drawn. Example: left 300 and width 100 give 300–400 and 430–530.
        resetgame = new Rect(left, top, left + buttonw, top + Images.soundon.getHeight());
        sound = new Rect((int) (left + buttonw * 1.3), top, (int) (left + buttonw * 1.3) + buttonw, top + Images.soundon.getHeight());

        // Down only records which box was hit.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            px = (int) event.getX();
            py = (int) event.getY();

            if (resetgame.contains(px, py)) {

                isResetGameBtnPressed = true;
            } else if (sound.contains(px, py)) {

                isSoundBtnPressed = true;
            }

        }
        if (event.getAction() == MotionEvent.ACTION_UP) {

            px = (int) event.getX();
            py = (int) event.getY();

            // The pressed flags are cleared here, but whether anything toggles depends only on
            // where the finger lifts.
            if (isResetGameBtnPressed) {
                isResetGameBtnPressed = false;
            } else if (isSoundBtnPressed) {
                isSoundBtnPressed = false;
            }

            // the first button toggles background music, the second toggles sound effects
            if (resetgame.contains(px, py)) {
                // Turning music on stops any current player first, so only one track loops.
                if (AnimatedView.soundoff2 == true) {
                    AnimatedView.soundoff2 = false;

                    MainActivity.stopPlaying();
                    MainActivity.mPlayer = MediaPlayer.create(AnimatedView.ctx, R.raw.bg);
                    MainActivity.mPlayer.start();
                    MainActivity.mPlayer.setLooping(true);

                } else {
                    MainActivity.stopPlaying();
                    AnimatedView.soundoff2 = true;
                }

            } else if (sound.contains(px, py)) {
                if (AnimatedView.soundoff == true) {
                    AnimatedView.soundoff = false;

                } else {

                    AnimatedView.soundoff = true;
                }
            }

        }

        // Returning true keeps the gesture coming, so the ACTION_UP that does the toggling is
        // delivered.
        return true;
    }
}
