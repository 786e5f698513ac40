package com.bralerio.fairymatch3puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PauseTest {

	@Test
	public void backOrThePauseAreaOpensThePauseMenuResumeAndHomeLeaveIt() throws Exception {
		Phone phone = BoardTest.level1();
		int[][] before = BoardTest.board();

		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("pause", Phone.page());
		phone.idle(600);
		// the pause dialog placeholder has slid in
		assertEquals(0xFF4A2C6F, phone.pixel(240, 330));
		// the left end of the drawn Resume button
		phone.tap(292, 446);
		phone.idle(800);
		assertEquals("play", Phone.page());
		assertArrayEquals(before, BoardTest.board());
		assertEquals(10, AnimatedView.leftmoves);

		phone.tap(45, 45);
		assertEquals("pause", Phone.page());
		phone.idle(600);
		// the right end of the drawn Home button
		phone.tap(196, 446);
		phone.idle(800);
		assertEquals("home", Phone.page());
		phone.stop();
	}
}
