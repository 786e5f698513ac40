package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Surface view for the puzzle board. Most board state is static and shared, so the whole class
 * works on one board at a time.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback{
	/**
	 * tempGameMatrix is the obstacle layer (2, 3, 4, 5, 6 and 9 are handled below). virtualmatrix
	 * holds the pieces, with 99 marking an emptied cell. virtualmatrixtemp is a copy of
	 * virtualmatrix taken just before chains are checked.
	 */
	public static int[][] tempGameMatrix,virtualmatrix,virtualmatrixtemp;
	 CheakSame cs = new CheakSame();
	 CheakSame1 cs1 = new CheakSame1();
	 public static ArrayList <Integer> targetjellylist =new ArrayList<Integer>();
	 public static ArrayList <LockCrackAnimation> baselist =new ArrayList<LockCrackAnimation>();
	 public static ArrayList <LockCrackAnimation> baselist2 =new ArrayList<LockCrackAnimation>();
	 public static ArrayList <pointamit> firelist=new ArrayList<pointamit>();
	 public static ArrayList <pointamit> pplist=new ArrayList<pointamit>();
	 public static ArrayList <Horizontalblast> horizontalblastlist=new ArrayList<Horizontalblast>();
	 public static ArrayList <Verticalblast> verticalblastlist =new ArrayList<Verticalblast>();
	 public static ArrayList <TreasureMove> treasureList =new ArrayList<TreasureMove>();
	 public static ArrayList <LockCrackAnimation> lockbox1 =new ArrayList<LockCrackAnimation>();
	 public static ArrayList <LockCrackAnimation> boxburstlist =new ArrayList<LockCrackAnimation>();
	 public static float topgap, leftgap,advHeight;
	 Vector2 downstartpos,downfinalpos,curentstartpos,curentfinalpos;//start and final positions of the two swapped objects
	 static Vector2 middle1,middle2,finalpos,startpos;//path points of a collected apple
	 public static float screenW,screenH; 
	 int curentrow,curentcol;//mat object current row col
	 static int downcurrent_row, downcurrent_col;
	 static int row_count =14;
	 /**
	  * The grid has row_count rows, and rows lowerRow to row_count-1 (7 to 13) are on screen.
	  * Screen y is topgap + (row - lowerRow) * matblockheight, so row 9 is drawn two blocks below
	  * topgap.
	  */
	 static int lowerRow=7;// which row view is displaying
	 static int col_count =7;
	 static int totaljellycount;
	 static int selectedvalue ;//value of passed object
	 private int selectedvalue2;//value of  target 
	 static boolean selectedvaluebool,selectedvalue2bool;//set when each swap animation has finished
	 static boolean swapobj,reverse;
	 public static boolean istouchdown=true;//touch down
	 Vector2 V1 = new Vector2(0.0F, 0.0F);//step (rate of change of position per frame)
	 public static boolean hand;
     // counting var
	 public static int firecount,applecount,talacount,bubblecount;
	 public static boolean ballburst;
	 static boolean boxburstlistbol,bubblerelease;
	 public static int leftmoves;
	 private static int indexvalue;
	 static boolean jellyfly;
	 private static float finalleft,finaltop;// target position for apple
	 public static boolean soundoff;
	 private boolean bsaesplitebool;

	 /**
	  * Runs once per frame. It moves both swapped pieces one step toward their targets. When both
	  * have arrived, it either resolves the chains or sends both pieces back.
	  */
	 void swapobj1(Canvas canvas) {
		 // 1 swap object
		  if(selectedvalue == 1 || selectedvalue == 2 || selectedvalue == 3 || selectedvalue == 4 || selectedvalue ==5){
		     canvas.drawBitmap(Images.ball[selectedvalue],downstartpos.X, downstartpos.Y, null);
		  }	
		  
		   if(selectedvalue == 7){
			     canvas.drawBitmap(Images.apple, downstartpos.X, downstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue == 6){
		    	canvas.drawBitmap(Images.applelock, downstartpos.X, downstartpos.Y,MainActivity.clear);
		    }
		  // Special pieces carry a prefix in front of the colour digit. For 523, 523/10 = 52
		  // (bubble) and 523%10 = 3 (colour). The 53 prefix is used for converted pieces, and 537
		  // draws as apple1.
		  if(selectedvalue/10 == 52 && (selectedvalue%10 == 1 || selectedvalue%10 == 2 || selectedvalue%10 == 3 ||selectedvalue%10 == 4 || selectedvalue%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue%10],downstartpos.X, downstartpos.Y, MainActivity.clear);
			    canvas.drawBitmap(Images.bubble,downstartpos.X, downstartpos.Y,MainActivity.clear);
		   }
		  if(selectedvalue/10 == 53 && (selectedvalue%10 == 1 || selectedvalue%10 == 2 || selectedvalue%10 == 3 ||selectedvalue%10 == 4 || selectedvalue%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue%10],downstartpos.X, downstartpos.Y, MainActivity.clear);
		   }
		  if(selectedvalue/10 == 53 && selectedvalue%10 == 7){
			    canvas.drawBitmap(Images.apple1,downstartpos.X, downstartpos.Y, MainActivity.clear);
		  }
	      // The step is recomputed every frame from the current position. On each axis the piece
	      // advances one step while it is farther than that step, otherwise it is snapped onto the
	      // target coordinate.
	      V1.Normalize(downstartpos, downfinalpos, (int) ScreenScale.scaleHeight(15.0F));
	      if(!Vector2.isTargetReached(downstartpos,downfinalpos)) {
	    	    if(Math.abs(downfinalpos.X - downstartpos.X) > V1.X)
	    	    	downstartpos.X += V1.X;
	    	    else if(!(Math.abs(downfinalpos.X - downstartpos.X) > V1.X))
	    	    	downstartpos.X = downfinalpos.X;
	    	    if(Math.abs(downfinalpos.Y - downstartpos.Y) > V1.Y)
	    	    	downstartpos.Y += V1.Y;
	    	    else if(!(Math.abs(downfinalpos.Y - downstartpos.Y) > V1.Y))
	    	       downstartpos.Y = downfinalpos.Y;
	    	}
	    else{
	    	   // On arrival the moved value is written into the destination cell. On the way back
	    	   // (reverse), each cell gets its own original value again and the flag is cleared,
	    	   // so the chain check below stops running.
	    	   if(!reverse){
	    		   virtualmatrix[curentrow][curentcol] = selectedvalue;
	    		   selectedvaluebool = true;
	    		}else {virtualmatrix[curentrow][curentcol] = selectedvalue2;
	    		   selectedvaluebool =false;}
	    }
	    //2 swap with targeted object
	    if(selectedvalue2 == 1 || selectedvalue2 == 2 || selectedvalue2 == 3 || selectedvalue2 == 4 || selectedvalue2 ==5){
		     canvas.drawBitmap(Images.ball[selectedvalue2],curentstartpos.X, curentstartpos.Y, null);
		  }	 
		   if(selectedvalue2 == 7){
			     canvas.drawBitmap(Images.apple, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue2 == 6){
		    	canvas.drawBitmap(Images.applelock, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		    }
		   if(selectedvalue2/10 == 52 && (selectedvalue2%10 == 1 || selectedvalue2%10 == 2 || selectedvalue2%10 == 3 ||selectedvalue2%10 == 4 || selectedvalue2%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue2%10], curentstartpos.X, curentstartpos.Y, MainActivity.clear);
			    canvas.drawBitmap(Images.bubble, curentstartpos.X, curentstartpos.Y,MainActivity.clear);
		   }
		   if(selectedvalue2/10 == 53 && (selectedvalue2%10 == 1 || selectedvalue2%10 == 2 || selectedvalue2%10 == 3 ||selectedvalue2%10 == 4 || selectedvalue2%10 ==5)){
			    canvas.drawBitmap(Images.ballhori[selectedvalue2%10],curentstartpos.X, curentstartpos.Y, MainActivity.clear);
		   }
		   if(selectedvalue2/10 == 53 && selectedvalue2%10 == 7){
			    canvas.drawBitmap(Images.apple1, curentstartpos.X, curentstartpos.Y, MainActivity.clear);
		   }
	       V1.Normalize(curentstartpos, curentfinalpos,  (int) ScreenScale.scaleHeight(15.0F));
	       if(!Vector2.isTargetReached(curentstartpos,curentfinalpos)) {
	    	    if(Math.abs(curentfinalpos.X - curentstartpos.X) > V1.X)
	    	    	curentstartpos.X += V1.X;
	    	    else if(!(Math.abs(curentfinalpos.X - curentstartpos.X) > V1.X))
	    	    	curentstartpos.X = curentfinalpos.X;
	    	    if(Math.abs(curentfinalpos.Y - curentstartpos.Y) > V1.Y)
	    	    	curentstartpos.Y += V1.Y;
	    	    else if(!(Math.abs(curentfinalpos.Y - curentstartpos.Y) > V1.Y))
	    	    	curentstartpos.Y = curentfinalpos.Y;
	    	}
	    else{
	               // The branch below sets the final value of this flag.
	               selectedvalue2bool = true;     //marking target object animation completed
		   if(!reverse){
			   virtualmatrix[downcurrent_row][downcurrent_col]=selectedvalue2;
		       selectedvalue2bool = true;
		   }
		   else{
			   virtualmatrix[downcurrent_row][downcurrent_col]=selectedvalue;
			   selectedvalue2bool = false;
		   }
		   
	    }
	    // Runs only once both pieces have landed. While neither side has a chain, both flags stay
	    // true until each piece arrives back home.
	    if(selectedvaluebool && selectedvalue2bool){//checking both boxes makes chain or not
	    	 int i,j,d;
	    	 for (i = 0; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 virtualmatrixtemp[i][j] = virtualmatrix[i][j];
				 }}
	    	 // selectedvalue2 now sits in the down cell and selectedvalue in the current cell, so
	    	 // each check uses the piece that arrived there. %10 drops the 52/53 prefix, so a
	    	 // special piece matches by its plain colour.
	    	 cs.cheakChain(selectedvalue2%10, downcurrent_row, downcurrent_col);
	    	 cs1.cheakChain1(selectedvalue%10,curentrow,curentcol);
	    	 if(!CheakSame.isCrased && !CheakSame1.isCrased){//no chain on either side: move both objects back
		    downfinalpos = new Vector2(leftgap + downcurrent_col * Images.matblockwith,topgap + ((downcurrent_row )-lowerRow) * Images.matblockheight);//start reverse
	        // Both cells stay 99 while the pieces fly back. The arrival code above writes the
	        // original values back.
	        virtualmatrix[curentrow][curentcol] = 99;
	        curentfinalpos = new Vector2(leftgap + curentcol * Images.matblockwith, topgap + ((curentrow)  - lowerRow )*  Images.matblockheight);
	        virtualmatrix[downcurrent_row][downcurrent_col] = 99;
			reverse  = true;}
		    else if(CheakSame.isCrased || CheakSame1.isCrased){
		 if(CheakSame.isCrased){
			 // Only the visible rows are scanned for matched cells.
			 for (i = lowerRow; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 if(CheakSame.temp2[i][j] == 1){
						         if(virtualmatrix[i][j] == 7){
						        	 indexvalue = virtualmatrix[i][j];
						        	 virtualmatrix[i][j] = 99;
						        	 applecount++;
						        	 // A plain apple adds to totaljellycount here and again after
						        	 // the branch, 2 in total.
						        	 totaljellycount++;
										// The collected-apple target is 80% of the width and 90%
										// of the height minus advHeight. For example, 1080x1920
										// with advHeight 100 gives (864, 1628).
										finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	if(!soundoff){
						        	// Stopping before playing restarts the clip, so each apple
						        	// collected in one move is heard.
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	}
						         }
						         else if(virtualmatrix[i][j] == 6){
						        	   indexvalue = virtualmatrix[i][j];
						        	   virtualmatrix[i][j] = 99;
						        	    targetjellyfunapp(indexvalue%10,i,j ,downcurrent_row,downcurrent_col);
						         }
						         else if(virtualmatrix[i][j]/10 ==52){//if came on bubble
							   indexvalue = virtualmatrix[i][j];
							   virtualmatrix[i][j] = 99;
							   bubblecount++;
							   bubblerelease = true;
							   LockCrackAnimation a = new LockCrackAnimation((int) (leftgap + j * Images.matblockwith), (int) ((i - lowerRow) * Images.matblockheight + topgap));
						        lockbox1.add(a);
							    targetjellyfun(indexvalue%10,i,j,1);
						    }
						    else if(virtualmatrix[i][j]/10 ==53){
						    	if(virtualmatrix[i][j]%10 == 7){
							    	 indexvalue = virtualmatrix[i][j];
							    	 virtualmatrix[i][j] = 99;
							    	applecount+=2;
							    	 finalleft = (float) (screenW * 0.8);
					             	finaltop = (float) (screenH*0.9 -advHeight);
							    	 
							    	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
							    	finalpos = new Vector2(finalleft,finaltop);
							    	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
							    	  treasureList.add(tMove);
							    	  if(!soundoff){
							    	Sound.stopSound(9);
							    	Sound.playSound(9);
							    	  }  
							     }
						    	 else{
						    		 indexvalue = virtualmatrix[i][j];
						    		 targetjellyfun(indexvalue%10,i,j,2);
						    		 virtualmatrix[i][j] = 99;
						    	 }
						    	 totaljellycount++;
						    }	else{
						    	 indexvalue = virtualmatrix[i][j];
						    	 virtualmatrix[i][j] = 99;
							    	targetjellyfun(indexvalue%10,i,j ,1);
							    }
						    totaljellycount++;
						    // Every cleared cell is recorded in pplist so the obstacle pass below
						    // can hit its neighbours.
						    pointamit p = new pointamit(i,j);
				  	    	pplist.add(p);
					 }
				 }
			 }//End First for loop
			
			 // For every colour in targetjellylist, the shape of the match picks the effect. The
			 // branches are exclusive and tested in this order, so a match of 3 or more in both
			 // directions wins over a line of five.
			 for(i = 0;i< targetjellylist.size(); i++){
			if(targetjellylist.get(i) != null){			 
				if (CheakSame.horizontalcount >= 3 && CheakSame.verticalcount >= 3) {				
				Horizontalblast hb = new Horizontalblast(downcurrent_row, downcurrent_col );
				horizontalblastlist.add(hb);
				Verticalblast vb = new Verticalblast(downcurrent_row, downcurrent_col );
				verticalblastlist.add(vb);
				for(d = lowerRow; d < row_count; d++){
					 // An Integer compared with an int is unboxed, so this compares values. The
					 // colour is converted to 53x, for example 4 becomes 534. A piece already 53x
					 // keeps its value, and bubble cells (52x) are skipped.
					 if(targetjellylist.get(i)== virtualmatrix[d][downcurrent_col]%10 && virtualmatrix[d][downcurrent_col]/10 != 52){ 
							virtualmatrix[d][downcurrent_col] =virtualmatrix[d][downcurrent_col]%10+530;
                         }
					 if(virtualmatrix[d][downcurrent_col] == 7){
		        		 virtualmatrix[d][downcurrent_col] =537;
		        	 }
					 else if(virtualmatrix[d][downcurrent_col] == 6){
		        	// A locked apple turns into a plain apple, and the scan of this line stops
		        	// there. Cells past it keep their values.
		        	virtualmatrix[d][downcurrent_col]=7;
		        	break;
		        }
	  		}
				for(j=0;j<col_count;j++){
					 if(targetjellylist.get(i)== virtualmatrix[downcurrent_row][j]%10 && virtualmatrix[downcurrent_row][j]/10 != 52){
							virtualmatrix[downcurrent_row][j] =virtualmatrix[downcurrent_row][j]%10+530;
                        }
					 if(virtualmatrix[downcurrent_row][j] == 7){
	        		 virtualmatrix[downcurrent_row][j] =537;
	        	 }
				else if(virtualmatrix[downcurrent_row][j] == 6){
	        	virtualmatrix[downcurrent_row][j]=7;
	        	break;
	        }
	  		}
			}
			else if(CheakSame.horizontalcount > 4){
		
		   				// Blasts run along the swap row and the rows just above and below it,
		   				// skipping any row outside the visible range. The break on a locked apple
		   				// ends only the current row.
		   				for(d=downcurrent_row-1; d<=downcurrent_row+1; d++){
		   					if(d >= lowerRow && d<row_count){
		   					Horizontalblast hb = new Horizontalblast(d, downcurrent_col);
		   					horizontalblastlist.add(hb);
		 				    }
					for( j=0;j<col_count;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						 if(targetjellylist.get(i).intValue() == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7){
			        		 virtualmatrix[d][j] =537;
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j]=7;
			        	break;
			        }
		             }
		 		}
	 		}
			}
			else if(CheakSame.verticalcount > 4){
		
		  				// d reaches row_count, but the guard below drops that value. Each column's
		  				// vertical blast is added once, on the first visible row.
		  				for(d=lowerRow; d<= row_count; d++){
		  					for( j=downcurrent_col-1;j<=downcurrent_col +1;j++){
		  						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
		  							if(d == lowerRow){
		  							Verticalblast vb = new Verticalblast(downcurrent_row, j);
		   					verticalblastlist.add(vb);
		  							}
						 if(targetjellylist.get(i).intValue() == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7){
			        		 virtualmatrix[d][j] =537;
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j]=7;
			        	break;
			        }
		             }
		 		}
	 			}
			}
			else if(CheakSame.horizontalcount ==4){
				Horizontalblast hb = new Horizontalblast(downcurrent_row, downcurrent_col );
				horizontalblastlist.add(hb);
				for(j=0;j<col_count;j++){
			 if(targetjellylist.get(i).intValue() == virtualmatrix[downcurrent_row][j]%10 && virtualmatrix[downcurrent_row][j]/10 != 52){
					virtualmatrix[downcurrent_row][j] =virtualmatrix[downcurrent_row][j]%10+530;
	             }
			 if(virtualmatrix[downcurrent_row][j] == 7){
        		 virtualmatrix[downcurrent_row][j] =537;
        	 }
	            else if(virtualmatrix[downcurrent_row][j] == 6){
	        	virtualmatrix[downcurrent_row][j]=7;
	        	break;
	        }
	 		}
			}
			else if(CheakSame.verticalcount ==4){
				Verticalblast vb = new Verticalblast(downcurrent_row, downcurrent_col);
				verticalblastlist.add(vb);
				for(d = lowerRow; d < row_count; d++){
					 if(targetjellylist.get(i)== virtualmatrix[d][downcurrent_col]%10 && virtualmatrix[d][downcurrent_col]/10 != 52){
                                   virtualmatrix[d][downcurrent_col] = virtualmatrix[d][downcurrent_col]%10+530;
	                    }
					 if(virtualmatrix[d][downcurrent_col] == 7){
		        		 virtualmatrix[d][downcurrent_col] =537;
		        	 }
			            else if(virtualmatrix[d][downcurrent_col] == 6){
			        	virtualmatrix[d][downcurrent_col]=7;
			        	break;
			        }
	  		     }
			}
            }
			}
		   }//END CheakSame.isCrased
		 
		 
		   // Same resolution for the chain formed at the current cell by the other piece.
		   if(CheakSame1.isCrased){
		    for (i = lowerRow; i < row_count; i++) {
				 for (j = 0; j < col_count; j++) {
					 if(CheakSame1.temp2[i][j] == 1){
						         if(virtualmatrix[i][j] == 7){
						        	 indexvalue = virtualmatrix[i][j];
						        	 virtualmatrix[i][j] = 99;
						        	 applecount++;
						        	 totaljellycount++;
						        	 finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	  if(!soundoff){
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	  }
						        	
						         }
						         else if(virtualmatrix[i][j] == 6){
						        	 indexvalue = virtualmatrix[i][j];
                        	            targetjellyfunapp(indexvalue%10,i,j ,curentrow,curentcol);
                        	            virtualmatrix[i][j] = 99;
						         }
						         else if(virtualmatrix[i][j]/10 == 52){
						        	 indexvalue = virtualmatrix[i][j];
                        	            bubblecount++;
                        	            bubblerelease = true;
									LockCrackAnimation a = new LockCrackAnimation((int) (leftgap + j * Images.matblockwith), (int) ((i - lowerRow) * Images.matblockheight + topgap));
									lockbox1.add(a);
                        	            targetjellyfun1(indexvalue%10,i,j,1);
                        	            virtualmatrix[i][j] = 99;
						         }
						         else if(virtualmatrix[i][j]/10 == 53){
						        	if(virtualmatrix[i][j]%10 == 7){
								    	 indexvalue = virtualmatrix[i][j];
								    	 virtualmatrix[i][j] = 99;
								    	applecount+=2;
								    	finalleft = (float) (screenW * 0.8);
						             	finaltop = (float) (screenH*0.9 -advHeight);
						        	 
						        	startpos = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle1 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	 middle2 = new Vector2(leftgap+j*Images.matblockwith,topgap+((i)-lowerRow)*Images.matblockheight);
						        	finalpos = new Vector2(finalleft,finaltop);
						        	 TreasureMove tMove = new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue%10);
						        	  treasureList.add(tMove);
						        	  if(soundoff == false){
						        	Sound.stopSound(9);
						        	Sound.playSound(9);
						        	  }
									     }
								    	 else{
								    		 indexvalue = virtualmatrix[i][j];
								    		 targetjellyfun1(indexvalue%10,i,j,2);
								    		 virtualmatrix[i][j] = 99;
								    	 }
						        	 totaljellycount++;
										
						         }
						         else{
						        	 indexvalue = virtualmatrix[i][j];
						           targetjellyfun1(indexvalue%10,i,j ,1);
						          virtualmatrix[i][j] = 99;
						         }totaljellycount++;
						         pointamit p = new pointamit(i,j);
						  	    	pplist.add(p);
					 }
				 }
			 }//End First for loop
		    // Same shape rules as above, centred on the current cell.
		    for( i = 0;i< targetjellylist.size(); i++){
		    	 if(targetjellylist.get(i) != null){			 
		 			if (CheakSame1.horizontalcount >= 3 && CheakSame1.verticalcount >= 3) {
		 			
		 				Horizontalblast hb = new Horizontalblast(curentrow, curentcol );
		 				horizontalblastlist.add(hb);
		 				Verticalblast vb = new Verticalblast(curentrow, curentcol );
		 				verticalblastlist.add(vb);
		    	 for(d= lowerRow; d< row_count; d++){
				 if(targetjellylist.get(i) == virtualmatrix[d][curentcol]%10 && virtualmatrix[d][curentcol]/10 != 52){
					 virtualmatrix[d][curentcol] =virtualmatrix[d][curentcol]%10+530;
                  }
					 if(virtualmatrix[d][curentcol] == 7){
		        		 virtualmatrix[d][curentcol] =537;
		        	 }
                   else if(virtualmatrix[d][curentcol] == 6){
              	virtualmatrix[d][curentcol]  =7;
              	break;
              }
		 		}
				for(j=0;j<col_count;j++){
					 // Here the raw cell value is compared, without %10, so only a plain piece of
					 // that colour is converted. A plain apple in the row becomes 537 through the
					 // else branch.
					 if(targetjellylist.get(i)== virtualmatrix[curentrow][j] && virtualmatrix[curentrow][j]/10 != 52){
							virtualmatrix[curentrow][j] =virtualmatrix[curentrow][j]%10+530;
                       }
					 else if(virtualmatrix[curentrow][j] == 7){
						 virtualmatrix[curentrow][j] =537;//apple in the blast row
					 }
                   if(virtualmatrix[curentrow][j] == 6 ){
             	virtualmatrix[curentrow][j] = 7;
             	break;
              }
		 			}
				}
			else if(CheakSame1.horizontalcount > 4){
				// Rows curentrow-1 to curentrow+1 are used, clipped to the visible rows. The break
				// ends only the current row.
				for(d=curentrow-1; d<=curentrow+1; d++){
					if(d >= lowerRow && d < row_count){
					Horizontalblast hb = new Horizontalblast(d, curentcol);
					horizontalblastlist.add(hb);
				    }
					for(j=0;j<col_count;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7 ){
			        		 virtualmatrix[d][j] =537;//apple in the blast rows
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j] = 7;
			        	break;
			        }
						}
		 		}
			}
			}
			else if(CheakSame1.verticalcount > 4){
				// The guard drops d == row_count. Blasts are added once per column, on the first
				// visible row.
				for(d= lowerRow; d <= row_count; d++){
					for(j=curentcol-1;j<=curentcol+1;j++){
						if(d >= lowerRow && d < row_count && j >= 0 && j < col_count){
						if(d==lowerRow){
							Verticalblast vb = new Verticalblast(curentrow, j);
	 					verticalblastlist.add(vb);
							}
						 if(targetjellylist.get(i) == virtualmatrix[d][j]%10 && virtualmatrix[d][j]/10 != 52){
								virtualmatrix[d][j] =virtualmatrix[d][j]%10+530;
			                }
						 if(virtualmatrix[d][j] == 7 ){
			        		 virtualmatrix[d][j] =537;//cross apple
			        	 }
		                if(virtualmatrix[d][j] == 6){
			        	virtualmatrix[d][j] = 7;
			        	break;
			        }
                      }
				}	
			}
			}
			else if(CheakSame1.horizontalcount ==4){
				Horizontalblast hb = new Horizontalblast(curentrow, curentcol );
				horizontalblastlist.add(hb);
				for(j=0;j<col_count;j++){
			 if(targetjellylist.get(i)== virtualmatrix[curentrow][j] && virtualmatrix[curentrow][j]/10 != 52){
					virtualmatrix[curentrow][j] =virtualmatrix[curentrow][j]%10+530;
	             }
				else if(virtualmatrix[curentrow][j] == 7){
					 virtualmatrix[curentrow][j] =537;
				 }
        if(virtualmatrix[curentrow][j] == 6){
        	virtualmatrix[curentrow][j]=7;
        	break;
        }
	 		}
			}
			else if(CheakSame1.verticalcount ==4){
			Verticalblast vb = new Verticalblast(curentrow, curentcol);
			verticalblastlist.add(vb);
			// This flag is set only on this path, not for the down cell.
			CheakSame1.verticalbomb = true;
			
			for(d = lowerRow; d < row_count; d++){
				 if(targetjellylist.get(i) == virtualmatrix[d][curentcol]%10 && virtualmatrix[d][curentcol]/10 != 52){
					virtualmatrix[d][curentcol] = virtualmatrix[d][curentcol]%10+530;
                 }
				 if(virtualmatrix[d][curentcol] == 7 ){
	        		 virtualmatrix[d][curentcol] =537;
	        	 }
	            else if(virtualmatrix[d][curentcol] == 6){
        	virtualmatrix[d][curentcol]=7;
        	break;
        }
			}
		}
		    	 }
		   }
		   }//END CheakSame1.isCrased
		   // Obstacle pass. Every cleared cell hits the cells directly above and below it, and
		   // itself. Bounds are checked against row 0, so the row just above the visible area can
		   // be hit.
		   for(int s =0; s<pplist.size(); s++){
			   for ( i = pplist.get(s).row - 1; i <= pplist.get(s).row + 1; i++) {
		  				for( j = pplist.get(s).col; j <= pplist.get(s).col; j++) {
		  					
		  					if(i >= 0  && i < row_count && j >=0 && j < col_count) {
		  						if(tempGameMatrix[i][j] == 2){//ice box check
		  			                // The ice sprite is centred on the cell. With block width 80
		  			                // and sprite width 60, column 2 gives x = leftgap + 160 + 40 -
		  			                // 30 = leftgap + 170.
		  			                LockCrackAnimation iceb = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		  			                boxburstlist.add(iceb);
		  			                boxburstlistbol = true;
		  			               tempGameMatrix[i][j] =0;
		  			              talacount++;
		  			             totaljellycount++;
		  			             if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }
		  			                 
		  		        }
		  		         else if(tempGameMatrix[i][j] == 3){
		  		        	// A double layer (3) loses one layer and becomes single ice (2).
		  		        	tempGameMatrix[i][j] = 2;
                         if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		  		        }
		  				 else if(tempGameMatrix[i][j] == 4){
		 				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		 				        	tempGameMatrix[i][j] = 0;
		 				        	baselist.add(p);
		 				        	bsaesplitebool = true;
		 				        	if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		 				        }
		  				 else if(tempGameMatrix[i][j] == 5){
		 				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
		 				        	baselist2.add(p);
		 				        	bsaesplitebool = true;
		 				        	// Layer 5 drops to 4, and a later hit clears the 4 to 0.
		 				        	tempGameMatrix[i][j] = 4;
		 				        	if(soundoff == false){
		  			            Sound.stopSound(5);	 
		  			           Sound.playSound(5);
		  			             }

		 				        }
		  				 else if(tempGameMatrix[i][j] == 6) {//fire box
		                              // 9 matches none of these branches, so a fire box is counted
		                              // only once even if it is hit again.
		                              tempGameMatrix[i][j] = 9;
                              pointamit p = new pointamit(i,j);
          	    	          firelist.add(p);
          	    	          firecount++;
          	    	          totaljellycount++;
		  		        }

		  					}
		  				}
			   }
		   
		   // Horizontal neighbours. The cleared cell itself is visited again here, so a layered
		   // obstacle under it loses two layers in one match (3 to 2 to 0, 5 to 4 to 0).
		   for( i = pplist.get(s).row; i <= pplist.get(s).row; i++) {
  				for( j = pplist.get(s).col - 1; j <= pplist.get(s).col + 1; j++) {
  					
  					if(i >= 0  && i < row_count && j >=0 && j < col_count) {
  						if(tempGameMatrix[i][j] == 2){//ice box check
  			                LockCrackAnimation iceb = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
  			                boxburstlist.add(iceb);
  			              talacount++;
  			             totaljellycount++;
  			           boxburstlistbol = true;
  			          tempGameMatrix[i][j] =0;
  			          if(soundoff == false){
	            Sound.stopSound(5);	 
	           Sound.playSound(5);
	             }
  		        }
	  		         else if(tempGameMatrix[i][j] == 3){
	  		        	tempGameMatrix[i][j] = 2;
	  		        if(soundoff == false){
			  			            Sound.stopSound(5);	 
			  			           Sound.playSound(5);
			  			             }
	  		        }
  			else if(tempGameMatrix[i][j] == 4){
				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
				        	tempGameMatrix[i][j] = 0;
				        	baselist.add(p);
				        	bsaesplitebool = true;
				        	 if(soundoff == false){
					            Sound.stopSound(5);	 
					           Sound.playSound(5);
					             }
				        }
			else if(tempGameMatrix[i][j] == 5){
				        	LockCrackAnimation p = new LockCrackAnimation((int)(j *Images.matblockwith + (Images.matblockwith)/2.0F + leftgap - Images.icesprite[0].getWidth()/2), (int)(topgap + (i -lowerRow)* Images.matblockheight + (Images.matblockheight)/2.0F - Images.icesprite[0].getHeight()/2));
				        	tempGameMatrix[i][j] = 4;
				        	baselist2.add(p);
				        	bsaesplitebool = true;
				        	if(soundoff == false){
					            Sound.stopSound(5);	 
					           Sound.playSound(5);
					             }
				        }
	  		else if(tempGameMatrix[i][j] == 6) {//fire box
                       tempGameMatrix[i][j] = 9;
                      pointamit p = new pointamit(i,j);
  	    	          firelist.add(p);
  	    	        firecount++;  
  	    	      totaljellycount++;
	  		        }

	  					}
	  				}
		   }
		   
	   }
		    //clearing all chain attributes
		    selectedvaluebool = false;
		    selectedvalue2bool = false;
		    reverse = false;
		    ballburst = true;
		   jellyfly = true;
		   swapobj = false;
		   hand =false;
		   // A move is spent only when the swap made a chain. A swap that goes back costs nothing.
		   leftmoves--;
		    }
	    }
		  // Touch is re-enabled only after both pieces have returned to their own cells.
		  if(!selectedvaluebool && !selectedvalue2bool && reverse){//swap back finished
		    	istouchdown = true;
		    }
		  }
}
