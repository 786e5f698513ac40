/*
 * Holds a board cell position as a public row and column.
 */
package com.bralerio.fairymatch3puzzle;

public class pointamit 
{
	
	public int row;
	public int col;
	public pointamit(int row,int col)
	{
		this.row=row;
		this.col=col;
	}

}
