/*
 * Moves one particle on a random upward arc under strong gravity, and clears
 * AnimatedView.applelocklist once it has run 200 frames.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class BallAnimationbubble {

	 public Bitmap img;
	 public int animx,  animy;
	 public float currX, currY;
	 private int angle;
	 public static int power = 15;
	 public static boolean isAnimation;
	 private float Scale_x,Scale_y;
	 private float theta1;
	 private float velocity_x, velocity_y;
	 static Random ranNo = new Random();
	 int counter = 0;
	
		BallAnimationbubble(int x, int y,Bitmap bit) {
			isAnimation=true;;
			img=bit;
			valuesformation(x, y);
			animx = x;
			animy = y;

		}
		
		public void valuesformation(int x, int y) {
			
			
			currX = x;
			currY = y;
			// The angle 0 to 359 is halved into theta1 between 0 and PI, so the first vertical
			// speed is never negative and the particle starts moving up, left or right. power is
			// static, so changing it affects every later instance.
			angle = ranNo.nextInt( 360);
			theta1 = (float) ((Math.PI) * angle / (2 * 180));
			Scale_x = FloatMath.cos(theta1);
			Scale_y = FloatMath.sin(theta1);
			velocity_x = Scale_x * power;
			velocity_y = Scale_y * power;
			
			
					
		}
		public void appleprojectile_loop() {


			counter++;
			animx = (int) (currX+velocity_x);
			animy = (int) (currY - velocity_y);
			currX = animx;
			currY = animy;
	
			velocity_y -= 1.5;
			
		
			if (counter >= 200) {
		        	AnimatedView.applelocklist.clear();
			}
		}		

		}
