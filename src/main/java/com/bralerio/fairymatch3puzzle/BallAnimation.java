/*
 * Moves one short-lived particle with a random upward speed while shrinking its size fields.
 * projectile_loop rises and then falls under gravity, and removes an entry from
 * AnimatedView.iceburstlist every tenth call. projectile_loopstar falls with growing speed and,
 * after twenty calls, empties AnimatedView.jellystarlist.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class BallAnimation {

	 public Bitmap img;
	 public int animx,  animy;
	 public float currX, currY;
	 private int angle;
	 private int power = 6;
	 public static boolean isAnimation;
	 private float Scale_x,Scale_y;
	 private float theta1;
	 private float velocity_y;
	 static Random ranNo = new Random();
	 private int count;
		int counter = 0;
		 int scalebitmapx,scalebitmapy;
	
		BallAnimation(int x, int y,Bitmap bit) {
			
			img=bit;
			scalebitmapy = img.getHeight();
			scalebitmapx = (int) F.h_f(25);
			currX = x;
			currY = y;
			angle = ranNo.nextInt(180);
			// theta1 is half the random angle in radians, so it lies between 0 and just under PI/2
			// and the sine is never negative. At angle 90, theta1 is PI/4, and with power 6
			// velocity_y is about 4.24.
			theta1 = (float) ((Math.PI) * angle / (2 * 180));
			Scale_x = FloatMath.cos(theta1);
			Scale_y = FloatMath.sin(theta1);
			velocity_y = Scale_y * power;
			animx = x;
			animy = y;

		}
		
		BallAnimation(int x, int y,Bitmap bit,int currPower) {
			
			img=bit;
			scalebitmapy = img.getHeight();
			scalebitmapx = (int) F.w_f(25);
			power=currPower ;
			currX = x;
			currY = y;
			angle = ranNo.nextInt(180);
			theta1 = (float) ((Math.PI) * angle / (2 * 180));
			Scale_x = FloatMath.cos(theta1);
			Scale_y = FloatMath.sin(theta1);
			velocity_y = Scale_y * power;
			animx = x;
			animy = y;

		}
		public void projectile_loop(int i ) {

			count++;
			animx = (int) (currX);
			// Positions snap to whole pixels each frame: from currY 100 with velocity 4.24 the
			// result is 95.76, stored as 95.
			animy = (int) (currY - velocity_y);
			currX = animx;
			currY = animy;
	
			velocity_y -= .2;
		
				
			if (scalebitmapx >0) scalebitmapx -=(int) F.w_f(3);

			if (scalebitmapy >0) scalebitmapy -=(int) F.h_f(3);
		   
		// Every tenth call removes the entry at the caller-supplied index i.
		if ( (count % 10)==0)	AnimatedView.iceburstlist.remove(i);

		}
		
		
		public void projectile_loopstar() {
			
			
			count++;
			animx = (int) (currX);
			animy = (int) (currY + velocity_y);
			currX = animx;
			currY = animy;
			
			velocity_y +=0.1;

			
			if (scalebitmapx >0) scalebitmapx --;
			if (scalebitmapy >0) scalebitmapy --;
			
			
		if ( count >20) {
			
			// Walks the list backward so each removal does not shift entries not yet visited.
			for (int i = AnimatedView.jellystarlist.size() - 1; i >= 0; i--) {
				
				
				if (AnimatedView.jellystarlist.get(i) != null) {

					AnimatedView.jellystarlist.remove(i);

				}
		 }			
				 
			 }
			
					
		}
	}
