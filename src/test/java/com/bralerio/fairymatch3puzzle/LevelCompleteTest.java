package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelCompleteTest {

	/**
	 * Plays level 1 towards its goals until the complete screen has slid in; the refills are
	 * random, so a failed try is retried from the failed screen. Returns the moves left when the
	 * goals were met.
	 */
	static int completeLevel1(Phone phone) throws Exception {
		int leftover = 0;
		phone.tap(395, 495);
		phone.tap(55, 703);
		for (int attempt = 0; attempt < 5 && !AnimatedView.islevelCompleted; attempt++) {
			if (attempt > 0) {
				phone.tap(368, 520);
				phone.idle(1500);
			}
			for (int i = 0; i < 10 && (AnimatedView.ball1count < 5 || AnimatedView.ball2count < 5)
					&& phone.waitForBoard(); i++) {
				if (!phone.playColour(c -> AnimatedView.targetjellylist.contains(c)))
					phone.playHint(5000);
			}
			leftover = AnimatedView.leftmoves;
			long end = System.currentTimeMillis() + 20000;
			while (!(AnimatedView.islevelCompleted && !LevelComplete.slidingIn)
					&& !(AnimatedView.isLevelFailed && !LevelFailed.slidingIn) && System.currentTimeMillis() < end)
				phone.idle(50);
		}
		assertEquals("complete", Phone.page());
		return leftover;
	}

	@Test
	public void leftoverMovesBecomeBombsThenNextUnlocksAndStartsLevel2() throws Exception {
		Phone phone = new Phone().start();
		completeLevel1(phone);
		// the moves left when the goals were met went to the bombs
		assertEquals(0, AnimatedView.leftmoves);
		assertTrue(AnimatedView.countStar > 0);

		phone.tap(368, 594);
		phone.idle(1500);
		assertEquals("play", Phone.page());
		assertEquals(2, AnimatedView.levelno);
		assertEquals(2, MainActivity.gameLevel);
		assertEquals(15, AnimatedView.leftmoves);
		assertEquals("2", phone.main.getPreferences(0).getString("currentLevel", null));
		phone.stop();
	}
}
