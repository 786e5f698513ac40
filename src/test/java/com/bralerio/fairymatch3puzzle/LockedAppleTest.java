package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class LockedAppleTest extends ObstacleTest {

	@Test
	public void lockedApplesOpen() throws Exception {
		Phone phone = open(56);
		int locked = count(6);
		assertTrue(hit(phone, (r, c) -> AnimatedView.virtualmatrix[r][c] == 6, () -> count(6) < locked));
		phone.stop();
	}
}
