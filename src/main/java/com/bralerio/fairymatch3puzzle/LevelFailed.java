/*
 * Draws the level-failed dialog over a dimmed screen and handles its home and retry buttons. Each
 * call of onlevelFailed draws one frame and advances the shared static slideX. Every element is
 * offset by slideX - screenW, so the dialog moves in from the left and later out to the right.
 * onTouchDown marks a button as pressed in AnimatedView's flags, and onTouchUp clears that mark
 * and sets home or retry when the release lands on a button. The following frames act on those
 * flags by sliding the dialog out and then changing AnimatedView's game state.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public class LevelFailed {

	/**
	 * Horizontal offset in pixels, shared by all instances. At 0 every element sits one screen
	 * width left of its layout position, and at screenW it sits exactly at it.
	 */
	public static int slideX;
	/**
	 * Set by onTouchUp and cleared by onlevelFailed once the exit slide has finished, so each exit
	 * runs only once.
	 */
	public static boolean retry;
	public static boolean home;
	/**
	 * True while the dialog is entering; onlevelFailed clears it once slideX has passed screenW.
	 */
	public static boolean slidingIn = true;

	/**
	 * One eighth of the screen width and one ninth of its height, recomputed on every frame and on
	 * every touch down.
	 */
	public float blockW, blockH;

	public static boolean up7;

	Paint backPaint = new Paint();
	Paint textPaint = new Paint();
	Paint shinePaint = new Paint();
	RectF backRect = new RectF();
	Paint dimPaint = new Paint();
	Paint strokePaint = new Paint();

	/**
	 * Called once per frame, and the order matters: slideX is advanced before anything is drawn,
	 * so the dialog, buttons and text all use this frame's offset.
	 */
	public void onlevelFailed(Canvas canvas) {
		blockW = AnimatedView.screenW / 8.0F;
		blockH = AnimatedView.screenH / 9.0F;

		backPaint.setColor(Color.BLACK);
		backPaint.setAlpha(150);
		dimPaint.setColor(Color.BLACK);
		dimPaint.setAlpha(150);

		strokePaint.setStyle(Paint.Style.STROKE);

		// Covers the whole screen in black at alpha 150, dimming the game behind the dialog;
		// strokePaint then outlines the same rectangle.
		backRect = new RectF(0, 0, AnimatedView.screenW, AnimatedView.screenH);
		canvas.drawRect(backRect, backPaint);
		canvas.drawRect(backRect, strokePaint);

		// slide the dialog in from the left until it is fully on screen
		if (AnimatedView.isLevelFailed && slidingIn) {
			// Each frame moves the dialog 4 * 0.025 = 0.1 of the screen width. For example, with
			// screenW 720 the step is 72. Starting from 0, slideX passes 0, 72, ..., 720, then 792,
			// and only the next frame clears slidingIn. So the dialog rests one step past screenW.
			if (slideX <= AnimatedView.screenW) {
				slideX += (int) (4.0F * AnimatedView.screenW * 0.025);
			} else {
				slidingIn = false;
			}
		}

		// Retry and home keep sliding the dialog right. The state only switches once the dialog is
		// a full screen width past its resting place, that is when slideX > 2 * screenW.
		if (retry) {
			// At 720 wide the dialog rests at 792, and each frame adds 72, reaching 1440 after
			// nine steps. Since 1440 is not greater than 1440, a tenth step to 1512 is needed, so
			// the exit takes ten frames.
			slideX += (int) (4.0F * AnimatedView.screenW * 0.025);

			if (slideX > 2 * AnimatedView.screenW) {
				AnimatedView.isLevelFailed = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.backmove = false;
				retry = false;
			}

		}
		if (home) {
			slideX += (int) (4.0F * AnimatedView.screenW * 0.025);

			// Unlike retry, home also re-enables touch, leaves playing mode and shows the home
			// page.
			if (slideX > 2 * AnimatedView.screenW) {
				AnimatedView.isLevelFailed = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.isTouchEnable = true;
				AnimatedView.isPlayingMode = false;
				AnimatedView.ishomepage = true;
				AnimatedView.backmove = false;
				home = false;
			}

		}

		// Only the left and right edges move with slideX, so the dialog slides sideways without
		// changing size. The drawn height is h/1.25, which squeezes the bitmap to 80 percent of
		// its height, with the top at 0.55 * screenH - h/2. For example, at 720 wide with slideX
		// 792 and a 400 wide bitmap, left = 360 - 72 - 200 - 720 + 792 = 160.
		canvas.drawBitmap(
				Images.homedialog,
				new Rect(0, 0, Images.homedialog.getWidth(), Images.homedialog
						.getHeight()),
				new Rect(
						(int) ((AnimatedView.screenW * 0.5) - (int) (AnimatedView.screenW * 0.1)
								- Images.homedialog.getWidth() / 2
								- AnimatedView.screenW + slideX),
						(int) ((AnimatedView.screenH * 0.55) - Images.homedialog
								.getHeight() / 2),
						(int) ((AnimatedView.screenW * 0.5)
								- (int) (AnimatedView.screenW * 0.1)
								- Images.homedialog.getWidth() / 2
								+ Images.homedialog.getWidth()
								- AnimatedView.screenW + slideX),
						(int) ((AnimatedView.screenH * 0.55)
								+ Images.homedialog.getHeight() / 1.25 - Images.homedialog
								.getHeight() / 2)), MainActivity.clear);

		// The home button's left edge is 0.09 * screenW, shifted by slideX - screenW, and its top
		// is 0.6 * screenH.
		if (!AnimatedView.isMenuBtnPressed)
			canvas.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.09)
					- AnimatedView.screenW + slideX,
					(float) (AnimatedView.screenH * (0.6)), MainActivity.clear);
		else
			canvas.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.09)
					- AnimatedView.screenW + slideX,
					(float) (AnimatedView.screenH * (0.6)), MainActivity.clear);

		if (!AnimatedView.isRetryBtnPressed)
			canvas.drawBitmap(Images.retry, (float) (AnimatedView.screenW * 0.58)
					- AnimatedView.screenW + slideX,
					(float) (AnimatedView.screenH * 0.6), MainActivity.clear);
		else
			canvas.drawBitmap(Images.retry, (float) (AnimatedView.screenW * 0.58)
					- AnimatedView.screenW + slideX,
					(float) (AnimatedView.screenH * 0.6), MainActivity.clear);

		// Each string is drawn twice at the same spot: first as a 3 pixel white outline with
		// textPaint, then filled with shinePaint on top.
		textPaint.setAntiAlias(true);
		textPaint.setSubpixelText(true);
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setStrokeWidth(3);
		textPaint.setTypeface(MainActivity.levelCompletetext);
		shinePaint.setTypeface(MainActivity.levelCompletetext);
		shinePaint.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.white));
		shinePaint.setAntiAlias(true);
		shinePaint.setSubpixelText(true);

		textPaint.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.white));
		textPaint.setTextSize((AnimatedView.screenW / 15.0F));
		shinePaint.setTextSize((AnimatedView.screenW / 15.0F));

		int[] color = { AnimatedView.ctx.getResources().getColor(R.color.red),
				AnimatedView.ctx.getResources().getColor(R.color.red) };

		float[] position = { 0, 1 };
		Shader.TileMode tile_mode = Shader.TileMode.MIRROR;
		// The gradient runs from y 0 to 50 with two equal red stops and mirror tiling, so the fill
		// comes out as solid red.
		LinearGradient lin_grad = new LinearGradient(0, 0, 0, 50, color,
				position, tile_mode);
		Shader shader_gradient = lin_grad;
		shinePaint.setShader(shader_gradient);

		canvas.drawText(AnimatedView.ctx.getString(R.string.LevelFailed),
				(float) ((AnimatedView.screenW * 0.39)
						- (textPaint.measureText(AnimatedView.ctx
								.getString(R.string.LevelFailed)) * 0.5))
						- AnimatedView.screenW + slideX,
				(float) (AnimatedView.screenH * 0.47), textPaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.LevelFailed),
				(float) ((AnimatedView.screenW * 0.39)
						- (shinePaint.measureText(AnimatedView.ctx
								.getString(R.string.LevelFailed)) * 0.5))
						- AnimatedView.screenW + slideX,
				(float) (AnimatedView.screenH * 0.47), shinePaint);

		// Centring measures only the Level word, not the added " : " and number, so the line
		// starts at 0.35 * screenW minus half the word's width and runs right from there.
		canvas.drawText(AnimatedView.ctx.getString(R.string.Level) + " : "
				+ AnimatedView.levelno, (float) ((AnimatedView.screenW * 0.35)
				- (textPaint.measureText(AnimatedView.ctx
						.getString(R.string.Level)) * 0.5)) - AnimatedView.screenW
				+ slideX, (float) (AnimatedView.screenH * 0.30), textPaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.Level) + " : "
				+ AnimatedView.levelno,
				(float) ((AnimatedView.screenW * 0.35)
						- (shinePaint.measureText(AnimatedView.ctx
								.getString(R.string.Level)) * 0.5))
						- AnimatedView.screenW + slideX,
				(float) (AnimatedView.screenH * 0.30), shinePaint);
	}

	/**
	 * Only marks a button as pressed; the action itself waits for onTouchUp. Home is tested first,
	 * so a point inside both hit areas counts as home.
	 */
	public void onTouchDown(int x_dn, int y_dn) {
		blockW = AnimatedView.screenW / 8.0F;
		blockH = AnimatedView.screenH / 9.0F;
		// These hit areas are fixed and do not follow slideX. They line up with the drawn buttons
		// only when slideX = screenW + 0.1 * screenW. For example, at 720 wide the home button is
		// drawn at 0.09 * 720 - 720 + 792 = 136.8, which equals 0.19 * 720.
		if (((float) x_dn >= (float) (AnimatedView.screenW * 0.19)
				&& x_dn <= (float) (AnimatedView.screenW * 0.19) + Images.home.getWidth() && (float) y_dn >= (float) (AnimatedView.screenH * 0.60) && y_dn <= (float) (AnimatedView.screenH * 0.60)
				+ Images.home.getHeight())) {
			AnimatedView.isMenuBtnPressed = true;
		} else if (((float) x_dn >= (float) (AnimatedView.screenW * 0.68)
				&& (float) x_dn <= (float) (AnimatedView.screenW * 0.68
						+ Images.retry.getWidth())
				&& (float) y_dn >= (float) (AnimatedView.screenH * 0.60) && y_dn <= (float) (AnimatedView.screenH * 0.60)
				+ Images.retry.getHeight())) {
			AnimatedView.isRetryBtnPressed = true;
		}
	}

	/**
	 * backmove is set on every release. The hit test is repeated on the release point, so a press
	 * that began off the buttons still triggers a button it ends on.
	 */
	public void onTouchUp(int x_up, int y_up) {
		AnimatedView.backmove = true;

		if (AnimatedView.isRetryBtnPressed)
			AnimatedView.isRetryBtnPressed = false;
		else if (AnimatedView.isMenuBtnPressed) {

			AnimatedView.isMenuBtnPressed = false;
		}
		if ((float) x_up >= (float) (AnimatedView.screenW * 0.19)
				&& x_up <= (float) (AnimatedView.screenW * 0.19) + Images.home.getWidth() && (float) y_up >= (float) (AnimatedView.screenH * 0.60) && y_up <= (float) (AnimatedView.screenH * 0.60)
				+ Images.home.getHeight()) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(14);
				// Stopping sound 14 before playing it makes a quick second tap restart the click.
				Sound.playSound(14);
			}

			home = true;
		} else if (((float) x_up >= (float) (AnimatedView.screenW * 0.68)
				&& (float) x_up <= (float) (AnimatedView.screenW * 0.68
						+ Images.retry.getWidth())
				&& (float) y_up >= (float) (AnimatedView.screenH * 0.60) && y_up <= (float) (AnimatedView.screenH * 0.60)
				+ Images.retry.getHeight())) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(14);
				Sound.playSound(14);
			}

			retry = true;
		}
	}

}
