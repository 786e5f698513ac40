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
		view.dispatchTouchEvent(e);
		e.recycle();
		idle(40);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Presses and releases a key; true when the app consumed the press. */
	public boolean key(int code) {
		boolean consumed = main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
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
