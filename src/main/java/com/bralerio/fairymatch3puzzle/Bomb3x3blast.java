/*
 * Plays a bomb blast animation centered on one board cell. It then applies the 3x3 blast through
 * AnimatedView, resets the bomb flags and removes itself from AnimatedView.bomblastlist.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Bomb3x3blast {
	int row, col;
	private int powerAniFrame;
	int frameincrease;
	private int powerAniFramecounter;
	private int soundcount;

	Bomb3x3blast(int row, int col) {

		this.row = row;
		this.col = col;

	}

	
	public void paint(Canvas c) {

		soundcount++;

		if (soundcount == 1) {
			 
 			if(!AnimatedView.soundoff){
 				
 				Sound.stopSound(7);
 				 Sound.playSound(7);
 			}
		}

		// left and top are the pixel center of cell (col, row), with rows counted from
		// AnimatedView.lowerRow.
		int left =  (int) (col * Images.jelly1.getWidth() + Images.jelly1.getWidth() / 2 + AnimatedView.leftgap);
		
		int top = (int) (AnimatedView.topgap + Images.jelly1.getHeight() / 2 + (row - AnimatedView.lowerRow) * Images.jelly1.getHeight());
		
	    // The sheet holds 12 frames side by side. The current frame is drawn into a square
	    // reaching 1.5 cells out from the center each way, so it covers the 3x3 block.
	    c.drawBitmap(Images.bombsprite,
		         new Rect(powerAniFrame
		         * (Images.bombsprite.getWidth() / 12), 0,
		         powerAniFrame * (Images.bombsprite.getWidth() / 12)
		         + (Images.bombsprite.getWidth() / 12),
		         Images.bombsprite.getHeight()), new Rect(
		         (left - (int) (Images.jelly1.getWidth() * 1.5)),
		         (top - (int) (Images.jelly1.getHeight() * 1.5)),
		         (int) (Images.jelly1.getWidth() * 1.5)
		         + left,
		         (int) (Images.jelly1.getHeight() * 1.5) + top), MainActivity.clear);

 powerAniFramecounter ++;

		if (powerAniFramecounter % 2 == 0)
			powerAniFrame++;
		         
		// The frame advances every second paint, so frames 0 to 8 each show twice and the finish
		// runs on the 18th paint.
		if (powerAniFrame >= 9) {
			soundcount = 0;
			powerAniFrame = 0;
			AnimatedView.bomb3x3pawer21(row, col);
			AnimatedView.bombcount = 0;
			AnimatedView.blastbomb = false;
			AnimatedView.ballburst = true;
    		AnimatedView.bomblastlist.remove(this);

		}

	}
		

}
