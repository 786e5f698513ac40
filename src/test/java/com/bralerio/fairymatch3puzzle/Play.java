package com.bralerio.fairymatch3puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command: mvn -q test -Dtest=Play -Dsteps="395,495; wait 1000; back". Starts the app as
 * a phone would and performs the steps: a tap "x,y", a drag "x1,y1>x2,y2", "back", "wait MS".
 * "level N" opens level N from the home page. -Dreached=N starts with the progress of a player who
 * has reached level N. Each step writes the screen to target/screens/NN.png and prints the page
 * showing; once the app exits, Play stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Play {

	@Test
	public void run() throws Exception {
		if (System.getProperty("reached") != null)
			Phone.stored("currentLevel", System.getProperty("reached"));
		Phone phone = new Phone().start();
		String steps = System.getProperty("steps", "");
		int n = 0;
		report(phone, n, "start");
		for (String step : steps.split(";")) {
			step = step.trim();
			if (step.isEmpty())
				continue;
			if (step.equals("back")) {
				phone.key(KeyEvent.KEYCODE_BACK);
			} else if (step.startsWith("level")) {
				phone.openLevel(Integer.parseInt(step.substring(5).trim()));
			} else if (step.startsWith("wait")) {
				phone.idle(Long.parseLong(step.substring(4).trim()));
			} else if (step.contains(">")) {
				String[] ends = step.split(">");
				String[] a = ends[0].split(","), b = ends[1].split(",");
				phone.drag(Float.parseFloat(a[0].trim()), Float.parseFloat(a[1].trim()),
						Float.parseFloat(b[0].trim()), Float.parseFloat(b[1].trim()));
			} else {
				String[] a = step.split(",");
				phone.tap(Float.parseFloat(a[0].trim()), Float.parseFloat(a[1].trim()));
			}
			report(phone, ++n, step);
			if (!phone.exits.isEmpty())
				break;
		}
		phone.stop();
	}

	private void report(Phone phone, int n, String step) throws Exception {
		phone.idle(800);
		File file = new File(String.format("target/screens/%02d.png", n));
		phone.save(file);
		String page = phone.exits.isEmpty() ? Phone.page() : "exited, status " + phone.exits.get(0);
		StringBuilder line = new StringBuilder(String.format("%02d %-22s page: %s", n, step, page));
		Intent started;
		while ((started = shadowOf(phone.main).getNextStartedActivity()) != null)
			line.append("  started: ").append(started);
		System.out.println(line);
	}
}
