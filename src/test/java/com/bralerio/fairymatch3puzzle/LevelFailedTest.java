package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelFailedTest {

	/**
	 * Spends the level's moves on gems that are not its goals, or goals already met, until the
	 * failed screen is in; should the random refills win the level anyway, Next starts another.
	 * Returns the moves that the failed level started with.
	 */
	private static int fail(Phone phone) {
		int moves = 0;
		for (int attempt = 0; attempt < 3 && !AnimatedView.isLevelFailed; attempt++) {
			if (attempt > 0) {
				phone.tap(368, 594);
				phone.idle(1500);
			}
			phone.waitForBoard();
			moves = AnimatedView.leftmoves;
			for (int i = 0; i < 25 && phone.waitForBoard(); i++) {
				if (!phone.playColour(c -> !AnimatedView.targetjellylist.contains(c)
						|| AnimatedView.ballcount[c] >= AnimatedView.totalball[c]))
					phone.playHint(5000);
			}
			long end = System.currentTimeMillis() + 20000;
			while (!(AnimatedView.isLevelFailed && !LevelFailed.slidingIn)
					&& !(AnimatedView.islevelCompleted && !LevelComplete.slidingIn) && System.currentTimeMillis() < end)
				phone.idle(50);
		}
		assertEquals("failed", Phone.page());
		assertEquals(0, AnimatedView.leftmoves);
		return moves;
	}

	@Test
	public void outOfMovesShowsFailedRetryReplaysAndHomeLeaves() throws Exception {
		// a player who has reached level 27
		Phone.stored("currentLevel", "27");
		Phone phone = new Phone().start();
		phone.openLevel(27);
		assertEquals(27, AnimatedView.levelno);
		int moves = fail(phone);
		int level = AnimatedView.levelno;

		phone.tap(368, 520);
		phone.idle(1500);
		assertEquals("play", Phone.page());
		assertEquals(level, AnimatedView.levelno);
		assertEquals(moves, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.ball1count + AnimatedView.bubblecount);

		fail(phone);
		phone.tap(133, 520);
		phone.idle(1500);
		assertEquals("home", Phone.page());
		phone.stop();
	}
}
