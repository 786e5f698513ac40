/*
 * Animates one piece flying along a cubic Bezier curve from start to end through two control
 * points. Each frame adds a fixed step to the curve parameter t, and GetPoint turns t into a
 * screen position. Draw moves board items that shrink as they fly, and when the flight ends it
 * removes itself from AnimatedView.treasureList. paint moves the tick image instead, after
 * skipping its first frame.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class TreasureMove
{
	/**
	 * Pixels added on every side of the drawn item rectangle; Draw lowers it by F.w_f(5.0f) every
	 * fifth frame, so the item shrinks as it flies.
	 */
	private int scale;
	/**
	 * Margin for the tick image in paint; only the four-argument constructor sets it, to half the
	 * tick image width.
	 */
	private int tikscale;
	static int Delay;
	int flycount;
	Vector2 start;
	Vector2 control1;
	Vector2 control2;
	Vector2 end;
	/**
	 * Curve parameter, starting at 0; it grows only while below 1, so its last step lands it at or
	 * just above 1, and Draw treats t > 1 as the end of the flight.
	 */
	float t = 0;
	int index;
	int row, col;
	private int counter;
	/**
	 * False until paint has been called once; that first call only sets it, which holds the drawn
	 * motion back by one frame.
	 */
	boolean canMove; 
	
	public TreasureMove(Vector2 start, Vector2 control1, Vector2 control2,
			Vector2 end)
	{
		this.start = start;
		this.control1 = control1;
		this.control2 = control2;
		this.end = end;
		canMove = false;
		tikscale = Images.tikimg.getWidth()/2;
		
	}
	
	public TreasureMove(Vector2 start, Vector2 control1, Vector2 control2, Vector2 end, int index)
	{
		this.start = start;
		this.control1 = control1;
		this.control2 = control2;
		this.end = end;
		this.index = index;
		canMove = false;
		
		scale = (int)(2*AnimatedView.screenW*0.020833);

	}

	public TreasureMove(Vector2 start, Vector2 control1, Vector2 control2, Vector2 end, int index, int row, int col)
	{
		this.start = start;
		this.control1 = control1;
		this.control2 = control2;
		this.end = end;
		this.index = index;
		canMove = false;
		
		// Starts at the same amount Draw subtracts per step, so after two steps (frames 5 and 10)
		// the margin reaches -F.w_f(5.0f) and shrinking stops.
		scale = (int)F.w_f(5.0f);
		
		this.row = row;
		this.col = col;
	}

	
	/**
	 * Call once per frame; t rises by 0.1 per call, so the flight ends after about ten frames.
	 */
	public void Draw(Canvas c)
	{
		counter++;
		if(t < 1)
			t = t + 0.1f;
		
		
		if(counter % 5 == 0 && scale > - (int)F.w_f(5.0f))
		scale-=(int)F.w_f(5.0f);

		
		Vector2 disp = new Vector2(0,0);
		Vector2 PlotPoint = GetPoint(t, start, control1, control2, end);
		
		// Indexes 1 to 5 pick a ball image; the destination box is the block size widened by scale
		// on every side.
		if(index >= 1 && index <= 5)
		c.drawBitmap(Images.ball[index], new Rect(0, 0, Images.ball[index].getWidth(), Images.ball[index].getHeight()), 
				new Rect((int)(PlotPoint.X-scale), 
				(int)(PlotPoint.Y-scale), 
				(int)(PlotPoint.X+scale+Images.matblockwith), (int)(PlotPoint.Y +scale+ Images.matblockheight)), null);

		// Index 6 is drawn at exact block size, without scale.
		if(index == 6)
		c.drawBitmap(Images.applelock, new Rect(0, 0, Images.applelock.getWidth(), Images.applelock.getHeight()), 
				new Rect((int)(PlotPoint.X), 
						(int)(PlotPoint.Y), 
				(int)(PlotPoint.X+Images.matblockwith), (int)(PlotPoint.Y + Images.matblockheight)), null);
		
		if(index == 7)
		c.drawBitmap(Images.apple, new Rect(0, 0, Images.apple.getWidth(), Images.apple.getHeight()), 
				new Rect((int)(PlotPoint.X-scale), 
						(int)(PlotPoint.Y-scale), 
				(int)(PlotPoint.X+Images.matblockwith+scale), (int)(PlotPoint.Y + Images.matblockheight+scale)), null);
				
	 // At the end of a lock flight (index 6), a crack animation starts at its board cell and that
	 // cell in virtualmatrix becomes 7, the index drawn as the plain apple.
	 if(t>1)
	 {
		 if(index == 6)
		 {
			 LockCrackAnimation lo = new LockCrackAnimation((int)(AnimatedView.leftgap+col*Images.matblockwith),(int)(AnimatedView.topgap+(row-AnimatedView.lowerRow)*Images.matblockheight));
			 AnimatedView.applelocklist.add(lo);
			 AnimatedView.virtualmatrix[row][col] = 7;
		 }
		 AnimatedView.treasureList.remove(this);
	 }
	 // Once the last flight has left the list, the jellyfly flag clears and scale is set back to
	 // its start value.
	 if(AnimatedView.treasureList.size() == 0)
				 {
		 AnimatedView.jellyfly = false;
		 scale = (int)F.w_f(5.0f);
				 }
	
	
	}
	/**
	 * Moves the tick image; t rises by 0.05 per drawn frame, so the path takes about twenty frames
	 * after the skipped first call, and sound 17 plays on the first drawn frame. This method never
	 * removes the instance.
	 */
	public void paint(Canvas c)
	{
		if(!canMove)
			canMove = true;
		else
		{
			counter++;
			if(counter == 1)
		    if(!AnimatedView.soundoff)
		     {
		     Sound.stopSound(17);
			 Sound.playSound(17);
		     }

		if(t < 1)
			t = t + 0.05f;
		
		
		// Every second frame the tick margin shrinks by screenW*0.020833/2 until it is no longer
		// above minus that amount.
		if(counter % 2 == 0 && tikscale > - (int)(AnimatedView.screenW*0.020833/2))
			tikscale-=(int)(AnimatedView.screenW*0.020833/2);

		
		Vector2 disp = new Vector2(0,0);
		Vector2 PlotPoint = GetPoint(t, start, control1, control2, end);
		
		c.drawBitmap(Images.tikimg, new Rect(0, 0, Images.tikimg.getWidth(), Images.tikimg.getHeight()), 
				new Rect((int)(PlotPoint.X-tikscale), 
						(int)(PlotPoint.Y-tikscale), 
				(int)(PlotPoint.X+tikscale+Images.matblockwith), (int)(PlotPoint.Y + tikscale+Images.matblockheight)), null);

	 
		}
	}
	
	// Point on the cubic Bezier curve at parameter t
	private Vector2 GetPoint(float t, Vector2 start, 
	         Vector2 control1, Vector2 control2, Vector2 end)
	{
	// Expands the curve into polynomial form, a*t^3 + b*t^2 + c*t + start; for X with start 0,
	// both controls 0 and end 1, a is 1 and b and c are 0, so t = 0.5 gives 0.125.
	float cx = 3.0f * (control1.X - start.X);
	float cy = 3.0f * (control1.Y - start.Y);
	float bx = 3.0f * (control2.X - control1.X) - cx;
	float by = 3.0f * (control2.Y - control1.Y) - cy;
	float ax = end.X - start.X - cx - bx;
	float ay = end.Y- start.Y - cy - by;

	float Cube = t * t * t;
	float Square = t * t;

	float resX = (ax * Cube) + (bx * Square) + (cx * t) + start.X;
	float resY = (ay * Cube) + (by * Square) + (cy * t) + start.Y;

	return new Vector2(resX, resY);
	}
}
