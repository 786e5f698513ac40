/*
 * Checks the exit dialog that the back key opens on the home page. Each test starts the app
 * through Phone, presses back, and taps one of the dialog's three buttons by its screen point. The
 * two buttons that leave the app share one check, which reads back MainActivity's preferences and
 * the statuses Phone recorded from System.exit.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ExitDialogTest {
	/**
	 * The saved level is the higher of the unlocked level and the level played, so gameLevel 3
	 * with levelno 1 must read "3". exits must hold exactly one status, 0.
	 */
	private void assertSavedAndEnded(Phone phone) {
		SharedPreferences prefs = phone.main.getPreferences(0);
		assertEquals(String.valueOf(Math.max(MainActivity.gameLevel, AnimatedView.levelno)),
				prefs.getString("currentLevel", null));
		assertEquals(String.valueOf(AnimatedView.totalscore), prefs.getString("totalscore", null));
		assertEquals(List.of(0), phone.exits);
		assertTrue(phone.main.isFinishing());
	}

	@Test
	public void noClosesTheDialogAndTheHomePageTakesTouchesAgain() throws Exception {
		Phone phone = new Phone().start();
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("exit dialog", Phone.page());
		phone.tap(236, 470);
		assertEquals("home", Phone.page());
		phone.tap(395, 495);
		assertEquals("level map", Phone.page());
		phone.stop();
	}

	@Test
	public void yesSavesProgressAndEndsTheApp() throws Exception {
		Phone phone = new Phone().start();
		// Set before the press so that the saved score is one the test chose.
		AnimatedView.totalscore = 340;
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.tap(236, 390);
		assertEquals("340", phone.main.getPreferences(0).getString("totalscore", null));
		assertSavedAndEnded(phone);
		phone.stop();
	}

	@Test
	public void rateItOpensTheStorePageThenEndsTheApp() throws Exception {
		Phone phone = new Phone().start();
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.tap(236, 550);
		Intent view = shadowOf(phone.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(DefaultData.RateUrl, view.getDataString());
		assertSavedAndEnded(phone);
		phone.stop();
	}
}
