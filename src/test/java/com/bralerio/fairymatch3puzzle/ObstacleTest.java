/*
 * Gives the obstacle tests their shared steps. open starts the app as a player who has reached
 * level 60 and plays the chosen level. hit keeps making swaps, found by the game's hint search,
 * that lie beside an obstacle cell until a done condition holds. count and stoneLayers read the
 * board for checks.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each obstacle is hit by a match beside it, on the levels that lay it out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class ObstacleTest {

	interface Cell {
		boolean is(int row, int col);
	}

	static Phone open(int level) {
		Phone.stored("currentLevel", "60");
		Phone phone = new Phone().start();
		phone.openLevel(level);
		assertEquals(level, AnimatedView.levelno);
		phone.waitForBoard();
		return phone;
	}

	/**
	 * Looks at the line cell and its four neighbours, skipping any off the board; the Cell test
	 * decides what counts as an obstacle.
	 */
	private static boolean beside(pointamit p, Cell obstacle) {
		int[][] around = {{0, 0}, {-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] d : around) {
			int r = p.row + d[0], c = p.col + d[1];
			if (r >= 0 && r < AnimatedView.row_count && c >= 0 && c < AnimatedView.col_count && obstacle.is(r, c))
				return true;
		}
		return false;
	}

	/** Makes the game's hinted swaps whose line lies beside an obstacle until done. */
	static boolean hit(Phone phone, Cell obstacle, BooleanSupplier done) {
		for (int i = 0; i < 25 && !done.getAsBoolean() && phone.waitForBoard(); i++) {
			if (!phone.playWhere(h -> beside(h[1], obstacle) || beside(h[2], obstacle) || beside(h[3], obstacle)))
				phone.playHint(5000);
		}
		phone.waitForBoard();
		return done.getAsBoolean();
	}

	static int count(int value) {
		int n = 0;
		for (int r = AnimatedView.lowerRow; r < AnimatedView.row_count; r++)
			for (int c = 0; c < AnimatedView.col_count; c++)
				if (AnimatedView.virtualmatrix[r][c] == value)
					n++;
		return n;
	}

	/**
	 * Counts stone layers: a 5 counts two and a 4 counts one, so cells 5, 4 and 0 give 3.
	 */
	static int stoneLayers() {
		int n = 0;
		for (int[] row : AnimatedView.tempGameMatrix)
			for (int v : row)
				n += v == 5 ? 2 : v == 4 ? 1 : 0;
		return n;
	}

}
