/*
 * Draws the scrolling level-select map and turns touches into scrolls, flings and level picks. A
 * fixed list of marker positions in map coordinates is built once. render stacks the map images
 * and draws each marker as unlocked or locked, with animated sprites on the newest unlocked level.
 * It then advances any fling in progress. Touch records a gesture and either scrolls during the
 * move, starts a fling on a fast release, or opens a tapped unlocked level by setting the
 * AnimatedView mode flags. The static scroll offset y and the fling flags are shared by both
 * paths, and y is kept between -getlimit() and 0.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Date;

public class LevelScreen {

	/**
	 * Marker centres in map coordinates, one per level in order, so index i is level i + 1 and its
	 * screen Y is Y + y. The list is static, so each new LevelScreen replaces it for every user.
	 */
	public static ArrayList<Vector2> position;
	/**
	 * Rotation angle in degrees of the sprite under the newest unlocked marker; it grows by 5 each
	 * frame that marker is drawn.
	 */
	private int bombcounter;
	private int rotation;
	/**
	 * Current fling speed. It ramps up toward vel and back down to zero, and each frame it moves y
	 * by SCREEN_HEIGHT * 2 * acc / 800.
	 */
	private float acc;
	public float SCREEN_WIDTH;
	public float SCREEN_HEIGHT;
	/**
	 * Together with bossframecount (jelly frame 0 to 4) and charframeincrease (its stepping
	 * direction), this tick counter drives the jelly sprite.
	 */
	private int count;
	private int bossframecount;
	private boolean charframeincrease;
	/**
	 * Scroll offset added to every marker Y when drawing. At -getlimit() the first map image and
	 * the first levels are on screen; at 0 the last image is.
	 */
	public static float y;

	/**
	 * Fling state: start_up/start_down pick the direction, i_vel means acc is still rising and
	 * d_vel that it is falling. Touch sets these on release, and render clears them once acc drops
	 * below zero.
	 */
	public static boolean start_up = false;
	public static boolean start_down = false;
	public static boolean i_vel = false;
	public static boolean d_vel = false;

	private Paint paint;

	private int noOfimage = 4;

	/**
	 * Release speed computed in Touch; acc climbs until it passes this value.
	 */
	private float vel;
	private long time_down;
	private long time_up;
	private Date date;
	private float lx, ly;
	/**
	 * cur_x/cur_y hold the press point, lx/ly the latest point, and move records whether the
	 * gesture counts as a drag rather than a tap.
	 */
	private int cur_x, cur_y;
	private boolean move;

	/**
	 * In editor mode, editorIndex selects the marker a tap will move, and set marks that the press
	 * landed outside the two stepping strips.
	 */
	private int editorIndex = 0;
	private boolean iseditor = false;
	private boolean set;

	/**
	 * Screen sizes are copied once here, so AnimatedView.screenW/screenH must already be set. The
	 * map starts at y = -getlimit(), showing the first levels.
	 */
	public LevelScreen() {
		position = new ArrayList<Vector2>();

		addPosition();

		SCREEN_WIDTH = AnimatedView.screenW;
		SCREEN_HEIGHT = AnimatedView.screenH;
		y = -getlimit();

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setTextSize(SCREEN_HEIGHT / 25);
		paint.setColor(Color.WHITE);
		paint.setTypeface(MainActivity.levelCompletetext2);

	}

	/**
	 * Appends 60 markers from level 1 upward, passing design coordinates through F.w_f and F.h_f.
	 * Y falls as the level number rises, so later levels sit higher on the map.
	 */
	private void addPosition() {

		position.add(new Vector2(F.w_f(54.885654f),
				F.h_f(3103.121f)));
		position.add(new Vector2(F.w_f(184.61539f),
				F.h_f(3065.1685f)));
		position.add(new Vector2(F.w_f(318.3368f),
				F.h_f(3079.1511f)));

		position.add(new Vector2(F.w_f(439.08524f),
				F.h_f(3035.206f)));
		position.add(new Vector2(F.w_f(318.3368f),
				F.h_f(2979.276f)));
		position.add(new Vector2(F.w_f(180.6237f),
				F.h_f(2967.291f)));
		position.add(new Vector2(F.w_f(115.758835f),
				F.h_f(2897.3784f)));
		position.add(new Vector2(F.w_f(409.1476f),
				F.h_f(2805.4932f)));
		position.add(new Vector2(F.w_f(274.42828f),
				F.h_f(2765.543f)));

		position.add(new Vector2(F.w_f(95.800415f),
				F.h_f(2720.599f)));
		position.add(new Vector2(F.w_f(197.58835f),
				F.h_f(2697.628f)));
		position.add(new Vector2(F.w_f(337.2973f),
				F.h_f(2679.6504f)));

		position.add(new Vector2(F.w_f(263.45114f),
				F.h_f(2557.8027f)));
		position.add(new Vector2(F.w_f(302.37006f),
				F.h_f(2438.068f)));
		position.add(new Vector2(F.w_f(374.22037f),
				F.h_f(2354.1729f)));
		position.add(new Vector2(F.w_f(353.26404f),
				F.h_f(2257.294f)));
		position.add(new Vector2(F.w_f(243.4927f),
				F.h_f(2218.3428f)));

		position.add(new Vector2(F.w_f(365.23907f),
				F.h_f(2163.583f)));
		position.add(new Vector2(F.w_f(412.14136f),
				F.h_f(2065.7053f)));
		position.add(new Vector2(F.w_f(272.43243f),
				F.h_f(2080.6865f)));

		position.add(new Vector2(F.w_f(137.7131f),
				F.h_f(2093.6704f)));
		position.add(new Vector2(F.w_f(46.902287f),
				F.h_f(2022.759f)));
		position.add(new Vector2(F.w_f(119.75052f),
				F.h_f(1934.8688f)));
		position.add(new Vector2(F.w_f(240.49896f),
				F.h_f(1919.8877f)));
		position.add(new Vector2(F.w_f(385.1975f),
				F.h_f(1915.8926f)));

		position.add(new Vector2(F.w_f(193.59668f),
				F.h_f(1836.7478f)));
		position.add(new Vector2(F.w_f(306.36176f),
				F.h_f(1808.7827f)));
		position.add(new Vector2(F.w_f(451.0603f),
				F.h_f(1744.8628f)));

		position.add(new Vector2(F.w_f(305.36383f),
				F.h_f(1678.249f)));
		position.add(new Vector2(F.w_f(184.61539f),
				F.h_f(1701.2203f)));
		position.add(new Vector2(F.w_f(70.85239f),
				F.h_f(1657.2751f)));

		position.add(new Vector2(F.w_f(197.58835f),
				F.h_f(1615.1404f)));
		position.add(new Vector2(F.w_f(449.06445f),
				F.h_f(1582.1816f)));

		position.add(new Vector2(F.w_f(340.29105f),
				F.h_f(1495.2903f)));
		position.add(new Vector2(F.w_f(190.6029f),
				F.h_f(1495.2903f)));
		position.add(new Vector2(F.w_f(66.8607f),
				F.h_f(1434.3665f)));

		position.add(new Vector2(F.w_f(255.46777f),
				F.h_f(1421.6854f)));
		position.add(new Vector2(F.w_f(452.0582f),
				F.h_f(1360.7616f)));
		position.add(new Vector2(F.w_f(182.61954f),
				F.h_f(1266.6542f)));

		position.add(new Vector2(F.w_f(290.39502f),
				F.h_f(1237.6904f)));
		position.add(new Vector2(F.w_f(384.1996f),
				F.h_f(1190.749f)));
		position.add(new Vector2(F.w_f(148.69023f),
				F.h_f(1183.7578f)));

		position.add(new Vector2(F.w_f(53.887733f),
				F.h_f(1120.8364f)));
		position.add(new Vector2(F.w_f(97.79626f),
				F.h_f(1028.1804f)));
		position.add(new Vector2(F.w_f(216.54886f),
				F.h_f(1022.1879f)));

		position.add(new Vector2(F.w_f(330.31186f),
				F.h_f(1051.1517f)));
		position.add(new Vector2(F.w_f(431.10187f),
				F.h_f(1006.2078f)));
		position.add(new Vector2(F.w_f(342.2869f),
				F.h_f(933.78894f)));

		position.add(new Vector2(F.w_f(237.50519f),
				F.h_f(891.35144f)));
		position.add(new Vector2(F.w_f(411.14343f),
				F.h_f(820.61176f)));
		position.add(new Vector2(F.w_f(244.49063f),
				F.h_f(735.87085f)));

		position.add(new Vector2(F.w_f(356.25778f),
				F.h_f(686.932f)));
		position.add(new Vector2(F.w_f(422.12057f),
				F.h_f(593.0493f)));
		position.add(new Vector2(F.w_f(283.40955f),
				F.h_f(598.0431f)));

		position.add(new Vector2(F.w_f(86.81912f),
				F.h_f(590.0531f)));
		position.add(new Vector2(F.w_f(60.873177f),
				F.h_f(490.17792f)));
		position.add(new Vector2(F.w_f(174.63617f),
				F.h_f(440.24033f)));

		position.add(new Vector2(F.w_f(384.1996f),
				F.h_f(440.24033f)));
		position.add(new Vector2(F.w_f(305.36383f),
				F.h_f(386.30774f)));
		position.add(new Vector2(F.w_f(235.50935f),
				F.h_f(316.39514f)));

	}

	/**
	 * Raises MainActivity.gameLevel to AnimatedView.levelno when that is higher, so here the
	 * unlocked count can only grow. render calls this at the start of every frame.
	 */
	public void getLevelNo() {

		if (AnimatedView.levelno >= MainActivity.gameLevel) {
			MainActivity.gameLevel = AnimatedView.levelno;
		}

	}

	public void render(Canvas canvas) {

		getLevelNo();
		// Image i is drawn at y + SCREEN_HEIGHT * (3 - i). At y = -getlimit(), image 0 fills the
		// screen and image 3 sits three screens above it; at y = 0, image 3 fills the screen.
		for (int i = 0; i < noOfimage; i++) {
			canvas.drawBitmap(Images.Map[i], 0, (y + SCREEN_HEIGHT
					* (noOfimage - i - 1)), null);
		}

		rotation++;
		if (rotation == 361)
			rotation = 0;

		// Levels with index below gameLevel are unlocked. Index gameLevel - 1 is the newest
		// unlocked level and gets the rotating and jelly sprites drawn beneath its marker.
		for (int i = 0; i < position.size(); i++) {

			if (i < MainActivity.gameLevel) {

				if (i == MainActivity.gameLevel - 1) {
					bombcounter += 5;
					// save/restore confines the rotation to this one bitmap, so later markers and
					// text draw upright.
					canvas.save();
					canvas.rotate(bombcounter, position.get(i).X, position
							.get(i).Y
							+ y);
					canvas.drawBitmap(Images.bossrotation, position.get(i).X
							- Images.bossrotation.getWidth() / 2, position
							.get(i).Y
							+ y
							- Images.bossrotation.getHeight() / 2, null);
					canvas.restore();

					// step the jelly sprite frame back and forth every 7 ticks
					count = count + 1;
					if (charframeincrease == true) {
						if (count % 7 == 0) {
							if (bossframecount < 4) {
								bossframecount++;
							} else {
								charframeincrease = false;
							}

						}
					}
					// Both checks run in the same tick. At the top end, the flip and a step back
					// to 3 happen together, while at 0 the flip waits a tick. As a result frame 4
					// shows for 7 ticks and frame 0 for 14.
					if (charframeincrease == false) {
						if (count % 7 == 0) {
							if (bossframecount > 0) {
								bossframecount--;
							} else {
								charframeincrease = true;
							}

						}
					}

					// The source is one fifth of the sheet width at column bossframecount. The
					// destination is as wide as the unlock marker and spans from 1.5 to one third
					// of its height above the marker centre.
					canvas.drawBitmap(Images.jellysprite, new Rect(
							(bossframecount * (Images.jellysprite.getWidth() / 5)),
							0,
							bossframecount * (Images.jellysprite.getWidth() / 5)
									+ (Images.jellysprite.getWidth() / 5),
							Images.jellysprite.getHeight()), new Rect(
							(int) (position.get(i).X - Images.unlock_level
									.getWidth() / 2),
							(int) (position.get(i).Y
									+ y - 1.5 * Images.unlock_level
										.getHeight()),
							(int) (position.get(i).X + Images.unlock_level
									.getWidth() / 2),
							(int) (position.get(i).Y
									+ y - (Images.unlock_level.getHeight() / 3))),
							MainActivity.clear);

				}

				canvas.drawBitmap(Images.unlock_level,
						(position.get(i).X - Images.unlock_level.getWidth() / 2),
						(position.get(i).Y + y - Images.unlock_level
								.getHeight() / 2), null);

				// Shifts the number left by a larger share of the marker width as digits are
				// added: width/8 for levels 1 to 9, width/6 for 10 to 19, width/4 for 20 to 75.
				if (i < 9) {
					canvas.drawText(
							String.valueOf(i + 1),
							(position.get(i).X - Images.unlock_level.getWidth() / 8),
							position.get(i).Y
									+ y
									+ Images.unlock_level.getHeight() / 10,
							paint);
				} else if ((i >= 9) && (i < 19)) {
					canvas.drawText(
							String.valueOf(i + 1),
							(position.get(i).X - Images.unlock_level.getWidth() / 6),
							position.get(i).Y
									+ y
									+ Images.unlock_level.getHeight() / 10,
							paint);
				} else if ((i >= 19) && (i < 75)) {
					canvas.drawText(
							String.valueOf(i + 1),
							(position.get(i).X - Images.unlock_level.getWidth() / 4),
							position.get(i).Y
									+ y
									+ Images.unlock_level.getHeight() / 10,
							paint);
				}

			} else {
				canvas.drawBitmap(Images.levellock,
						(position.get(i).X - Images.levellock.getWidth() / 2),
						(position.get(i).Y + y - Images.levellock
								.getHeight() / 2), null);

			}

		}

		if (iseditor) {
			canvas.drawText(
					String.valueOf(editorIndex),
					F.w_f(240), F.h_f(65),
					paint);

		}

		// Each frame acc climbs by SCREEN_HEIGHT * 0.00125 until it passes vel, then falls by the
		// same step until it goes below zero, which ends the fling. With SCREEN_HEIGHT 800 and vel
		// 3, acc runs 1, 2, 3, 4, 3, 2, 1, 0, -1, moving y by 2, 4, 6, 8, 6, 4, 2, 0 pixels.
		if (start_up == true) {
			if (i_vel == true) {
				acc = (float) (acc + SCREEN_HEIGHT * .00125);
			}
			if (d_vel == true) {
				acc = (float) (acc - SCREEN_HEIGHT * .00125);
			}

			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_up = false;
				acc = 0;
			}

			// Scrolls toward -getlimit(); once y reaches it, y is pinned there.
			if (y > -getlimit()) {
				y = (float) (y - (SCREEN_HEIGHT * (Math.abs((2 * acc)/ 800))));
			} else {
				y = -getlimit();

			}
		}

		if (start_down == true) {
			if (i_vel == true) {
				acc = (float) (acc + SCREEN_HEIGHT * .00125);
			}
			if (d_vel == true) {
				acc = (float) (acc - SCREEN_HEIGHT * .00125);
			}

			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_down = false;
				acc = 0;
			}

			// getlimit() + y < getlimit() holds while y < 0, so this fling scrolls toward 0 and is
			// pinned there.
			if (getlimit() + y < getlimit()) {
				y = (float) (y + (SCREEN_HEIGHT * (Math.abs((2 * acc)/ 800))));
			} else {
				y = 0;
			}
		}

	}

	public void Touch(MotionEvent e) {

		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:

			cur_x = (int) e.getX();
			cur_y = (int) e.getY();

			// A press in the bottom-left strip steps editorIndex up and one in the bottom-right
			// strip steps it down, each clamped to the list. A press anywhere else arms set so the
			// selected marker moves on release.
			if (iseditor) {
				if ((new Rect((int) F.w_f(0),
						(int) F.h_f(SCREEN_HEIGHT - 100),
						(int) F.w_f(50),
						(int) F.h_f(SCREEN_HEIGHT))
						.contains(cur_x, cur_y))) {

					editorIndex++;
					if (editorIndex >= position.size())
						editorIndex = position.size() - 1;

				} else if ((new Rect(
						(int) F.w_f(430),
						(int) F.h_f(SCREEN_HEIGHT - 100),
						(int) F.w_f(SCREEN_WIDTH),
						(int) F.h_f(SCREEN_HEIGHT))
						.contains(cur_x, cur_y))) {

					editorIndex--;
					if (editorIndex <= 0)
						editorIndex = 0;

				} else {
					set = true;
				}
			}

			// Zeroes the fling speed and starts the clock used for the release speed.
			date = new Date();
			acc = 0;
			time_down = date.getTime();
			move = false;
			break;

		case MotionEvent.ACTION_MOVE: 
			lx = e.getX();
			ly = e.getY();
			move = true;
			// Once the finger is more than 3% of SCREEN_HEIGHT from the press point, each move
			// event scrolls a fixed 0.9375% of SCREEN_HEIGHT in the drag direction while y stays
			// in range.
			if (ly - cur_y < -SCREEN_HEIGHT * .03 && y > -getlimit()) {

				y = (float) (y - (SCREEN_HEIGHT * .009375));

			}
			if (ly - cur_y > SCREEN_HEIGHT * .03
					&& getlimit() + y < getlimit())
				y = (float) (y + (SCREEN_HEIGHT * .009375));

			break;

		case MotionEvent.ACTION_UP:
			lx = e.getX();
			ly = e.getY();

			if (iseditor) {
				// Only an armed press with no drag moves the marker. X is taken from the touch,
				// and Y is converted to map coordinates by subtracting y.
				if (set) {
					if (!move) {
						set = false;
						position.get(editorIndex).X = F
								.w_f(lx);
						position.get(editorIndex).Y = -y
								+ F.h_f(ly);
					}
				}

				for (int i = 0; i < position.size(); i++) {
				}

				System.out
						.println("-----------------------------------------------------------------------------------------");
			}

			date = new Date();
			time_up = date.getTime();
			// Press-to-release Y distance per millisecond, times ten and made positive; for
			// example, 120 pixels in 60 ms gives 20.
			vel = (float) ((ly - cur_y) / (time_up - time_down));
			vel = (float) (10 * Math.abs(vel));

			// A net movement within 0.625% of SCREEN_HEIGHT counts as a tap, even after move
			// events.
			if ((ly - cur_y <= SCREEN_HEIGHT * .00625)
					&& (ly - cur_y >= -SCREEN_HEIGHT * .00625))
				move = false;
			// A fling needs a speed of at least 1.5625% of SCREEN_HEIGHT and a drag past 3% of it.
			// An upward drag starts start_up and a downward drag starts start_down.
			if (vel >= SCREEN_HEIGHT * .015625) {
				move = true;

				if (ly - cur_y < -SCREEN_HEIGHT * .03) {
					start_up = true;
					i_vel = true;
					start_down = false;

				}

				if (ly - cur_y > SCREEN_HEIGHT * .03) {

					start_down = true;
					start_up = false;
					i_vel = true;

				}

			}

			// Tap hit test: the release point is shifted into map coordinates (ly - y) and checked
			// against a square of half-side F.w_f(25) around each marker. Outside the editor, only
			// an unlocked level opens.
			if (!move) {
				for (int i = 0; i < position.size(); i++) {
					if (new Rect((int) (position.get(i).X - F
							.w_f(25)),
							(int) (position.get(i).Y - (int) F
									.w_f(25)),
							(int) (position.get(i).X + F
									.w_f(25)),
							(int) (position.get(i).Y + (int) F
									.w_f(25)))
							.contains((int) lx, (int) (ly - y))) {

						if (!iseditor) {
							if (i < MainActivity.gameLevel) {

								AnimatedView.levelno = i + 1;
								AnimatedView.resetGameLevel = true;

								AnimatedView.isPageLevel = false;
								AnimatedView.isPlayingMode = true;
							}
						}
					}
				}
			}

			break;
		}

	}

	/**
	 * Three screen heights for four stacked map images; y ranges from -getlimit() to 0.
	 */
	public float getlimit() {
		return (noOfimage - 1) * SCREEN_HEIGHT;
	}

}
