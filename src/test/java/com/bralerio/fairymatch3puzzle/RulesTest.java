package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The board rules, on boards laid in AnimatedView's own matrices with the game loop stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class RulesTest {
	private static Phone phone;
	private final CheakSame same = new CheakSame();
	private final CheakSame1 same1 = new CheakSame1();

	@Before
	public void board() throws Exception {
		if (phone == null) {
			phone = new Phone().start();
			phone.stop();
		}
		// every cell open, no obstacles, and a pattern with no line: colour (col + 2 row) % 5 + 1
		for (int r = 0; r < AnimatedView.row_count; r++)
			for (int c = 0; c < AnimatedView.col_count; c++) {
				AnimatedView.mainGameMatrix[r][c] = 0;
				AnimatedView.tempGameMatrix[r][c] = 0;
				AnimatedView.moveIndexMatrix[r][c] = 0;
				AnimatedView.virtualmatrix[r][c] = (c + 2 * r) % 5 + 1;
			}
		AnimatedView.pointlist.clear();
		CheakSame.isCrased = false;
	}

	/** Colour 6 stands for a gem colour the pattern never uses, so only the cells put line up. */
	private static void put(int colour, int... cells) {
		for (int k = 0; k < cells.length; k += 2)
			AnimatedView.virtualmatrix[cells[k]][cells[k + 1]] = colour;
	}

	/** Lines at the cell (10,3), as both sides of a swap see them. */
	private void assertLine(boolean crashed, int horizontal, int vertical) {
		same.cheakChain(6, 10, 3);
		same1.cheakChain1(6, 10, 3);
		assertEquals(crashed, CheakSame.isCrased);
		assertEquals(crashed, CheakSame1.isCrased);
		if (crashed) {
			assertEquals(horizontal, CheakSame.horizontalcount);
			assertEquals(vertical, CheakSame.verticalcount);
			assertEquals(horizontal, CheakSame1.horizontalcount);
			assertEquals(vertical, CheakSame1.verticalcount);
		}
	}

	@Test
	public void linesOfThreeFourAndFive() {
		assertLine(false, 0, 0);
		put(6, 10, 1, 10, 2, 10, 3);
		assertLine(true, 3, 1);
		put(6, 10, 4);
		assertLine(true, 4, 1);
		put(6, 10, 5);
		assertLine(true, 5, 1);
	}

	@Test
	public void verticalLinesLAndTShapes() {
		put(6, 10, 3, 11, 3, 12, 3);
		assertLine(true, 1, 3);
		put(6, 10, 1, 10, 2);
		assertLine(true, 3, 3);
		put(6, 10, 4);
		AnimatedView.virtualmatrix[10][1] = 1;
		assertLine(true, 3, 3);
	}

	@Test
	public void twoInARowOrALineBrokenByAHoleOrABlockIsNoLine() {
		put(6, 10, 2, 10, 3);
		assertLine(false, 0, 0);
		put(6, 10, 1);
		AnimatedView.mainGameMatrix[10][2] = 98;
		assertLine(false, 0, 0);
		AnimatedView.mainGameMatrix[10][2] = 0;
		AnimatedView.tempGameMatrix[10][2] = 4;
		assertLine(false, 0, 0);
	}

	private static boolean hint() throws Exception {
		CheakSamehint.isCrased = false;
		Method search = AnimatedView.class.getDeclaredMethod("playHintAnimation");
		search.setAccessible(true);
		search.invoke(phone.view);
		return CheakSamehint.isCrased;
	}

	@Test
	public void aHintExactlyWhenAValidSwapExists() throws Exception {
		assertFalse(hint());
		// (9,3) moved down to (10,3) lines up with (10,1) and (10,2)
		put(6, 10, 1, 10, 2, 9, 3);
		assertTrue(hint());
		assertEquals(3, AnimatedView.pointlist.size());
		pointamit from = AnimatedView.pointlist.get(0);
		assertEquals(9, from.row);
		assertEquals(3, from.col);
		// a gem that cannot move blocks the only swap
		AnimatedView.pointlist.clear();
		AnimatedView.tempGameMatrix[9][3] = 4;
		assertFalse(hint());
	}

	@Test
	public void aColumnOfFiveBlastsItsThreeColumnsAndALockedAppleEndsOnlyTheSweepOfItsOwn() {
		AnimatedView.targetjellylist.clear();
		AnimatedView.targetjellylist.add(1);
		AnimatedView.verticalblastlist.clear();
		put(2, 9, 3, 10, 3, 11, 3, 12, 3, 13, 3);
		// two locked apples at the top of the left column
		put(6, 7, 2, 8, 2);
		phone.view.ReArrangeMatrix();
		assertEquals(3, AnimatedView.verticalblastlist.size());
		assertEquals(7, AnimatedView.virtualmatrix[7][2]);
		assertEquals(6, AnimatedView.virtualmatrix[8][2]);
		// the target colour 1 in the right column is powered
		assertEquals(531, AnimatedView.virtualmatrix[13][4]);
	}

	@Test
	public void eachLevelsTotalIsTheSumOfItsGoals() throws Exception {
		Method reset = AnimatedView.class.getDeclaredMethod("resetGameLevel");
		reset.setAccessible(true);
		for (int level = 1; level <= 60; level++) {
			AnimatedView.levelno = level;
			reset.invoke(phone.view);
			assertEquals("level " + level, AnimatedView.totaljelly1 + AnimatedView.totaljelly2 + AnimatedView.totaljelly3
					+ AnimatedView.totaljelly4 + AnimatedView.totaljelly5 + AnimatedView.bubbletarget + AnimatedView.firetarget
					+ AnimatedView.talatarget + AnimatedView.appletarget, AnimatedView.totaljelly);
		}
	}

	@Test
	public void gemsFallIntoHolesNotThroughBlocksOrIntoHolesOfTheLayoutAndTheTopRefills() {
		int[][] before = BoardTest.board();
		// column 1: one hole at the bottom
		AnimatedView.virtualmatrix[12][1] = 99;
		// column 3: a stone at (10,3) above a hole
		AnimatedView.tempGameMatrix[10][3] = 4;
		AnimatedView.virtualmatrix[10][3] = 99;
		AnimatedView.virtualmatrix[12][3] = 99;
		// column 5: a cell outside the layout (98) above a hole
		AnimatedView.mainGameMatrix[11][5] = 98;
		AnimatedView.virtualmatrix[11][5] = 98;
		AnimatedView.virtualmatrix[12][5] = 99;
		for (int i = 0; i < 10; i++) {
			phone.view.SetMoveIndexMatrix();
			phone.view.ReArrangeMatrix();
		}
		int[][] v = AnimatedView.virtualmatrix;
		for (int r = 1; r <= 12; r++)
			assertEquals("col 1 row " + r, before[r - 1][1], v[r][1]);
		assertEquals(before[11][3], v[12][3]);
		// the hole under the stone fills from the side: the gem left of the stone slides down
		// into it and the rest of its column falls one
		assertEquals(before[10][2], v[11][3]);
		assertEquals(before[9][2], v[10][2]);
		assertEquals(99, v[10][3]);
		assertEquals(before[9][3], v[9][3]);
		assertEquals(98, v[11][5]);
		assertEquals(before[10][5], v[12][5]);
		assertEquals(before[9][5], v[10][5]);
		for (int c : new int[] {1, 5}) {
			assertTrue(v[0][c] >= 1 && v[0][c] <= 5);
		}
		assertEquals(before[13][1], v[13][1]);
	}
}
