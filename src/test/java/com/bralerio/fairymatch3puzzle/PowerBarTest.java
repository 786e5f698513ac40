/*
 * Checks on a level-2 board that a full power bar sends projectiles which power up gems of goal
 * colours. It plays matches of non-goal colours until AnimatedView.vecterlist fills, waits for the
 * list to empty, then scans the rows from lowerRow down for powered cells.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PowerBarTest {

	@Test
	public void aFullBarSendsProjectilesThatPowerUpGoalGems() throws Exception {
		Phone.stored("currentLevel", "2");
		Phone phone = new Phone().start();
		phone.openLevel(2);
		// matches of colours that are not goals fill the bar
		boolean sent = false;
		for (int i = 0; i < 14 && !sent && phone.waitForBoard(); i++) {
			// When playColour finds no swap of a non-goal colour it returns false, and the hinted
			// swap is played instead.
			if (!phone.playColour(c -> !AnimatedView.targetjellylist.contains(c)))
				phone.playHint(5000);
			long end = System.currentTimeMillis() + 3000;
			while (!sent && System.currentTimeMillis() < end) {
				sent = !AnimatedView.vecterlist.isEmpty();
				phone.idle(20);
			}
		}
		assertTrue("projectiles sent", sent);
		long end = System.currentTimeMillis() + 5000;
		while (!AnimatedView.vecterlist.isEmpty() && System.currentTimeMillis() < end)
			phone.idle(20);
		int powered = 0;
		for (int r = AnimatedView.lowerRow; r < AnimatedView.row_count; r++)
			for (int c = 0; c < AnimatedView.col_count; c++)
				if (AnimatedView.virtualmatrix[r][c] / 10 == 53) {
					// A cell whose value has 53 tens counts as powered, and its units digit must
					// be one of the goal colours.
					assertTrue(AnimatedView.targetjellylist.contains(AnimatedView.virtualmatrix[r][c] % 10));
					powered++;
				}
		assertTrue(powered > 0);
		phone.stop();
	}
}
