/*
 * Checks the game's idle hint on level 1. waitFor polls a condition while Phone idles the game
 * loop, and the tests read CheakSamehint.isCrased and AnimatedView.pointlist to see when a hint is
 * shown. One test plays the shown swap; the other lays a board with no possible line and waits for
 * the reshuffle.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HintTest {

	/**
	 * Idles in 20 ms steps until the condition holds or ms pass, then reads it once more, so a
	 * condition that turns true on the last step still counts.
	 */
	private static boolean waitFor(Phone phone, java.util.function.BooleanSupplier what, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!what.getAsBoolean() && System.currentTimeMillis() < end)
			phone.idle(20);
		return what.getAsBoolean();
	}

	@Test
	public void anIdleBoardShowsAValidSwapAndATouchRestartsTheWait() throws Exception {
		Phone phone = BoardTest.level1();
		assertTrue(waitFor(phone, () -> CheakSamehint.isCrased, 8000));
		// A hint is three cells: the gem to move and the two it lines up with.
		assertEquals(3, AnimatedView.pointlist.size());
		// a tap below the board restarts the wait
		phone.tap(240, 760);
		assertFalse(CheakSamehint.isCrased);
		phone.idle(300);
		assertFalse(CheakSamehint.isCrased);
		assertTrue(waitFor(phone, () -> CheakSamehint.isCrased, 8000));
		// the swap it shows makes a line
		assertTrue(phone.playHint(100));
		phone.waitForBoard();
		assertEquals(9, AnimatedView.leftmoves);
		phone.stop();
	}

	@Test
	public void withNoValidSwapTheBoardReshufflesAndPlayGoesOn() throws Exception {
		Phone phone = BoardTest.level1();
		BoardTest.lay(phone);
		int[][] laid = BoardTest.board();
		phone.tap(240, 760);
		assertTrue("reshuffle starts", waitFor(phone, () -> !AnimatedView.listOfTwoVectors.isEmpty(), 8000));
		assertFalse(AnimatedView.istouchdown);
		assertTrue(phone.waitForBoard());
		assertTrue(AnimatedView.listOfTwoVectors.isEmpty());
		assertNotEquals(Arrays.deepToString(laid), Arrays.deepToString(BoardTest.board()));
		assertEquals(10, AnimatedView.leftmoves);
		phone.stop();
	}
}
