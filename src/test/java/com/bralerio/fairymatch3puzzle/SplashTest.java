/*
 * Presses Back on the splash screen while images are still loading and answers the exit dialog.
 * Yes must finish the splash and never start MainActivity. The neutral button must close the
 * dialog and let loading go on until MainActivity starts.
 */
package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SplashTest {

	/**
	 * Presses Back while Images is loading: the loader's next decode waits for the application's
	 * assets, which this thread holds until the dialog is answered.
	 */
	private Splash backWhileLoading(int button) {
		// Leaving this block releases the lock. The loader can resume only after the dialog has
		// been answered and the main looper idled.
		synchronized (RuntimeEnvironment.getApplication().getResources().getAssets()) {
			Splash splash = Robolectric.buildActivity(Splash.class,
					new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
			assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK,
					new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("Do you want to Exit? ", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			shadowOf(android.os.Looper.getMainLooper()).idle();
			// No activity may have started while the lock is held, whichever button was pressed.
			assertNull(shadowOf(splash).getNextStartedActivity());
			return splash;
		}
	}

	@Test
	public void yesClosesTheSplashAndTheGameNeverOpens() throws Exception {
		Splash splash = backWhileLoading(DialogInterface.BUTTON_POSITIVE);
		assertTrue(splash.isFinishing());
		// the loader ends with the last image; then it decides whether to open the game
		long end = System.currentTimeMillis() + 30000;
		// Images.menubar1 becoming non-null is taken as the loader reaching its last image. The 30
		// s cap ends the wait if it never does.
		while (Images.menubar1 == null && System.currentTimeMillis() < end)
			Thread.sleep(20);
		// The extra half second gives the loader time to start MainActivity, so the null check
		// below is meaningful.
		Thread.sleep(500);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void noClosesTheDialogAndLoadingGoesOnIntoTheGame() throws Exception {
		Splash splash = backWhileLoading(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(splash.isFinishing());
		long end = System.currentTimeMillis() + 30000;
		Intent next = null;
		// Polls every 20 ms for up to 30 s, because loading runs apart from this thread and starts
		// the activity later.
		while (next == null && System.currentTimeMillis() < end) {
			next = shadowOf(splash).getNextStartedActivity();
			Thread.sleep(20);
		}
		assertNotNull(next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
