/*
 * Marks a chain of cells on the shared AnimatedView board, starting from one cell, and flags
 * whether the chain is long enough to clear. cheakChain resets the static mark grid temp2 and
 * seeds it at the given cell. It then rescans the board from AnimatedView.lowerRow down, adding
 * any straight run of three that passes through an already marked cell, until a pass matches no
 * more runs than the pass before. Results are left in static fields (verticalcount,
 * horizontalcount, isReadyToCrash, isCrased, tempscore) for other code to read. The constructor
 * sizes temp2 before any check can run.
 */
package com.bralerio.fairymatch3puzzle;

public class CheakSame {
	public static int nofindex;
	/**
	 * cheakChain never writes these statics, because its parameters r and c and its locals i and j
	 * shadow them.
	 */
	public static int i, j, r, c;
	public static int no_of_stoneCrashed = 0;
	/**
	 * Both start at 1 for the seed cell and grow by one for each cell first marked through a
	 * vertical or horizontal run; a cell that is already marked adds nothing.
	 */
	public static int verticalcount, horizontalcount;
	public static boolean horizontalbomb, verticalbomb, squarebomb;
	/**
	 * Set when the growth loop ends after a pass that matched at least one run, and cleared again
	 * once a chain of more than two cells is accepted.
	 */
	public static boolean isReadyToCrash = false;
	/**
	 * Cleared by initarr at the start of every check and set only when the chain is accepted.
	 */
	protected static boolean isCrased = false;
	AnimatedView animatedView; 
	public static int currentX = 0, currentY = 0;
	protected static boolean breakboolean;

	// 1 marks a cell found in the chain, 999 a cell not found
	static int temp2[][];

	protected int mscounter;
	protected int sum = 0, tempTotal = 0, count = 0;
	/**
	 * Grid bounds copied from AnimatedView when the object is built; every scan and reset loop
	 * stays within them.
	 */
	private int row;
	private int col;
	/**
	 * Keeps the growth loop in cheakChain running while passes keep finding more runs.
	 */
	private boolean hasMore;

	private int score;
	private int temprow;
	private int tempcol;

	private float finalleft, finaltop;

	private int indexvalue;

	private int tempcount;

	public CheakSame() {

	    row = AnimatedView.row_count;
		col = AnimatedView.col_count;
		// temp2 is static, so each new instance replaces the array that all instances share.
		temp2 = new int[row][col];

	}

