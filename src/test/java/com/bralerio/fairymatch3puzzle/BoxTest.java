package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class BoxTest extends ObstacleTest {

	@Test
	public void boxesTakeTwoHits() throws Exception {
		Phone phone = open(41);
		assertEquals(3, AnimatedView.tempGameMatrix[9][1]);
		assertTrue(hit(phone, (r, c) -> AnimatedView.tempGameMatrix[r][c] == 2 || AnimatedView.tempGameMatrix[r][c] == 3,
				() -> AnimatedView.talacount > 0));
		phone.stop();
	}
}
