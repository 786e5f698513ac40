/*
 * Launches the app as the launcher would, checks that the splash progress bar reaches 100 and that
 * MainActivity is started next, then opens that intent. It then checks the home page, the playing
 * music and the live game thread.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest {

	@Test
	public void launcherLoadsAndOpensTheHomePageWithMusic() throws Exception {
		Phone phone = new Phone();
		Intent next = phone.launch();
		assertEquals(100, phone.splash.progressBar.getProgress());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		phone.open(next);
		// the home placeholder's Play button
		assertEquals(0xFF43A047, phone.pixel(395, 480));
		assertEquals("home", Phone.page());
		assertTrue(MainActivity.mPlayer.isPlaying());
		assertTrue(phone.thread.isAlive());
		phone.stop();
		// Checked after stop, so errors that Phone recorded during shutdown also fail the test.
		assertTrue(Phone.errors.toString(), Phone.errors.isEmpty());
	}
}
