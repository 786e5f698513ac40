/*
 * Moves one piece to its board cell: each Draw call paints it at current and steps current toward
 * finalpos. A call that finds it already there writes setIndex into
 * AnimatedView.virtualmatrix[row][col] and sets arrived.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;

public class Jellysiftdown {
	
	int col, row;
	int setIndex;
	Vector2 current, finalpos, step = new Vector2(0, 0);
	float speed;
	boolean arrived;
	int prerow, precol;
	
	public Jellysiftdown(int setIndex, int col, int row, Vector2 currposvec,Vector2 finalvec, boolean arrived, int prerow, int precol){
		this.row = row;
		this.col = col;
		this.setIndex = setIndex; 
		this.current = currposvec;
		this.prerow = prerow;
		this.precol = precol;
		this.finalpos = finalvec;
		this.arrived = arrived;
	}

	public void Draw(Canvas c){

		// A setIndex of 51x with x from 1 to 5 draws ballhori[x] (513 gives 51 and 3). Plain 1 to
		// 5 draws ball[setIndex]. Other values draw nothing but the piece still moves.
		if(setIndex/10 == 51 && (setIndex%10 == 1 || setIndex%10 == 2 || setIndex%10 == 3 || setIndex%10 == 4 || setIndex%10 == 5)){
			c.drawBitmap(Images.ballhori[setIndex % 10], current.X, current.Y, MainActivity.clear);
		}else if(setIndex/10 == 51 && (setIndex%10 == 1 || setIndex%10 == 2 || setIndex%10 == 3 || setIndex%10 == 4 || setIndex%10 == 5)){
			c.drawBitmap(Images.ballhori[setIndex % 10], current.X, current.Y, MainActivity.clear);
		}else if(setIndex/10 == 51 && (setIndex%10 == 1 || setIndex%10 == 2 || setIndex%10 == 3 || setIndex%10 == 4 || setIndex%10 == 5)){
			c.drawBitmap(Images.ballhori[setIndex % 10], current.X, current.Y, MainActivity.clear);			
		}else if(setIndex == 1 || setIndex == 2 || setIndex == 3 || setIndex == 4 || setIndex == 5){
			c.drawBitmap(Images.ball[setIndex], current.X, current.Y, null);
		}

		// The step is rebuilt on each call, with a length of 1% of screen height.
		step.Normalize(current, finalpos, (int)(AnimatedView.screenH*0.01));
		
		if(!Vector2.isTargetReached(current, finalpos)){
		
			// Each axis snaps to its target once the gap is no bigger than the step, so it never
			// overshoots: target 100, current 95 and step 8 give 100.
			if (Math.abs(finalpos.X - current.X) > Math.abs(step.X)) 
				current.X += step.X;
			else if(!(Math.abs(finalpos.X - current.X) > Math.abs(step.X))){
				current.X = finalpos.X;		
			}
			if (Math.abs(finalpos.Y - current.Y) > Math.abs(step.Y)) 
				current.Y += step.Y;
			else if(!(Math.abs(finalpos.Y - current.Y) > Math.abs(step.Y))){
				current.Y = finalpos.Y;
			}
		}else{
			AnimatedView.virtualmatrix[row][col] = setIndex;
			arrived = true;
		}
	}
}
