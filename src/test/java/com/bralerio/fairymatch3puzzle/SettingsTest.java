/*
 * Opens settings from the home page, toggles music and sound effects, and checks MainActivity's
 * player and the SoundPool's record of played sounds. Effects are tested by going Back and tapping
 * a home-page button, once with effects off and once with them on.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SettingsTest {

	@Test
	public void togglesMusicAndEffectsAndBackCloses() throws Exception {
		Phone phone = new Phone().start();
		ShadowSoundPool pool = shadowOf(Phone.soundPool());
		phone.tap(235, 650);
		assertEquals("settings", Phone.page());

		// first button: the looping music stops, and starts again
		phone.tap(176, 546);
		assertNull(MainActivity.mPlayer);
		phone.tap(176, 546);
		assertTrue(MainActivity.mPlayer.isPlaying());
		assertTrue(MainActivity.mPlayer.isLooping());

		// second button: effects off, so a menu tap plays no click
		phone.tap(300, 546);
		assertTrue(AnimatedView.soundoff);
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("home", Phone.page());
		// Clearing the record first means the next check sees only the sound from the following
		// tap.
		pool.clearPlayed();
		phone.tap(110, 650);
		assertFalse(pool.wasResourcePlayed(R.raw.sfx_click));

		phone.tap(235, 650);
		// A second tap of the effects button turns them back on.
		phone.tap(300, 546);
		assertFalse(AnimatedView.soundoff);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.tap(110, 650);
		assertTrue(pool.wasResourcePlayed(R.raw.sfx_click));
		phone.stop();
	}
}
