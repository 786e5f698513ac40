package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Board play on level 1, whose layout is fixed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BoardTest {

	static Phone level1() {
		Phone phone = new Phone().start();
		phone.tap(395, 495);
		phone.tap(55, 703);
		phone.waitForBoard();
		return phone;
	}

	static int[][] board() {
		int[][] copy = new int[AnimatedView.row_count][];
		for (int i = 0; i < copy.length; i++)
			copy[i] = AnimatedView.virtualmatrix[i].clone();
		return copy;
	}

	/**
	 * Lays a board with no line and no swap that makes one over level 1's cells (colour
	 * (col + 2 row) % 5 + 1), then the given cells: row, col, value.
	 */
	static void lay(Phone phone, int... cells) {
		synchronized (phone.holder) {
			for (int r = AnimatedView.lowerRow; r < AnimatedView.row_count; r++)
				for (int c = 0; c < AnimatedView.col_count; c++)
					if (AnimatedView.mainGameMatrix[r][c] != 98)
						AnimatedView.virtualmatrix[r][c] = (c + 2 * r) % 5 + 1;
			for (int k = 0; k < cells.length; k += 3)
				AnimatedView.virtualmatrix[cells[k]][cells[k + 1]] = cells[k + 2];
		}
	}

	/** The first value that differs from the one before, read between frames. */
	static int firstChange(Phone phone, IntSupplier value) {
		int before;
		synchronized (phone.holder) {
			before = value.getAsInt();
		}
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			synchronized (phone.holder) {
				if (value.getAsInt() != before)
					return value.getAsInt();
			}
			phone.idle(5);
		}
		return before;
	}

	static int powered() {
		int n = 0;
		for (int r = AnimatedView.lowerRow; r < AnimatedView.row_count; r++)
			for (int c = 0; c < AnimatedView.col_count; c++)
				if (AnimatedView.virtualmatrix[r][c] / 10 == 53)
					n++;
		return n;
	}

	private static void assertNoHoles() {
		for (int r = AnimatedView.lowerRow; r < AnimatedView.row_count; r++)
			for (int c = 0; c < AnimatedView.col_count; c++)
				if (AnimatedView.mainGameMatrix[r][c] != 98)
					assertTrue(r + "," + c, AnimatedView.virtualmatrix[r][c] % 10 >= 1);
	}

	@Test
	public void aLineClearsCountsShowsPointsSpendsAMoveAndTheBoardRefills() throws Exception {
		Phone phone = level1();
		// the tutorial swap: green moves down beside two greens in row 8
		phone.swap(7, 3, 8, 3);
		long end = System.currentTimeMillis() + 8000;
		boolean points = false;
		while (!points && System.currentTimeMillis() < end) {
			points = phone.view.pp.isVisible() || phone.view.pp1.isVisible();
			phone.idle(10);
		}
		assertTrue("points shown", points);
		phone.waitForBoard();
		assertTrue(AnimatedView.ball2count >= 3);
		assertEquals(9, AnimatedView.leftmoves);
		assertNoHoles();
		phone.stop();
	}

	@Test
	public void aSwapWithoutLineGoesBackAndDragsOntoHolesDoNothing() throws Exception {
		Phone phone = level1();
		int[][] before = board();
		phone.swap(9, 1, 9, 2);
		phone.waitForBoard();
		assertArrayEquals(before, board());
		assertEquals(10, AnimatedView.leftmoves);
		phone.swap(8, 1, 8, 0);
		phone.swap(12, 3, 13, 3);
		phone.idle(500);
		assertFalse(AnimatedView.swapobj);
		assertArrayEquals(before, board());
		phone.stop();
	}

	@Test
	public void lineOfFourAndLShapesPowerUpGoalGemsThatThenCountDouble() throws Exception {
		Phone phone = level1();
		// red line of four in row 10: the green left in that row is powered (532)
		lay(phone, 10, 1, 1, 10, 2, 1, 10, 3, 4, 10, 4, 1, 10, 5, 2, 9, 3, 1);
		phone.swap(10, 3, 9, 3);
		assertEquals(1, firstChange(phone, BoardTest::powered));
		phone.waitForBoard();

		// an L of reds with its corner at (10,3): greens in row 10 and column 3 are powered
		lay(phone, 10, 1, 1, 10, 2, 1, 9, 3, 1, 11, 3, 1, 12, 3, 1, 10, 5, 2, 8, 3, 2);
		phone.swap(10, 3, 9, 3);
		assertEquals(2, firstChange(phone, BoardTest::powered));
		phone.waitForBoard();

		// a line of three greens holding one powered gem counts 2 + 1 + 1
		lay(phone, 9, 1, 532, 10, 1, 2, 11, 2, 2);
		int greens = AnimatedView.ball2count;
		phone.swap(11, 2, 11, 1);
		assertEquals(greens + 4, firstChange(phone, () -> AnimatedView.ball2count));
		phone.waitForBoard();
		phone.stop();
	}
}
