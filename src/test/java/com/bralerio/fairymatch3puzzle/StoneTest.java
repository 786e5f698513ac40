package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a process of its own: a level left in play carries its state to the next. */
public class StoneTest extends ObstacleTest {

	@Test
	public void stonesAndDoubleStonesBreakLayerByLayer() throws Exception {
		Phone phone = open(48);
		int layers = stoneLayers();
		assertTrue(layers > 0);
		assertTrue(hit(phone, (r, c) -> AnimatedView.tempGameMatrix[r][c] == 4 || AnimatedView.tempGameMatrix[r][c] == 5,
				() -> stoneLayers() < layers));
		phone.stop();
	}
}
