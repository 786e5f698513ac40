/*
 * Animates a horizontal blast along one grid row: each paint call draws two sprite-sheet frames
 * moving outward from the screen centre, one to each side. The owner must call paint once per
 * frame. The sound plays on the first call, and when the offset reaches the screen width the state
 * resets and AnimatedView's horizontalblast flag and list are cleared.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Horizontalblast {

	private int framecount1;

	private int counter;

	private int soundcount; 

	int row, col;
	Horizontalblast(int row,int col)
	{
		this.row = row;
		this.col = col;
	}
	public void paint(Canvas c) {
		soundcount++;
		if(soundcount == 1 && !AnimatedView.soundoff ){
			Sound.stopSound(8);
			Sound.playSound(8);
		}

		// The source rectangle is the third of the sheet chosen by framecount1; the left piece's
		// right edge sits frameincrease pixels left of centre.
		c.drawBitmap(Images.horivertblast[2],
				new Rect(framecount1*(Images.horivertblast[2].getWidth()/3), 0,
						(framecount1*(Images.horivertblast[2].getWidth()/3)+Images.horivertblast[2].getWidth()/3), Images.horivertblast[2].getHeight()), 

				new Rect((int)(AnimatedView.screenW*.5-Images.matblockwith-frameincrease) , (int) (AnimatedView.topgap+(row-AnimatedView.lowerRow)*Images.matblockheight),(int)( AnimatedView.screenW*.5-frameincrease) , 
						(int) (AnimatedView.topgap+(row-AnimatedView.lowerRow)*Images.matblockheight+Images.matblockheight)),null
				);


		c.drawBitmap(Images.horivertblast[0],
				new Rect(framecount1*(Images.horivertblast[0].getWidth()/3), 0,
						(framecount1*(Images.horivertblast[0].getWidth()/3)+Images.horivertblast[0].getWidth()/3), Images.horivertblast[0].getHeight()), 

				new Rect( (int)(AnimatedView.screenW*.5+frameincrease), (int) (AnimatedView.topgap+(row-AnimatedView.lowerRow)*Images.matblockheight),(int)( AnimatedView.screenW*.5+frameincrease+Images.matblockwith), 
						(int) (AnimatedView.topgap+(row-AnimatedView.lowerRow)*Images.matblockheight+Images.matblockheight)),null
				);
		counter++;

		// The frame advances every fifth call and wraps from 2 back to 0.
		if(counter%5==0){
			if(framecount1<2){
				framecount1++;
			}
			else 
				framecount1=0;
		}

		// The offset grows by 20 reference pixels per call. On a 480-wide screen it reaches 480
		// after 24 calls, and the next call resets it.
		if(frameincrease<AnimatedView.screenW)frameincrease=(int)(frameincrease+F.w_f(20));
		else {
			frameincrease=0;
			soundcount=0;
			AnimatedView.horizontalblast=false;
			AnimatedView.horizontalblastlist.clear();

		}

	}
	int frameincrease;
}
