package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class BubbleTest extends ObstacleTest {

	@Test
	public void bubblesPop() throws Exception {
		Phone phone = open(26);
		assertTrue(hit(phone, (r, c) -> AnimatedView.virtualmatrix[r][c] / 10 == 52, () -> AnimatedView.bubblecount > 0));
		phone.stop();
	}
}
