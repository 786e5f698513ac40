/*
 * Decides whether the piece at one grid cell forms a line of three or more with same-coloured
 * neighbours. It reads the static matrices of AnimatedView and reports its result through static
 * fields. The constructor sizes the shared marking grid temp2 from AnimatedView's row and column
 * counts, so it must run after those are set and before cheakChain1. cheakChain1 resets temp2,
 * marks the start cell and the neighbours of every matching pattern, and keeps vertical and
 * horizontal tallies. It sets isCrased when more than two cells end up marked.
 */
package com.bralerio.fairymatch3puzzle;

public class CheakSame1 { 
	public static int no_of_stoneCrashed=0; 
	private int tempcol ,col;
	private int temprow,row;
	protected  static boolean isCrased=false, breakboolean;
	public static int nofindex;
	public static boolean verticalbomb,horizontalbomb,squarebomb;
	public static int verticalcount,horizontalcount; 
	public static int c,i,j,r;
	public static int currentX=0,currentY=0;

	protected int sum=0;
	protected int tempTotal=0;
	protected int count=0;
	private int tempcount;
	public static int tempscore;
	private int score,indexvalue;
	private float finalleft,finaltop;
	AnimatedView animatedView;
	/**
	 * Static, so each new instance replaces the one grid that all callers read; a cell is 1 when
	 * marked in the current check and 999 otherwise.
	 */
	static int temp2[][]; 
	private boolean hasMore;
	protected int mscounter ;
	public static int colorIndex;

	public CheakSame1()
	{
		// The grid size is copied once here, and the loops below use this size rather than
		// re-reading AnimatedView.
		row = AnimatedView.row_count;
		col = AnimatedView.col_count;
		temp2 = new int[row][col];	    	
	}

	/**
	 * Must run at the start of every check so that marks left from an earlier cell do not count
	 * toward this one; it also clears the previous result in isCrased.
	 */
	private void initarr()
	{
		for(int i=0;i<row;i++)
		{
			for(int j=0;j<col;j++)
			{
				temp2[i][j]=999;
			}
		}
		isCrased=false;
	} 

	/**
	 * Set when a check ends with at least one matching pattern; cheakChain1 clears it only when it
	 * also sets isCrased, and does not clear it on entry.
	 */
	public  static boolean isReadyToCrash = false;

