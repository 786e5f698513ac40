/*
 * Checks the goal panel that opens level 1, and the tutorial hand. The first test waits for the
 * panel's pixels, then for AnimatedView.hintbox to clear by itself, and then makes the tutorial
 * swap. The second clears the panel with a tap.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelStartTest {

	@Test
	public void panelShowsTheGoalsThenSlidesAwayAndTheHandGoesWithTheFirstGoodSwap() throws Exception {
		Phone phone = new Phone().start();
		phone.tap(395, 495);
		phone.tap(55, 703);
		assertEquals(10, AnimatedView.leftmoves);
		assertEquals(java.util.List.of(1, 2), AnimatedView.targetjellylist);
		// the panel (lvlcompfaildialog) slides in with one icon per goal: red and green
		long shown = System.currentTimeMillis() + 3000;
		// Polls the red goal icon's pixel for up to 3 s, since the panel is still sliding in.
		while (phone.pixel(112, 392) != 0xFFE53935 && System.currentTimeMillis() < shown)
			phone.idle(20);
		assertTrue(AnimatedView.hintbox);
		assertEquals(0xFFF5E6C8, phone.pixel(60, 300));
		assertEquals(0xFFE53935, phone.pixel(112, 392));
		assertEquals(0xFF43A047, phone.pixel(224, 392));
		long end = System.currentTimeMillis() + 10000;
		while (AnimatedView.hintbox && System.currentTimeMillis() < end)
			phone.idle(50);
		assertFalse("slides away by itself", AnimatedView.hintbox);

		// the tutorial hand shows until the first good swap
		assertTrue(AnimatedView.hand);
		// The tutorial swap moves a green down beside two greens. It makes a line, spends one move
		// and hides the hand.
		phone.swap(7, 3, 8, 3);
		phone.waitForBoard();
		assertFalse(AnimatedView.hand);
		assertEquals(9, AnimatedView.leftmoves);
		phone.stop();
	}

	@Test
	public void aTapSendsThePanelAway() throws Exception {
		Phone phone = new Phone().start();
		phone.tap(395, 495);
		phone.tap(55, 703);
		phone.idle(300);
		assertTrue(AnimatedView.hintbox);
		phone.tap(240, 400);
		assertFalse(AnimatedView.hintbox);
		phone.stop();
	}
}
