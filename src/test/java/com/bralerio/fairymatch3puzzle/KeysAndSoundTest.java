/*
 * Checks key and sound handling: volume keys step the music stream and report the press consumed,
 * and Sound's effects still play after the activity is paused and resumed.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class KeysAndSoundTest {

	@Test
	public void volumeKeysChangeTheMusicVolumeAndAreConsumed() throws Exception {
		Phone phone = new Phone().start();
		AudioManager audio = (AudioManager) phone.main.getSystemService(Context.AUDIO_SERVICE);
		// Starts from a known volume of 5, so each key's single step can be checked.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int volume = 5;
		assertTrue(phone.key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(phone.key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		phone.stop();
	}

	@Test
	public void effectsLoadOnResumeAndMenuTapsClick() throws Exception {
		Phone phone = new Phone().start();
		ShadowSoundPool pool = shadowOf(Phone.soundPool());
		phone.tap(395, 495);
		assertTrue(pool.wasResourcePlayed(R.raw.sfx_click));
		// a pause releases the pool, a resume loads it again
		phone.controller.pause().resume();
		// Phone.soundPool waits until the new pool holds all its effects, so the effect played
		// next comes from the reloaded pool.
		ShadowSoundPool again = shadowOf(Phone.soundPool());
		Sound.playSound(13);
		Sound.stopSound(13);
		assertTrue(again.wasResourcePlayed(R.raw.go));
		phone.stop();
		assertTrue(Phone.errors.toString(), Phone.errors.isEmpty());
	}
}
