/*
 * Draws a floating "+N" score label that rises and then hides itself. setPoints places the label
 * and styles its two paints. Each paint call during play draws every value in index side by side,
 * with the outline under the gradient fill, and then lifts the label. Once it has risen past a
 * fifth of the screen height, visible turns false so the owner can drop it.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Points {

    /**
     * Static, so every instance shares it and the last setPoints call sets its size and color.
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

        // Text size scales with screen height; for example, 1080 px gives 60 px.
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
        // The gradient spans 50 px on y and mirrors, so the fill shifts color in bands as the text
        // rises.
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

                // Example: a height of 800 gives 5 px per frame against a 160 px limit, so the
                // 33rd frame reaches 165, resets and hides.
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