	/**
	 * Sets every cell to 999 so no mark from the previous check survives.
	 */
	private void initarr() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				temp2[i][j] = 999;
			}
		}

		isCrased = false;

	}

	/**
	 * The temp parameter of cheakChain shadows this field, so the field is not changed there.
	 */
	public static int temp, colorIndex;

	/**
	 * Written only when a chain is accepted, so it keeps its last value after a check that accepts
	 * nothing.
	 */
	public static int tempscore;

	/**
	 * Neighbours are compared as virtualmatrix value modulo 10 against temp, so with temp 3 a
	 * neighbour holding 3, 13 or 23 counts as the same.
	 */
	protected void cheakChain(int temp, int r, int c) { // here temp is find
														// same
														// color candy value
		try {

			// Must run before the seed is marked, or the reset would wipe it.
			initarr();

			// A seed above lowerRow is still marked, but those rows are never scanned, so it
			// cannot grow the chain.
			temp2[r][c] = 1; // set first value
			verticalcount = 1; // reset all count
			horizontalcount = 1; // reset all count
			// m holds the number of runs matched by the previous pass, 0 before the first pass.
			int m = 0;
			hasMore = true;
			int count;
			// Each pass re-tests every marked cell, so runs found earlier are counted again; the
			// board is not changed here and marks only grow, so count never falls from one pass to
			// the next.
			while (hasMore) {
				count = 0;
				for (int i = AnimatedView.lowerRow; i < row; i++) {
					for (int j = 0; j < col; j++) {
						// Only cells that pass these filters can spread the chain: virtualmatrix
						// not 99, mainGameMatrix not 98 and tempGameMatrix outside 1 to 6. Every
						// neighbour tested below must pass the same filters.
						if (AnimatedView.virtualmatrix[i][j] != 99
								&& AnimatedView.mainGameMatrix[i][j] != 98
								&& AnimatedView.tempGameMatrix[i][j] != 1
								&& AnimatedView.tempGameMatrix[i][j] != 2
								&& AnimatedView.tempGameMatrix[i][j] != 3
								&& AnimatedView.tempGameMatrix[i][j] != 4
								&& AnimatedView.tempGameMatrix[i][j] != 5
								&& AnimatedView.tempGameMatrix[i][j] != 6) {

							// Only marked cells spread the chain; an unmarked cell becomes a
							// source on a later pass once a run marks it.
							if (temp2[i][j] == 1) {
								/* top and top */
								try {
									// Two cells straight above, both at or below lowerRow. An
									// exception thrown anywhere in these six tests is swallowed,
									// which skips the remaining tests for this cell in this pass.
									if (i - 2 >= AnimatedView.lowerRow
											&& i < row
											&& AnimatedView.virtualmatrix[i - 1][j] != 99
											&& AnimatedView.mainGameMatrix[i - 1][j] != 98
											&& AnimatedView.tempGameMatrix[i - 1][j] != 1
											&& AnimatedView.tempGameMatrix[i - 1][j] != 2
											&& AnimatedView.tempGameMatrix[i - 1][j] != 3
											&& AnimatedView.tempGameMatrix[i - 1][j] != 4
											&& AnimatedView.tempGameMatrix[i - 1][j] != 5
											&& AnimatedView.tempGameMatrix[i - 1][j] != 6
											&& AnimatedView.mainGameMatrix[i - 2][j] != 98
											&& AnimatedView.tempGameMatrix[i - 2][j] != 1
											&& AnimatedView.tempGameMatrix[i - 2][j] != 2
											&& AnimatedView.tempGameMatrix[i - 2][j] != 3
											&& AnimatedView.tempGameMatrix[i - 2][j] != 4
											&& AnimatedView.tempGameMatrix[i - 2][j] != 5
											&& AnimatedView.tempGameMatrix[i - 2][j] != 6
											&& AnimatedView.virtualmatrix[i - 2][j] != 99
											&& AnimatedView.virtualmatrix[i - 1][j] % 10 == temp
											&& AnimatedView.virtualmatrix[i - 2][j] % 10 == temp) {
										// A cell is counted only when it is first marked, so
										// overlapping runs do not inflate verticalcount or
										// horizontalcount.
										if (temp2[i - 1][j] != 1) {
											verticalcount++;
										}
										if (temp2[i - 2][j] != 1) {
											verticalcount++;
										}
										temp2[i - 1][j] = 1;
										temp2[i - 2][j] = 1;
										// count tallies matched runs, not new cells; it is used
										// only to see when passes stop changing.
										count++;

									}
									/* down and dowm */
									if (i >= AnimatedView.lowerRow
											&& i + 2 < row
											&& AnimatedView.virtualmatrix[i + 1][j] != 99
											&& AnimatedView.mainGameMatrix[i + 1][j] != 98
											&& AnimatedView.tempGameMatrix[i + 1][j] != 1
											&& AnimatedView.tempGameMatrix[i + 1][j] != 2
											&& AnimatedView.tempGameMatrix[i + 1][j] != 3
											&& AnimatedView.tempGameMatrix[i + 1][j] != 4
											&& AnimatedView.tempGameMatrix[i + 1][j] != 5
											&& AnimatedView.tempGameMatrix[i + 1][j] != 6
											&& AnimatedView.mainGameMatrix[i + 2][j] != 98
											&& AnimatedView.tempGameMatrix[i + 2][j] != 1
											&& AnimatedView.tempGameMatrix[i + 2][j] != 2
											&& AnimatedView.tempGameMatrix[i + 2][j] != 3
											&& AnimatedView.tempGameMatrix[i + 2][j] != 4
											&& AnimatedView.tempGameMatrix[i + 2][j] != 5
											&& AnimatedView.tempGameMatrix[i + 2][j] != 6
											&& AnimatedView.virtualmatrix[i + 2][j] != 99
											&& AnimatedView.virtualmatrix[i + 1][j] % 10 == temp
											&& AnimatedView.virtualmatrix[i + 2][j] % 10 == temp) {
										if (temp2[i + 1][j] != 1) {
											verticalcount++;
										}
										if (temp2[i + 2][j] != 1) {
											verticalcount++;
										}
										temp2[i + 1][j] = 1;
										temp2[i + 2][j] = 1;
										count++;

									}
									/* down and top */
									if (i - 1 >= AnimatedView.lowerRow
											&& i + 1 <= row - 1
											&& AnimatedView.virtualmatrix[i - 1][j] != 99
											&& AnimatedView.mainGameMatrix[i - 1][j] != 98
											&& AnimatedView.tempGameMatrix[i - 1][j] != 1
											&& AnimatedView.tempGameMatrix[i - 1][j] != 2
											&& AnimatedView.tempGameMatrix[i - 1][j] != 3
											&& AnimatedView.tempGameMatrix[i - 1][j] != 4
											&& AnimatedView.tempGameMatrix[i - 1][j] != 5
											&& AnimatedView.tempGameMatrix[i - 1][j] != 6
											&& AnimatedView.mainGameMatrix[i + 1][j] != 98
											&& AnimatedView.tempGameMatrix[i + 1][j] != 1
											&& AnimatedView.tempGameMatrix[i + 1][j] != 2
											&& AnimatedView.tempGameMatrix[i + 1][j] != 3
											&& AnimatedView.tempGameMatrix[i + 1][j] != 4
											&& AnimatedView.tempGameMatrix[i + 1][j] != 5
											&& AnimatedView.tempGameMatrix[i + 1][j] != 6
											&& AnimatedView.virtualmatrix[i][j] != 99
											&& AnimatedView.virtualmatrix[i + 1][j] != 99
											&& AnimatedView.virtualmatrix[i - 1][j] % 10 == temp
											&& AnimatedView.virtualmatrix[i + 1][j] % 10 == temp) {
										if (temp2[i - 1][j] != 1) {
											verticalcount++;
										}
										if (temp2[i + 1][j] != 1) {
											verticalcount++;
										}
										// Marks the cells above and below, so the current cell is
										// the middle of the run.
										temp2[i - 1][j] = 1;
										temp2[i + 1][j] = 1;
										count++;

									}
									/* left and right */
									if (j - 1 >= 0
											&& j + 1 <= col - 1
											&& AnimatedView.virtualmatrix[i][j - 1] != 99
											&& AnimatedView.virtualmatrix[i][j] != 99
											&& AnimatedView.virtualmatrix[i][j + 1] != 99
											&& AnimatedView.mainGameMatrix[i][j - 1] != 98
											&& AnimatedView.tempGameMatrix[i][j - 1] != 1
											&& AnimatedView.tempGameMatrix[i][j - 1] != 2
											&& AnimatedView.tempGameMatrix[i][j - 1] != 3
											&& AnimatedView.tempGameMatrix[i][j - 1] != 4
											&& AnimatedView.tempGameMatrix[i][j - 1] != 5
											&& AnimatedView.tempGameMatrix[i][j - 1] != 6
											&& AnimatedView.mainGameMatrix[i][j + 1] != 98
											&& AnimatedView.tempGameMatrix[i][j + 1] != 1
											&& AnimatedView.tempGameMatrix[i][j + 1] != 2
											&& AnimatedView.tempGameMatrix[i][j + 1] != 3
											&& AnimatedView.tempGameMatrix[i][j + 1] != 4
											&& AnimatedView.tempGameMatrix[i][j + 1] != 5
											&& AnimatedView.tempGameMatrix[i][j + 1] != 6
											&& AnimatedView.virtualmatrix[i][j - 1] % 10 == temp
											&& AnimatedView.virtualmatrix[i][j + 1] % 10 == temp) {
										// Horizontal runs feed horizontalcount in the same way
										// that vertical runs feed verticalcount.
										if (temp2[i][j - 1] != 1) {
											horizontalcount++;
										}
										if (temp2[i][j + 1] != 1) {
											horizontalcount++;
										}
										temp2[i][j - 1] = 1;
										temp2[i][j + 1] = 1;
										count++;

									}

									/* left and left */
									if (j - 2 >= 0
											&& j + 1 <= col
											&& AnimatedView.virtualmatrix[i][j - 1] != 99
											&& AnimatedView.virtualmatrix[i][j - 2] != 99
											&& AnimatedView.mainGameMatrix[i][j - 1] != 98
											&& AnimatedView.tempGameMatrix[i][j - 1] != 1
											&& AnimatedView.tempGameMatrix[i][j - 1] != 2
											&& AnimatedView.tempGameMatrix[i][j - 1] != 3
											&& AnimatedView.tempGameMatrix[i][j - 1] != 4
											&& AnimatedView.tempGameMatrix[i][j - 1] != 5
											&& AnimatedView.tempGameMatrix[i][j - 1] != 6
											&& AnimatedView.mainGameMatrix[i][j - 2] != 98
											&& AnimatedView.tempGameMatrix[i][j - 2] != 1
											&& AnimatedView.tempGameMatrix[i][j - 2] != 2
											&& AnimatedView.tempGameMatrix[i][j - 2] != 3
											&& AnimatedView.tempGameMatrix[i][j - 2] != 4
											&& AnimatedView.tempGameMatrix[i][j - 2] != 5
											&& AnimatedView.tempGameMatrix[i][j - 2] != 6
											&& AnimatedView.virtualmatrix[i][j - 1] % 10 == temp
											&& AnimatedView.virtualmatrix[i][j - 2] % 10 == temp) {
										if (temp2[i][j - 1] != 1) {
											horizontalcount++;
										}
										if (temp2[i][j - 2] != 1) {
											horizontalcount++;
										}
										temp2[i][j - 1] = 1;
										temp2[i][j - 2] = 1;
										count++;

									}
									/* right and right */
									if (j >= 0
											&& j + 2 < col
											&& AnimatedView.virtualmatrix[i][j + 1] != 99
											&& AnimatedView.virtualmatrix[i][j + 2] != 99
											&& AnimatedView.mainGameMatrix[i][j + 1] != 98
											&& AnimatedView.tempGameMatrix[i][j + 1] != 1
											&& AnimatedView.tempGameMatrix[i][j + 1] != 2
											&& AnimatedView.tempGameMatrix[i][j + 1] != 3
											&& AnimatedView.tempGameMatrix[i][j + 1] != 4
											&& AnimatedView.tempGameMatrix[i][j + 1] != 5
											&& AnimatedView.tempGameMatrix[i][j + 1] != 6
											&& AnimatedView.mainGameMatrix[i][j + 2] != 98
											&& AnimatedView.tempGameMatrix[i][j + 2] != 1
											&& AnimatedView.tempGameMatrix[i][j + 2] != 2
											&& AnimatedView.tempGameMatrix[i][j + 2] != 3
											&& AnimatedView.tempGameMatrix[i][j + 2] != 4
											&& AnimatedView.tempGameMatrix[i][j + 2] != 5
											&& AnimatedView.tempGameMatrix[i][j + 2] != 6
											&& AnimatedView.virtualmatrix[i][j + 1] % 10 == temp
											&& AnimatedView.virtualmatrix[i][j + 2] % 10 == temp) {
										if (temp2[i][j + 1] != 1) {
											horizontalcount++;
										}
										if (temp2[i][j + 2] != 1) {
											horizontalcount++;
										}

										temp2[i][j + 1] = 1;
										temp2[i][j + 2] = 1;
										count++;

									}

								} catch (Exception e) {

								}
							}
						}
					}
				}
				// Example: pass 1 matches one run with m 0, so hasMore stays true; pass 2 matches
				// the same run again, count equals m and the loop stops. If the first pass matches
				// nothing, count and m are both 0 and the loop stops at once.
				if (count > 0 && count > m) {
					hasMore = true;
				} else {
					if (m == count) {
						hasMore = false;
					}
				}
				m = count;
				// A seed that starts no run leaves isReadyToCrash as it was.
				if (hasMore == false && m > 0) {
					isReadyToCrash = true;
				}
			}
			// Counts the marked cells in the scanned rows, including the seed.
			int i = 0;
			if (isReadyToCrash) {

				for (int s = AnimatedView.lowerRow; s < row; s++) {
					for (int t = 0; t < col; t++) {

						if (temp2[s][t] == 1) {
							// Keeps the tally at zero if the last pass matched nothing.
							if (m > 0) {
								i++;
							}
						}

					}
				}
			}
			
			// crash when more than two cells are in the chain
			if (i > 2) {
				// The score is fixed at 3 whatever the chain length; a chain of five marked cells
				// still gives 3.
				tempscore = 3;
				isCrased = true;
				isReadyToCrash = false;
			}
		} catch (Exception e) {
			// Any other exception is only printed, and the result fields keep whatever values they
			// had when it was thrown.
			e.printStackTrace();
		}
	}

}