	// Marks same-coloured neighbours of the cell and flags a crash when more than two cells match
	protected   void cheakChain1(int color,int tA,int tB)
	{
		try
		{ 
			initarr();
		    int count=0;
		    // The start cell is marked before scanning, so it is included in the final count of
		    // marked cells.
		    temp2[tA][tB] = 1;
		    // Both tallies start at 1 for the start cell, and each pattern adds only cells that
		    // are not yet marked, so overlapping patterns are not counted twice. Example: matches
		    // at tA-1, tA-2 and tA+1 give 3 after the two-above test and 4 after the
		    // one-above-one-below test.
		    verticalcount=1;
		    horizontalcount=1;
		    count=0;
		    int current = 0;
			hasMore = true;
			// tA and tB stay fixed and nothing the tests read changes inside the loop, so a second
			// pass finds the same count as the first, and the loop ends after at most two passes.
			while(hasMore){
				count=0; 
				// If the start cell is 99 in virtualmatrix, 98 in mainGameMatrix or 1 in
				// tempGameMatrix, no pattern is tried and count stays 0.
				if(AnimatedView.virtualmatrix[tA][tB]!=99 &&
						AnimatedView.mainGameMatrix[tA][tB]!=98  &&
						AnimatedView.tempGameMatrix[tA][tB]!=1 && temp2[tA][tB]==1)
				{	 				
					// An index error in one test silently skips the rest of that pass and keeps
					// the count reached so far.
					try
					{
						// Each of the six tests needs both partner cells to be usable (not 99, not
						// 98, tempGameMatrix not 1 to 6) and to have a virtualmatrix value modulo
						// 10 equal to color; for example, 23 matches color 3. This test checks the
						// two cells above, and vertical tests stop at AnimatedView.lowerRow.
						if(((tA-2)>=AnimatedView.lowerRow && tA < row)&& AnimatedView.virtualmatrix[tA-1][tB]!=99 &&
								AnimatedView.mainGameMatrix[tA-1][tB]!=98 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA-1][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=3 && 
								AnimatedView.tempGameMatrix[tA-1][tB]!=4 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=5 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=6 &&

								AnimatedView.mainGameMatrix[tA-2][tB]!=98 &&
								AnimatedView.tempGameMatrix[tA-2][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA-2][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA-2][tB]!=3 && 
								AnimatedView.tempGameMatrix[tA-2][tB]!=4 && 
								AnimatedView.tempGameMatrix[tA-2][tB]!=5 &&
								AnimatedView.tempGameMatrix[tA-2][tB]!=6 &&

								AnimatedView.virtualmatrix[tA-2][tB]!=99 && 

								(AnimatedView.virtualmatrix[tA-1][tB]%10)==color && (AnimatedView.virtualmatrix[tA-2][tB]%10)==color)
						{
							if(temp2[tA - 1][tB] != 1) verticalcount++;
						    if(temp2[tA - 2][tB] != 1) verticalcount++;
							 
							temp2[tA-1][tB]=1;
							temp2[tA-2][tB]=1;  
							count++;
						} 

						if((tA >= AnimatedView.lowerRow && (tA+2)<row)&& AnimatedView.virtualmatrix[tA+1][tB]!=99 &&
								AnimatedView.mainGameMatrix[tA+1][tB]!=98 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA+1][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=3 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=4 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=5 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=6 &&

								AnimatedView.mainGameMatrix[tA+2][tB]!=98 && 
								AnimatedView.tempGameMatrix[tA+2][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA+2][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA+2][tB]!=3 && 
								AnimatedView.tempGameMatrix[tA+2][tB]!=4 &&
								AnimatedView.tempGameMatrix[tA+2][tB]!=5 &&
								AnimatedView.tempGameMatrix[tA+2][tB]!=6 && 

								AnimatedView.virtualmatrix[tA+2][tB]!=99 &&
								(AnimatedView.virtualmatrix[tA+1][tB]%10)==color && (AnimatedView.virtualmatrix[tA+2][tB]%10)==color)
						{
							if(temp2[tA + 1][tB] != 1) verticalcount++;
						    if(temp2[tA + 2][tB] != 1) verticalcount++;
							temp2[tA+1][tB]=1;
							temp2[tA+2][tB]=1; 
							count++;  
						} 

						// The middle patterns, one cell on each side, catch a start cell that sits
						// between two matches, which the two-in-a-row tests miss.
						if(((tA-1)>=AnimatedView.lowerRow && (tA+1)<=row-1)&& AnimatedView.virtualmatrix[tA-1][tB]!=99 &&
								AnimatedView.mainGameMatrix[tA-1][tB]!=98 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA-1][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=3 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=4 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=5 &&
								AnimatedView.tempGameMatrix[tA-1][tB]!=6 && 

								AnimatedView.mainGameMatrix[tA+1][tB]!=98 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=1 &&

								AnimatedView.tempGameMatrix[tA+1][tB]!=2 &&
								AnimatedView.tempGameMatrix[tA+1][tB]!=3 && 
								AnimatedView.tempGameMatrix[tA+1][tB]!=4 && 
								AnimatedView.tempGameMatrix[tA+1][tB]!=5 && 
								AnimatedView.tempGameMatrix[tA+1][tB]!=6 &&

								AnimatedView.virtualmatrix[tA][tB]!=99 && AnimatedView.virtualmatrix[tA+1][tB]!=99 &&

								(AnimatedView.virtualmatrix[tA-1][tB]%10)==color && (AnimatedView.virtualmatrix[tA+1][tB]%10)==color)
						{
							if(temp2[tA - 1][tB] != 1) verticalcount++;
						    if(temp2[tA + 1][tB] != 1) verticalcount++;
							temp2[tA-1][tB]=1;
							temp2[tA+1][tB]=1; 
							count++;  
						} 

						if(((tB-1)>=0 && (tB+1)<=col-1)&& AnimatedView.virtualmatrix[tA][tB-1]!=99 &&
								AnimatedView.virtualmatrix[tA][tB]!=99 && AnimatedView.virtualmatrix[tA][tB+1]!=99 &&
								AnimatedView.mainGameMatrix[tA][tB-1]!=98 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=1 &&

								AnimatedView.tempGameMatrix[tA][tB-1]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=3 && 
								AnimatedView.tempGameMatrix[tA][tB-1]!=4 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=5 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=6 &&

								AnimatedView.mainGameMatrix[tA][tB+1]!=98 && 
								AnimatedView.tempGameMatrix[tA][tB+1]!=1 &&

								AnimatedView.tempGameMatrix[tA][tB+1]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=3 && 
								AnimatedView.tempGameMatrix[tA][tB+1]!=4 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=5 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=6 &&

								(AnimatedView.virtualmatrix[tA][tB-1]%10)==color && (AnimatedView.virtualmatrix[tA][tB+1]%10)==color)
						{
							if(temp2[tA][tB - 1] != 1) horizontalcount++;
						    if(temp2[tA][tB + 1] != 1) horizontalcount++;
							temp2[tA][tB-1]=1;
							temp2[tA][tB+1]=1; 
							count++;  
						} 

						if(((tB-2)>=0 && (tB+1)<=col)&& AnimatedView.virtualmatrix[tA][tB-1]!=99 &&
								AnimatedView.virtualmatrix[tA][tB-2]!=99 &&
								AnimatedView.mainGameMatrix[tA][tB-1]!=98 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=1 &&

								AnimatedView.tempGameMatrix[tA][tB-1]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB-1]!=3 && 
								AnimatedView.tempGameMatrix[tA][tB-1]!=4 && 
								AnimatedView.tempGameMatrix[tA][tB-1]!=5 && 
								AnimatedView.tempGameMatrix[tA][tB-1]!=6 && 

								AnimatedView.mainGameMatrix[tA][tB-2]!=98 && 
								AnimatedView.tempGameMatrix[tA][tB-2]!=1 && 

								AnimatedView.tempGameMatrix[tA][tB-2]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB-2]!=3 &&
								AnimatedView.tempGameMatrix[tA][tB-2]!=4 &&
								AnimatedView.tempGameMatrix[tA][tB-2]!=5 &&
								AnimatedView.tempGameMatrix[tA][tB-2]!=6 && 

								(AnimatedView.virtualmatrix[tA][tB-1]%10)==color && (AnimatedView.virtualmatrix[tA][tB-2]%10)==color)
						{
							if(temp2[tA][tB - 1] != 1) horizontalcount++;
						    if(temp2[tA][tB - 2] != 1) horizontalcount++;
							temp2[tA][tB-1]=1;
							temp2[tA][tB-2]=1; 
							count++;  
						} 

						if(tB >=0 && (tB+2)<col && AnimatedView.virtualmatrix[tA][tB+1]!=99 &&
								AnimatedView.virtualmatrix[tA][tB+2]!=99 &&
								AnimatedView.mainGameMatrix[tA][tB+1]!=98 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=1 && 

								AnimatedView.tempGameMatrix[tA][tB+1]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=3 && 
								AnimatedView.tempGameMatrix[tA][tB+1]!=4 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=5 &&
								AnimatedView.tempGameMatrix[tA][tB+1]!=6 && 

								AnimatedView.mainGameMatrix[tA][tB+2]!=98 &&
								AnimatedView.tempGameMatrix[tA][tB+2]!=1 && 

								AnimatedView.tempGameMatrix[tA][tB+2]!=2 &&
								AnimatedView.tempGameMatrix[tA][tB+2]!=3 && 
								AnimatedView.tempGameMatrix[tA][tB+2]!=4 && 
								AnimatedView.tempGameMatrix[tA][tB+2]!=5 &&
								AnimatedView.tempGameMatrix[tA][tB+2]!=6 && 

								(AnimatedView.virtualmatrix[tA][tB+1]%10)==color && (AnimatedView.virtualmatrix[tA][tB+2]%10)==color)
						{
							if(temp2[tA][tB + 1] != 1) horizontalcount++;
						    if(temp2[tA][tB + 2] != 1) horizontalcount++;
							temp2[tA][tB+1]=1;
							temp2[tA][tB+2]=1;
							count++;
						}  
				} catch(Exception e){}
			}
				// Example: the first pass finds 2 patterns, so current goes from 0 to 2 and the
				// loop repeats. The second pass finds 2 again, equal to current, so it stops. A
				// first pass of 0 stops at once because it equals the initial current.
				if(count > 0 && count > current)
					hasMore = true;
				else if(current == count)
					hasMore = false;
				
				current = count;
				
				if(!hasMore && current > 0)
				{
					isReadyToCrash = true;
				} 
			} 
			int tempCount = 0; 
			if(isReadyToCrash )
			{
				for(int i = AnimatedView.lowerRow; i < row; i++)
				{
					for(int j = 0; j < col; j++)
					{
						// count is the last pass's local count, so nothing is tallied unless that
						// pass matched; the scan starts at lowerRow, like the vertical bounds.
						if(temp2[i][j] == 1 && count > 0)
						{
							tempCount++;
						}
					}
				}
			}
			
			// More than two marked cells means the start cell plus at least one full pattern; for
			// example, the start cell plus the two cells below gives 3.
			if(tempCount > 2)
			{
				isCrased = true;
				isReadyToCrash = false;
			} 
		} 
			catch(Exception e){e.printStackTrace(); }
  } 
}
