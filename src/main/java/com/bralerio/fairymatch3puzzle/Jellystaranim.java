/*
 * Draws a spinning star sprite that waits some calls, then grows while falling, shrinks while
 * still falling, and restarts at the top at a new random x.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class Jellystaranim {
	private boolean star;
	int x, y; 
	Random rand=new Random();
	private int index,delay,couter;
	private int scalebitmapx,bombcounter;
	
	private boolean canMove;
	
	private int starY;
	
	Jellystaranim(int x, int y, int index,int delay)
	{ 
		this.x = x;
		this.y = y; 
		star=true;
		this.index = index;
		this.delay=delay;
		canMove=false;
	}
	public void starpaint(Canvas c)
	{
		if(!canMove){
			// With delay 3 the fourth call sets canMove and drawing starts on the fifth. canMove
			// is never cleared, so this wait happens only once.
			if(couter<delay)
			{
				couter++;
			}else{
				couter = 0;
				canMove = true;
			}
		}else{
			couter=0;
			// The rotation grows by 5 degrees per frame about the sprite's centre, which moves
			// down with starY.
			bombcounter+=5;

			c.save();
			c.rotate(bombcounter,x,y+starY);
			// The source size comes from frame 0 whatever the index.
			c.drawBitmap(Images.ballstarsprite[index], 
					new Rect(0,0,Images.ballstarsprite[0].getWidth(),Images.ballstarsprite[0].getHeight()), 
					new Rect(x-scalebitmapx, y-scalebitmapx+starY, x+scalebitmapx, y+scalebitmapx+starY),  MainActivity.clear); 
			c.restore();

			if(star)
			{
				starY = (int) (starY + F.h_f(2.0F));

				if(scalebitmapx<=F.w_f(15.0F))
					scalebitmapx++;
				else 
					star=false;
			}

			// This is a separate if, so the frame that ends growth already shrinks. Once the size
			// drops below zero, the star restarts with x = F.w_f of 410 to 459.
			if(!star)
			{
				if(scalebitmapx>=0)
				{scalebitmapx--;
				starY = (int) (starY + F.h_f(2.0F));
				
				}else{
					star=true;
					starY=0;
					x=(int)F.w_f(rand.nextInt(50)+410);	
				}
			}

		}
	}
}
