package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class LockedAppleTest extends ObstacleTest {

	@Test
	public void lockedApplesOpen() throws Exception {
		Phone phone = open(56);
		// the layout has locked apples only, and new gems may be locked apples too: an open apple
		// (7, or 537 once powered) comes only from a locked one that a match opened
		assertTrue(count(6) > 0);
		assertTrue(hit(phone, (r, c) -> AnimatedView.virtualmatrix[r][c] == 6, () -> count(7) + count(537) > 0));
		phone.stop();
	}
}
