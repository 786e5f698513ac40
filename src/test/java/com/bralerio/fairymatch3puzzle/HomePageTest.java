/*
 * Checks the home page's tap areas on a fresh launch. Play opens the level map, while More and
 * Share start intents that Robolectric records instead of running. Taps elsewhere, or under the
 * exit dialog, change nothing. The @After step stops the game loop and fails the test when any app
 * thread threw.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HomePageTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets its own launch.
	 */
	private final Phone phone = new Phone().start();

	@After
	public void stop() throws Exception {
		phone.stop();
		assertTrue(Phone.errors.toString(), Phone.errors.isEmpty());
	}

	@Test
	public void playOpensTheLevelMap() {
		phone.tap(395, 495);
		assertEquals("level map", Phone.page());
		phone.idle(300);
		// the bottom map's own colour, no longer the home page's
		assertEquals(0xFF2E7D32, phone.pixel(240, 400));
	}

	@Test
	public void moreOpensTheDeveloperPage() {
		phone.tap(110, 650);
		Intent view = shadowOf(phone.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(DefaultData.defaultUrl, view.getDataString());
		assertEquals("home", Phone.page());
	}

	@Test
	public void shareOffersTheRateAddressAsText() {
		phone.tap(350, 650);
		Intent chooser = shadowOf(phone.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(DefaultData.RateUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void tapsOutsideTheAreasOrUnderTheExitDialogChangeNothing() {
		phone.tap(240, 200);
		assertEquals("home", Phone.page());
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("exit dialog", Phone.page());
		// With the dialog up, the Share and Play points must neither start an activity nor change
		// the page.
		phone.tap(350, 650);
		phone.tap(395, 495);
		assertEquals("exit dialog", Phone.page());
		assertNull(shadowOf(phone.main).getNextStartedActivity());
	}
}
