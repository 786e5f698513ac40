package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class FireBoxTest extends ObstacleTest {

	@Test
	public void fireBoxesBecomeTorches() throws Exception {
		Phone phone = open(11);
		assertEquals(6, AnimatedView.tempGameMatrix[8][1]);
		// a drag onto a fire box does nothing
		int[][] before = BoardTest.board();
		phone.swap(8, 2, 8, 1);
		phone.idle(500);
		assertArrayEquals(before, BoardTest.board());

		assertTrue(hit(phone, (r, c) -> AnimatedView.tempGameMatrix[r][c] == 6, () -> AnimatedView.firecount > 0));
		int torches = 0;
		for (int[] row : AnimatedView.tempGameMatrix)
			for (int v : row)
				if (v == 9)
					torches++;
		assertEquals(AnimatedView.firecount, torches);
		phone.stop();
	}
}
