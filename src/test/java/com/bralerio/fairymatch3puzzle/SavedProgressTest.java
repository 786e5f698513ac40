package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SavedProgressTest {

	@Test
	public void homeAfterLevel1UnlocksLevel2AndANewStartRestoresIt() throws Exception {
		// the score a previous session stored
		Phone.stored("totalscore", "340");
		Phone phone = new Phone().start();
		assertEquals(340, AnimatedView.totalscore);
		LevelCompleteTest.completeLevel1(phone);
		phone.tap(133, 594);
		phone.idle(1500);
		assertEquals("home", Phone.page());
		assertEquals(2, MainActivity.gameLevel);
		phone.stop();
		phone.controller.pause().stop().destroy();

		// a new process starts with nothing in memory
		MainActivity.gameLevel = 0;
		AnimatedView.totalscore = 0;
		Phone again = new Phone().start();
		assertEquals(2, MainActivity.gameLevel);
		assertEquals(340, AnimatedView.totalscore);
		again.tap(395, 495);
		again.idle(300);
		// level 2's marker is the unlocked one now, and it starts
		assertEquals(0xFF283593, again.pixel(175, 665));
		again.tap(185, 665);
		assertEquals("play", Phone.page());
		assertEquals(2, AnimatedView.levelno);
		again.stop();
	}
}
