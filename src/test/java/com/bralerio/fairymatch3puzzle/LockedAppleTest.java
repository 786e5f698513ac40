package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class LockedAppleTest extends ObstacleTest {

	@Test
	public void lockedApplesOpenAndApplesAreCollected() throws Exception {
		Phone phone = open(56);
		// the tutorial's move lines up the three locked apples of column 2: they open into an apple
		assertEquals(6, AnimatedView.virtualmatrix[10][2]);
		phone.swap(10, 2, 11, 2);
		assertTrue(BoardTest.firstChange(phone, () -> count(7)) > 0);
		assertTrue(phone.waitForBoard());
		assertEquals(0, AnimatedView.applecount);

		// a line of three apples is collected towards the apple goal
		synchronized (phone.holder) {
			AnimatedView.virtualmatrix[13][0] = 7;
			AnimatedView.virtualmatrix[13][1] = 7;
			AnimatedView.virtualmatrix[12][2] = 7;
			AnimatedView.virtualmatrix[13][2] = 1;
		}
		phone.swap(12, 2, 13, 2);
		assertEquals(3, BoardTest.firstChange(phone, () -> AnimatedView.applecount));
		phone.stop();
	}
}
