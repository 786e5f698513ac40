package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Board view. Every grid and list below is static, so all instances share one board state.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

	Paint paint3=new Paint();

	static public ArrayList<Integer> targetjellylist = new ArrayList<Integer>();
	public static ArrayList<pointamit> pointlist=new ArrayList<pointamit>();

	/**
	 * Rows 0 to lowerRow-1 sit above the drawn board. Only rows lowerRow to row_count-1 (7 to 13)
	 * are drawn and searched for hints.
	 */
	static int row_count=14,lowerRow=7,col_count=7;
	CheakSamehint csh=new CheakSamehint();
	
	public static int tempGameMatrix[][];
	public static int mainGameMatrix[][];
	public static int virtualmatrix[][];
	public static int virtualmatrixtemp[][];
	public static int moveIndexMatrix[][];
	
	private boolean matchnotfound;
	public static boolean istouchdown=true;
	
	private int counterplay,delay1,hintcounter,numberOfElementFalls,countGap;
	private boolean up;
	
	public static float topgap,leftgap,screenH;
	public float left,top;
	public static boolean ballburst;
	
	
	/**
	 * Draws each cell in pointlist with a pulsing size. counterplay rises by 1 per call up to
	 * scaleWidth(5), falls back to 0, then holds at 0 until delay1 reaches screenH*0.02.
	 */
	void glowhint(Canvas canvas)
	{		  
		  if(up)
		   {
			   delay1=0;
			   if(counterplay <(int)ScreenScale.scaleWidth(5.0F))
			   {
				   counterplay++;
			   }
			   else
			   {
				   up=false;
			   }
		   }
		   if(!up)
		   {
			   if(counterplay>0)
			   {
				   counterplay--;
			   }
			   else
			   {
				   delay1++;
				   // With screenH at 1000, the pause at full size 0 lasts 20 calls.
				   if(delay1>=(screenH*0.02))
				   {
					   up=true;
				   }
			   }
		   }
		   
	       for(int i=0;i<pointlist.size();i++)
	       {
	    	   left=leftgap + ((int)pointlist.get(i).col*Images.matblockwith);
	      	   // Subtracting lowerRow rows puts row 7 at topgap, so rows above it get negative
	      	   // offsets.
	      	   top=topgap + ((int)pointlist.get(i).row*Images.matblockheight)-(lowerRow*Images.matblockheight);
	      	   
	      	 //Color
	      	if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10==52 )
	        {
	        	// A cell value splits into a kind (value/10) and a colour (value%10). Only colours
	        	// 1 to 5 draw a ballhori sprite here, and kind 52 layers the bubble on top.
	        	if(((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1)|| ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2 ) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5))
	          { 
	        	  // The destination rect grows by counterplay on every side, so counterplay 4
	        	  // widens a tile by 8 pixels. The source rect uses the size of ball[0] for every
	        	  // bitmap.
	        	  canvas.drawBitmap(Images.ballhori[(int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	        	  canvas.drawBitmap(Images.bubble,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
 	                new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	         
	          }

	        }
	        if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10 ==53 )    		  //                  color hori ,without bubble
	        {
	      	  if(((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4) || ((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5))
	          { 
	           	  canvas.drawBitmap(Images.ballhori[(int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
	                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	          }
	        }

	    	// This chain runs after the kind checks above, not instead of them. A kind 52 or 53
	    	// cell also gets its colour ball drawn over the ballhori sprite, except kind 53 colour
	    	// 7, which gets apple1.
	    	if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]/10==53 && (int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==7)
	    	{
	    		 canvas.drawBitmap(Images.apple1,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==1)
	    	{
   		 	canvas.drawBitmap(Images.ball[1],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==2)
	    	{
   		  canvas.drawBitmap(Images.ball[2],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==3)
	    	{
	    		  canvas.drawBitmap(Images.ball[3],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==4)
	    	{
	    		canvas.drawBitmap(Images.ball[4],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]%10==5)
	    	{
	    		  canvas.drawBitmap(Images.ball[5],new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
			                    new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	        	 
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]== 6)
	    	{
	        	// Here 6 and 7 are compared against the whole cell value, not the colour digit.
	        	canvas.drawBitmap(Images.applelock,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()),
	                      new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	    	else if((int)virtualmatrix[(int)pointlist.get(i).row][(int)pointlist.get(i).col]== 7)
	    	{
	    		 	canvas.drawBitmap(Images.apple,new Rect(0,0,Images.ball[0].getWidth(),Images.ball[0].getHeight()), 
		                        new Rect((int)(left-counterplay),(int)(top-counterplay) ,(int)(left+Images.ball[0].getWidth()+counterplay),(int)(top+Images.ball[0].getHeight()+counterplay)), (paint3));
	    	}
	      	 
	       }

	   }
	
	// Hint animation
	private void playHintAnimation()
	{
		// Look for a possible match on the visible part of the board
		for (int i = lowerRow; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				
				// stop searching once a match has been found
				if(!CheakSamehint.isCrased){
					// skip empty and blocked cells
					if (virtualmatrix[i][j] != 99 && mainGameMatrix[i][j] != 98) {
						// tempGameMatrix values 1 to 6 and 9 mark wall cells, and those never
						// start a chain.
						if (tempGameMatrix[i][j] != 1 && tempGameMatrix[i][j] != 9 && tempGameMatrix[i][j] != 2 
								&& tempGameMatrix[i][j] != 3 && tempGameMatrix[i][j] != 4 
								&& tempGameMatrix[i][j] != 5 && tempGameMatrix[i][j] != 6) { //check for wall
							// Only the colour digit is passed, so cells of different kinds with
							// the same colour are searched alike.
							csh.cheakChain(i, j, virtualmatrix[i][j] % 10 );
						}
					}
				}
			}
		}
		
		// if no match found then flag it and disable touch
		if(!CheakSamehint.isCrased){
			// isCrased is read but never cleared here. Its value on entry therefore decides both
			// whether the scan runs and whether touch is disabled.
			matchnotfound=true;
			istouchdown=false;
		}	
	}
	
	void playhintanim()
	{
		if(!ballburst)
		{
			// hintcounter counts only while no burst is running. The search fires only on the call
			// where the counter equals 50, and nothing in this class resets it.
			hintcounter++;
			if(hintcounter==50)
			{
				playHintAnimation();
			}
		}

		
	}
	

	boolean jellyhide(int r,int c)
	{
		for(int i=0;i<pointlist.size();i++)
		{
			if(pointlist.get(i).row==r && pointlist.get(i).col==c)
			{
				return true;
			}
		}
		return false;
	
	}

	boolean jellybursthide(int r,int c)
	{
		for(int i=0;i<targetjellylist.size();i++)
		{
			// The null test must come first. Comparing an Integer with an int unboxes it, and
			// unboxing null throws NullPointerException.
			if(targetjellylist.get(i)!=null && (targetjellylist.get(i)==(int)virtualmatrixtemp[r][c]%10))
			{
				return true;
			}
		}
		return false;

	}
	
	// Gravity
	void SetMoveIndexMatrix()
	{
		// Scans from the bottom row up, so the lowest gap in a column sets fall distances first.
		// Only entries equal to 0 are filled, so moveIndexMatrix must start at 0.
		for (int i = row_count - 1; i >= 0; i--) {
			for (int j = 0; j < col_count; j++) {
				if (virtualmatrix[i][j] == 99 && tempGameMatrix[i][j] != 1
						&& tempGameMatrix[i][j] != 2 && tempGameMatrix[i][j] != 3 && tempGameMatrix[i][j] != 4
						&& tempGameMatrix[i][j] != 5&&  tempGameMatrix[i][j] != 6&&  tempGameMatrix[i][j] != 9 && moveIndexMatrix[i][j]!=-2)//match is found and it is not wall.check for wall 
				{
					// A gap already marked -2 was counted by a gap below it and is skipped by the
					// test above. Each run of gaps is therefore counted once.
					countGap = 1;	
			 	for (int m = i - 1; m >= 0; m--) {
						
						if( mainGameMatrix[m][j]!=98)
						{
							if(moveIndexMatrix[m][j]==0)
							{
								if(virtualmatrix[m][j] == 99 &&  tempGameMatrix[m][j] != 1
										&& tempGameMatrix[m][j] != 2&& tempGameMatrix[m][j] != 3 && tempGameMatrix[m][j] != 4
										&& tempGameMatrix[m][j] != 5 && tempGameMatrix[m][j] != 6&&  tempGameMatrix[m][j] != 9)
								{
									moveIndexMatrix[m][j] = -2; // -2 is for gap 
									countGap++;
								}
								else
								{
									if (tempGameMatrix[m][j] == 1 || tempGameMatrix[m][j] == 2 || tempGameMatrix[m][j] == 3 || tempGameMatrix[m][j] == 4
											|| tempGameMatrix[m][j] == 5 || tempGameMatrix[m][j] == 6||  tempGameMatrix[m][j] == 9)
										break;
									// Fall distance is stored as countGap+10. With gaps in rows 13
									// and 12 and a tile in row 11, the tile gets 12, a fall of two
									// rows.
									moveIndexMatrix[m][j] = countGap + 10;
								}

							}
						}
						else
						{
							if(moveIndexMatrix[m][j]!=-2)
							{
								// A 98 cell is passed over but counted as a row to fall through.
								// Only as many tiles above it as there were gaps below get a move,
								// and then countGap returns to 1.
								numberOfElementFalls = countGap;
								countGap++;
								for (int k = m - 1; k >= 0; k--) {
									if(mainGameMatrix[k][j]!=98)
									{
										if(virtualmatrix[k][j] == 99 && tempGameMatrix[k][j] != 1
												&& tempGameMatrix[k][j] != 2&& tempGameMatrix[k][j] != 3 && tempGameMatrix[k][j] != 4
												&& tempGameMatrix[k][j] != 5 	 && tempGameMatrix[k][j] != 6&&  tempGameMatrix[k][j] != 9)
										{
											moveIndexMatrix[k][j] = -2; // -2 is for gap 
											countGap++;
										}
										else
										{
											//if element is found then break the path. 
											if (tempGameMatrix[k][j] == 1 || tempGameMatrix[k][j] == 2 || tempGameMatrix[k][j] == 3 
													|| tempGameMatrix[k][j] == 4|| tempGameMatrix[k][j] == 5 
													|| tempGameMatrix[k][j] == 6||  tempGameMatrix[k][j] == 9)
												break;
											
											moveIndexMatrix[k][j] = countGap + 10;
											numberOfElementFalls--;
											
											if(numberOfElementFalls==0)
											{
												countGap=1;
												break;
											}
											
										}
									}
									else
									{
										// A 98 cell met in this walk is marked -2, so the outer
										// scan skips it later.
										moveIndexMatrix[k][j]=-2;
										countGap++;						 
									}
								}
								
							}
						}
					}
				}
			}
		}
	}

	// Diagonal
	void SetMoveIndexMatrixForDiagonal() {
		// Only visible tiles of colour 1 to 7 with no vertical move can slide. The side neighbour
		// must be a wall, and the cell diagonally below must be empty and not a wall.
		for (int i = lowerRow; i < (row_count); i++) {
			for (int j = 0; j < col_count; j++) {
				if (moveIndexMatrix[i][j] == 0
						&& (   (virtualmatrix[i][j]%10==2) || (virtualmatrix[i][j]%10==3) || (virtualmatrix[i][j]%10==4) || (virtualmatrix[i][j]%10==1)|| (virtualmatrix[i][j]%10==5) || (virtualmatrix[i][j]%10==6) 
							|| (virtualmatrix[i][j]%10==7))) { // check this jewel is assigned in moveindexmtrix or not
					// The bounds are tested first so short-circuiting keeps the neighbour reads
					// inside the grid.
					if ((j + 1 < col_count) && (i + 1 < row_count)
							&& ((((tempGameMatrix[i][j] != 1) && (tempGameMatrix[i][j + 1] == 1)) || ((tempGameMatrix[i][j] != 2)&& (tempGameMatrix[i][j + 1] == 2))|| ((tempGameMatrix[i][j] != 3) && (tempGameMatrix[i][j + 1] == 3)) 
								|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j + 1] == 4))
								|| ((tempGameMatrix[i][j] != 5) && (tempGameMatrix[i][j + 1] == 5))
								|| ((tempGameMatrix[i][j] != 6) && (tempGameMatrix[i][j + 1] == 6))
								|| ((tempGameMatrix[i][j] != 9) && (tempGameMatrix[i][j + 1] == 9))
								)
							&& (virtualmatrix[i + 1][j + 1] == 99)
							&& (tempGameMatrix[i + 1][j + 1] != 1 && tempGameMatrix[i + 1][j + 1] != 2 && tempGameMatrix[i + 1][j + 1] != 3
							&& tempGameMatrix[i + 1][j + 1] != 4 && tempGameMatrix[i + 1][j + 1] != 5 && tempGameMatrix[i + 1][j + 1] != 6 && tempGameMatrix[i + 1][j + 1] != 9))) {
						// 31 marks a slide down and to the right.
						moveIndexMatrix[i][j] = 31;
					}
							else if ((j - 1 >= 0)
								&& (i + 1 < row_count)
								&& ((((tempGameMatrix[i][j] != 1) && (tempGameMatrix[i][j - 1] == 1))
										|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j - 1] == 2))
											|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j - 1] == 3))
											|| ((tempGameMatrix[i][j] != 4) && (tempGameMatrix[i][j - 1] == 4))
										|| ((tempGameMatrix[i][j] != 5) && (tempGameMatrix[i][j - 1] == 5)) 
										|| ((tempGameMatrix[i][j] != 9) && (tempGameMatrix[i][j - 1] == 9)) 
										|| ((tempGameMatrix[i][j] != 6) && (tempGameMatrix[i][j - 1] == 6)))

								&& (virtualmatrix[i + 1][j - 1] == 99)
								&& (tempGameMatrix[i + 1][j - 1] != 1 && tempGameMatrix[i + 1][j - 1] != 2 && tempGameMatrix[i + 1][j - 1] != 3
										&& tempGameMatrix[i + 1][j - 1] != 4 && tempGameMatrix[i + 1][j - 1] != 5 && tempGameMatrix[i + 1][j - 1] != 6))) {
								
							// A tile at j-2 marked 31 slides into the same cell (i+1, j-1), so
							// this left slide is dropped to keep one tile per target.
							if (((j - 2) >= 0) && (moveIndexMatrix[i][j - 2] == 31)) // check right diagonal is set ornot 
								{
							}	else
									moveIndexMatrix[i][j] = 21;// 21 is for left diagonal 
							}
						
					}
				
			}
		}
	
	}
	/**
	 * True when a cell in column j from row k-1 up to lowerRow has a move that is not a gap. Row k
	 * itself is not checked.
	 */
	boolean IsSetMoveInNextCOl(int k,int j)
	{
		boolean ret_val=false;
		for (int l = k - 1; l >= lowerRow; l--) {
			if((moveIndexMatrix[l][j] != 0) && moveIndexMatrix[l][j]!=-2) {
				ret_val=true;
				break;
			}
		}
		
		return ret_val;
	}
	
	/**
	 * Same range as IsSetMoveInNextCOl, but true only for the diagonal codes 31 and 21.
	 */
	boolean IsDiagonalInCOl(int k,int j)
	{
		boolean ret_val =false;
		for (int l = k - 1; l >= lowerRow; l--) {
			if((moveIndexMatrix[l][j] == 31) ||(moveIndexMatrix[l][j] == 21)) {
				ret_val=true;
				break;
			}
		}
		
		return ret_val;
	}

}
