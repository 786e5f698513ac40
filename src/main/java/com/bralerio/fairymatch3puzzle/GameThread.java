package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop. All game state advances inside AnimatedView.onDraw, so each pass draws one frame
 * under the holder's lock, posts it and waits a fixed frame time.
 */
public class GameThread extends Thread {
	static final long FRAME_TIME = 30;
	private final SurfaceHolder surfaceHolder;
	private final AnimatedView view;
	private volatile boolean running;

	public GameThread(SurfaceHolder holder, AnimatedView view) {
		surfaceHolder = holder;
		this.view = view;
		// cleanUp locks this holder while it changes the page flags
		AnimatedView.mSurfaceHolder = holder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			if (c != null) {
				try {
					synchronized (surfaceHolder) {
						view.onDraw(c);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			try {
				sleep(FRAME_TIME);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
