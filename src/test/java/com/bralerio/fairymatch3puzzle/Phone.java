package com.bralerio.fairymatch3puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part, for the start command and the tests: launches Splash as the launcher does,
 * runs MainActivity from the intent Splash sends, hands the game's own GameThread a surface over a
 * 480x800 bitmap (the screen), and feeds it touches and keys.
 */
public class Phone {
	public Splash splash;
	public ActivityController<MainActivity> controller;
	public MainActivity main;
	public AnimatedView view;
	public GameThread thread;
	public final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private final Bitmap back = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private long downTime;
	/** The statuses the app passed to System.exit. */
	public final java.util.List<Integer> exits = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** Whatever any thread of the app threw and did not catch. */
	public static final java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();

	/** The display: frames are drawn on a back buffer and shown on the screen when posted. */
	final SurfaceHolder holder = new SurfaceHolder() {
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Canvas lockCanvas() { return new Canvas(back); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (screen) {
				new Canvas(screen).drawBitmap(back, 0, 0, null);
			}
		}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 480, 800); }
		public Surface getSurface() { return null; }
	};

	/** Stores what a previous session saved (MainActivity's preferences), before the launch. */
	public static void stored(String key, String value) {
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
				.putString(key, value).commit();
	}

	/** Launches Splash and waits until it has loaded and asked for MainActivity. */
	public Intent launch() {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null)
				return next;
			idle(50);
		}
		return null;
	}

	/** Runs MainActivity from the intent Splash sent and starts the game loop on the screen. */
	public Phone open(Intent intent) {
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		main = controller.get();
		RelativeLayout rl = main.findViewById(R.id.rl);
		view = (AnimatedView) rl.getChildAt(0);
		thread = new GameThread(holder, view);
		thread.setRunning(true);
		thread.start();
		idle(500);
		return this;
	}

	public Phone start() {
		return open(launch());
	}

	public void stop() throws InterruptedException {
		if (thread != null) {
			thread.setRunning(false);
			thread.join();
		}
	}

	/** Lets the game run for ms milliseconds while the main looper serves its messages. */
	public void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.currentTimeMillis() < end);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		// input arrives between frames
		synchronized (holder) {
			view.dispatchTouchEvent(e);
		}
		e.recycle();
		idle(40);
	}

	/**
	 * Taps (x,y). A System.exit that the tap makes is recorded in exits and turned into an
	 * exception, so the JVM lives on.
	 */
	public void tap(float x, float y) {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission perm) {}
			public void checkPermission(java.security.Permission perm, Object context) {}
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit " + status);
			}
		});
		try {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
		} finally {
			System.setSecurityManager(old);
		}
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Opens the level map from the home page, scrolls it to level n's marker and taps it. */
	public void openLevel(int n) {
		java.util.List<Vector2> old = LevelScreen.position;
		tap(395, 495);
		// a view builds its map on the first frame that shows it
		long end = System.currentTimeMillis() + 1000;
		while (LevelScreen.position == old && System.currentTimeMillis() < end)
			idle(20);
		idle(100);
		Vector2 marker = LevelScreen.position.get(n - 1);
		for (int i = 0; i < 100; i++) {
			// the marker's hit box (25 each side) lies inside the screen
			float y = marker.Y + LevelScreen.y;
			if (y > 50 && y < 750)
				break;
			// dragging up lowers the map's scroll, and every marker with it
			if (y >= 750)
				drag(240, 500, 240, 300);
			else
				drag(240, 300, 240, 500);
			while (LevelScreen.start_down || LevelScreen.start_up)
				idle(50);
		}
		tap(marker.X, marker.Y + LevelScreen.y);
	}

	/** The screen point at the centre of a board cell. */
	public static float[] cell(int row, int col) {
		return new float[] {AnimatedView.leftgap + col * Images.matblockwith + Images.matblockwith / 2,
				AnimatedView.topgap + (row - AnimatedView.lowerRow) * Images.matblockheight + Images.matblockheight / 2};
	}

	/** Drags the gem at (r1,c1) onto (r2,c2). */
	public void swap(int r1, int c1, int r2, int c2) {
		float[] a = cell(r1, c1), b = cell(r2, c2);
		drag(a[0], a[1], b[0], b[1]);
	}

	/**
	 * Waits for the game's own hint (pointlist: the gem to move, then the two it lines up with)
	 * and makes that swap; false when no hint came.
	 */
	public boolean playHint(long ms) {
		if (!waitForBoard())
			return false;
		long end = System.currentTimeMillis() + ms;
		while (AnimatedView.pointlist.size() < 3) {
			if (System.currentTimeMillis() > end || AnimatedView.islevelCompleted || AnimatedView.isLevelFailed)
				return false;
			idle(50);
		}
		return makeSwap(AnimatedView.pointlist.subList(0, 3).toArray(new pointamit[0]));
	}

	/**
	 * Waits until the board takes a swap again; false when the level has ended or its goals are
	 * met (the board still takes swaps while the moves bonus is announced).
	 */
	public boolean waitForBoard() {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			if (AnimatedView.islevelCompleted || AnimatedView.isLevelFailed || goalsMet())
				return false;
			synchronized (holder) {
				if (AnimatedView.istouchdown && !AnimatedView.swapobj && !AnimatedView.hintbox
						&& AnimatedView.leftmoves > 0)
					return true;
			}
			idle(50);
		}
		return false;
	}

	private boolean goalsMet() {
		try {
			java.lang.reflect.Field met = AnimatedView.class.getDeclaredField("levelcompltedialog");
			met.setAccessible(true);
			return met.getBoolean(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Makes a swap that the game's own hint search (CheakSamehint) finds for a gem whose colour
	 * the filter takes, run while the game loop waits; false when it finds none.
	 */
	public boolean playColour(java.util.function.IntPredicate colour) {
		return playWhere(h -> colour.test(AnimatedView.virtualmatrix[h[0].row][h[0].col] % 10));
	}

	/**
	 * Makes the first swap the game's own hint search (CheakSamehint) finds whose cells (the gem
	 * to move, the two it lines up with, the cell it moves to) the filter takes; false when none.
	 */
	public boolean playWhere(java.util.function.Predicate<pointamit[]> wanted) {
		if (!waitForBoard())
			return false;
		pointamit[] found = null;
		synchronized (holder) {
			boolean shown = CheakSamehint.isCrased;
			java.util.List<pointamit> hints = AnimatedView.pointlist;
			for (int i = AnimatedView.lowerRow; i < AnimatedView.row_count && found == null; i++)
				for (int j = 0; j < AnimatedView.col_count && found == null; j++) {
					int c = AnimatedView.virtualmatrix[i][j] % 10;
					if (c < 1 || c > 5)
						continue;
					int n = hints.size();
					view.csh.cheakChain(i, j, c);
					if (CheakSamehint.isCrased) {
						pointamit[] h = hints.subList(n, n + 3).toArray(new pointamit[4]);
						hints.subList(n, n + 3).clear();
						h[3] = target(h);
						if (h[3] != null && wanted.test(h))
							found = h;
					}
				}
			CheakSamehint.isCrased = shown;
		}
		return found != null && makeSwap(found);
	}

	/** The cell that the gem hint[0] moves to, next to hint[1] and hint[2]. */
	private static pointamit target(pointamit[] hint) {
		pointamit from = hint[0], p1 = hint[1], p2 = hint[2];
		int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] d : steps) {
			int r = from.row + d[0], c = from.col + d[1];
			if (inLine(r, p1.row, p2.row, c, p1.col, p2.col) || inLine(c, p1.col, p2.col, r, p1.row, p2.row))
				return new pointamit(r, c);
		}
		return null;
	}

	private boolean makeSwap(pointamit[] hint) {
		pointamit to = target(hint);
		if (to == null)
			return false;
		swap(hint[0].row, hint[0].col, to.row, to.col);
		return true;
	}

	/** Three cells on one line a (same b) that stand side by side. */
	private static boolean inLine(int b, int b1, int b2, int a, int a1, int a2) {
		if (b != b1 || b != b2)
			return false;
		int lo = Math.min(a, Math.min(a1, a2)), hi = Math.max(a, Math.max(a1, a2));
		return hi - lo == 2 && a != a1 && a != a2 && a1 != a2;
	}

	/** Presses and releases a key; true when the app consumed the press. */
	public boolean key(int code) {
		boolean consumed;
		synchronized (holder) {
			consumed = main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		}
		idle(40);
		return consumed;
	}

	/** Sound's pool, once the loader thread that onResume starts has loaded every effect. */
	public static android.media.SoundPool soundPool() throws Exception {
		java.lang.reflect.Field pool = Sound.class.getDeclaredField("mSoundPool");
		java.lang.reflect.Field map = Sound.class.getDeclaredField("mSoundPoolMap");
		pool.setAccessible(true);
		map.setAccessible(true);
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			java.util.Map<?, ?> loaded = (java.util.Map<?, ?>) map.get(null);
			if (pool.get(null) != null && loaded != null && loaded.size() == 15)
				return (android.media.SoundPool) pool.get(null);
			Thread.sleep(20);
		}
		throw new AssertionError("effects not loaded");
	}

	/** The colour of one pixel of the last frame shown. */
	public int pixel(int x, int y) {
		synchronized (screen) {
			return screen.getPixel(x, y);
		}
	}

	public void save(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			synchronized (screen) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** Which page the game shows, from its own flags. */
	public static String page() {
		if (AnimatedView.isexitpage)
			return "exit dialog";
		if (AnimatedView.settingpage)
			return "settings";
		if (AnimatedView.ishomepage)
			return "home";
		if (AnimatedView.isPageLevel)
			return "level map";
		if (AnimatedView.isPlayingMode) {
			if (AnimatedView.islevelCompleted)
				return "complete";
			if (AnimatedView.isLevelFailed)
				return "failed";
			if (AnimatedView.backbuttonpress)
				return "pause";
			return "play";
		}
		return "none";
	}
}
