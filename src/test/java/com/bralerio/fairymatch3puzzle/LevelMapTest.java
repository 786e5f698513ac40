package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelMapTest {

	@Test
	public void opensAtTheBottomScrollsAndStartsOnlyUnlockedLevels() throws Exception {
		Phone phone = new Phone().start();
		phone.tap(395, 495);
		assertEquals("level map", Phone.page());
		float bottom = -3 * 800;
		assertEquals(bottom, LevelScreen.y, 0);

		// level 2 is locked: a tap on it does nothing
		phone.tap(185, 665);
		assertEquals("level map", Phone.page());

		// flings downwards scroll up through the maps to the top one, and back
		for (int i = 0; i < 20 && LevelScreen.y < 0; i++) {
			phone.drag(240, 150, 240, 650);
			phone.idle(400);
		}
		// the top map: a fling may rest a few pixels past it
		assertTrue(LevelScreen.y >= 0 && LevelScreen.y < 40);
		phone.idle(200);
		assertEquals(0xFFBF360C, phone.pixel(240, 790));
		for (int i = 0; i < 20 && LevelScreen.y > bottom; i++) {
			phone.drag(240, 650, 240, 150);
			phone.idle(400);
		}
		assertTrue(LevelScreen.y <= bottom && LevelScreen.y > bottom - 40);

		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("home", Phone.page());
		phone.tap(395, 495);
		phone.tap(55, LevelScreen.position.get(0).Y + LevelScreen.y);
		assertEquals("play", Phone.page());
		assertEquals(1, AnimatedView.levelno);
		phone.stop();
		assertTrue(Phone.errors.toString(), Phone.errors.isEmpty());
	}
}
