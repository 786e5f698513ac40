/*
 * Holds a 2D float point or vector, with helpers that turn two positions into a difference, a
 * distance or a direction scaled to a speed, and a test that two points coincide.
 */
package com.bralerio.fairymatch3puzzle;

import android.util.FloatMath;

public class Vector2
{
	public float X;
	public float Y;
	int speed;
	int row,col;
	public Vector2(float x, float y)
	{
		this.X = x;
		this.Y = y;
	}
	
	public Vector2(float x, float y,int randomrow, int randomcol)
	{
		this.X = x;
		this.Y = y;
		this.row = randomrow;
		this.col = randomcol;
	}
	
	//Method to Normalize a Vector
	public void Normalize(Vector2  curr,Vector2 fin, int speed)
	{
		// Sets this vector to the unit direction from curr to fin times speed; when curr equals
		// fin the length is zero and both parts become NaN.
		X = (fin.X - curr.X) / FloatMath.sqrt((fin.X - curr.X)*(fin.X - curr.X) + (fin.Y - curr.Y)*(fin.Y - curr.Y)) * speed;
		Y = (fin.Y - curr.Y) / FloatMath.sqrt((fin.X - curr.X)*(fin.X - curr.X) + (fin.Y - curr.Y)*(fin.Y - curr.Y)) * speed;
	}

    public void Normalize()
    {
    	// Scales this vector in place to length 1; a zero vector gives NaN parts.
    	float length = FloatMath.sqrt(X*X + Y*Y);
    	X =  X / length*1.0f;
    	Y =  Y / length*1.0f;
    }

    /// <summary>
    /// Returns the Direction Vector from current position and target destination
    /// </summary>
    /// <param name="curr"></param>
    /// <param name="fin"></param>
	public void ReturnDiff(Vector2 curr,Vector2 fin)
	{
		X = fin.X - curr.X;
		Y = fin.Y - curr.Y;
	}
	
	public static float getDistance(Vector2 curr,Vector2 fin)
	{
		return FloatMath.sqrt((fin.X - curr.X)*(fin.X - curr.X) + (fin.Y - curr.Y)*(fin.Y - curr.Y));
	}
	
	public static boolean isTargetReached(Vector2 current, Vector2 fin)
	{
		// Exact float comparison, so a position that stops near fin but not on it is not reported
		// as reached.
		if(current.X == fin.X && current.Y == fin.Y)
			return true;
		else
			return false;
	}
}
