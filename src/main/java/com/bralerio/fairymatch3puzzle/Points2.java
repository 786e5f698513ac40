/*
 * Shows a rising "+N" label for each value in index, laid out across the screen at 6% width
 * intervals. setPoints stores the position and values and sets both text paints. paint draws the
 * stroke paint first and then the gradient paint on top, and advances the label upward while the
 * game is in playing mode. Past a rise of 20% of screen height the offset returns to zero and
 * isVisible reports false.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Points2 {

    /**
     * Shared by all instances as a static field, so each setPoints call restyles it for all of
     * them.
     */
    static Paint outlinePaint = new Paint();
    Paint gradientPaint = new Paint();

    protected int[] index;
    protected int xCord;
    protected int yCord;
    protected int offsetY;

    private boolean visible;

    public void setPoints(int xCord, int yCord, int[] index, boolean visible) {
        this.xCord = xCord;
        this.yCord = yCord;
        this.index = index;
        this.visible = visible;

        // One eighteenth of screen height; a 720 px screen gives 40 px text.
        outlinePaint.setTextSize(AnimatedView.screenH / 18.0f);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setSubpixelText(true);
        outlinePaint.setTypeface(MainActivity.levelCompletetext);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3);
        outlinePaint.setColor(AnimatedView.ctx.getResources().getColor(R.color.strokeColor));

        gradientPaint.setTextSize(AnimatedView.screenH / 18.0f);
        gradientPaint.setTypeface(MainActivity.levelCompletetext);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setSubpixelText(true);

        int[] mColors = {AnimatedView.ctx.getResources().getColor(R.color.paincolor), AnimatedView.ctx.getResources().getColor(R.color.yellow)};
        float[] mPositions = {0, 1};
        Shader.TileMode mTileMode = Shader.TileMode.MIRROR;
        // Vertical gradient of 50 px that repeats by mirroring, so the fill color changes with the
        // label's height on the canvas.
        Shader mGradient = new LinearGradient(0, 0, 0, 50, mColors, mPositions, mTileMode);
        gradientPaint.setShader(mGradient);
    }

    public boolean isVisible() {
        return visible;
    }

    public void paint(Canvas canvas) {

        try {
            if (AnimatedView.isPlayingMode) {

                for (int i = 0; i < index.length; i++) {

                    canvas.drawText("+" + String.valueOf(index[i]), xCord + i * AnimatedView.screenW * 0.06f, yCord - offsetY, outlinePaint);
                    canvas.drawText("+" + String.valueOf(index[i]), xCord + i * AnimatedView.screenW * 0.06f, yCord - offsetY, gradientPaint);
                }

                // When not in playing mode the offset stays put, so the label freezes until play
                // resumes. On a 1280 px screen it rises 8 px per frame.
                offsetY += (int) (AnimatedView.screenH * 0.00625f);

            }

            if (offsetY > (int) (AnimatedView.screenH * 0.2f)) {

                offsetY = 0;
                visible = false;
            }
        } catch (Exception e) {

        }
    }

}
