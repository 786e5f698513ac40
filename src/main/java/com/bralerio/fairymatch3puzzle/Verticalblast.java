/*
 * Animates a vertical blast from one board cell. Each paint draws two three-frame sprite strips,
 * one above the cell moving up and one below moving down, while a shared offset grows by
 * F.h_f(20.0f) per frame. When the offset reaches the screen height, the blast resets itself and
 * clears AnimatedView.verticalblast and the whole verticalblastlist.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Verticalblast
{
	int row, col;
	/**
	 * Distance in pixels that each half has moved away from the cell.
	 */
	int frameincrease;
    private int framecount1;
    private int counter;
    private int soundcount;
	
	Verticalblast(int row, int col)
	{
		this.row = row;
		this.col = col;
	}
	
	
	public void paint(Canvas c)
	{
		
		soundcount++;
		// Sound 8 plays on the first paint only.
		if(soundcount == 1)
        if(!AnimatedView.soundoff)
         {
         Sound.stopSound(8);
	 	 Sound.playSound(8);
         }

		// The source rect picks one third of the strip height, at frame framecount1; the upper
		// half sits half a block above the cell, with row counted from AnimatedView.lowerRow.
		c.drawBitmap(Images.horivertblast[3], new Rect(0,framecount1*(Images.horivertblast[3].getHeight()/3),Images.horivertblast[3].getWidth(),framecount1*(Images.horivertblast[3].getHeight()/3)+Images.horivertblast[3].getHeight()/3),
				new Rect((int)(AnimatedView.leftgap + (col * Images.matblockwith)),(int)(AnimatedView.topgap + (((row - AnimatedView.lowerRow) * Images.matblockheight) - (Images.matblockheight / 2.0f) - frameincrease)),
						(int)(AnimatedView.leftgap + (col * Images.matblockwith) + Images.matblockwith), (int)(AnimatedView.topgap + ((row - AnimatedView.lowerRow) * Images.matblockheight) - (Images.matblockheight / 2.0f) + Images.matblockheight - frameincrease)), null);
		 
		c.drawBitmap(Images.horivertblast[1], new Rect(0,framecount1*(Images.horivertblast[1].getHeight()/3),Images.horivertblast[1].getWidth(),framecount1*(Images.horivertblast[1].getHeight()/3)+Images.horivertblast[1].getHeight()/3),
				new Rect((int)(AnimatedView.leftgap + (col * Images.matblockwith)),(int)(AnimatedView.topgap + (((row - AnimatedView.lowerRow) * Images.matblockheight) + (Images.matblockheight / 2.0f) + frameincrease)),
						(int)(AnimatedView.leftgap + (col * Images.matblockwith) + Images.matblockwith), (int)(AnimatedView.topgap + ((row - AnimatedView.lowerRow) * Images.matblockheight) + (Images.matblockheight / 2.0f) + Images.matblockheight + frameincrease)), null);

		counter++;
		// The frame advances every fifth paint and cycles 0, 1, 2.
		if(counter % 5 == 0)
		{
		if(framecount1 < 2)
			framecount1++;
		else
			framecount1 = 0;
		}
		if(frameincrease < AnimatedView.screenH)
		  frameincrease +=    F.h_f(20.0f);
		else
		{
			soundcount = 0;
			frameincrease = 0;
			AnimatedView.verticalblast = false;
			AnimatedView.verticalblastlist.clear();
		}
		     
	}
}
