/*
 * Drifts one particle at one pixel per frame in a random direction while its vertical speed drops
 * each frame. After 50 frames it clears AnimatedView.lockbox1 and turns off
 * AnimatedView.bubblerelease.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class Bubble {

    public Bitmap img;
    public int animx, animy;
    public float currX, currY;
    private int angle;
    private int power = 1;
    public static boolean isAnimation;
    private float Scale_x, Scale_y;
    private float theta1;
    private float velocity_x, velocity_y;
    static Random ranNo = new Random();
    int counter = 0;

    Bubble(int x, int y, Bitmap bit) {
        isAnimation = true;
        img = bit;
        valuesformation(x, y);
        animx = x;
        animy = y;

    }

    public void valuesformation(int x, int y) {

        currX = x;
        currY = y;
        angle = ranNo.nextInt(360);
        // theta1 lies between 0 and PI, so velocity_y starts at zero or above and the particle
        // first drifts down. At angle 180 it starts at 1 and, losing 0.1 per frame, turns upward
        // after 10 frames.
        theta1 = (float) ((Math.PI) * angle / (2 * 180));
        Scale_x = FloatMath.cos(theta1);
        Scale_y = FloatMath.sin(theta1);
        velocity_x = Scale_x * power;
        velocity_y = Scale_y * power;

    }

    public void projectile_loop() {

        counter++;
        animx = (int) (currX + velocity_x);
        animy = (int) (currY + velocity_y);
        // Positions keep their fractions, so motion below one pixel per frame builds up.
        currX += velocity_x;
        currY += velocity_y;

        velocity_y -= 0.1;

        // Runs on call 51 and on every call after it, so the list is cleared again each frame.
        if (counter > 50) {

            AnimatedView.lockbox1.clear();
            AnimatedView.bubblerelease = false;

        }
    }

}
