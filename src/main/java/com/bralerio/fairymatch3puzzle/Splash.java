/*
 * Launch screen. It shows a full-screen progress bar, stores the display size in static fields and
 * builds Images on a background thread. When that constructor returns, the thread opens
 * MainActivity and finishes this screen, but only if progressStatus has reached 100 and the exit
 * dialog has not closed it. Back opens a Yes/No exit dialog; Yes marks the screen closed so the
 * loader never starts the game.
 */
package com.bralerio.fairymatch3puzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class Splash extends Activity {

    /**
     * Static, so it keeps its value across splash instances in one process.
     */
    protected static int progressStatus = 0;
    protected ProgressBar progressBar;

    /**
     * Display size in pixels, kept static for other classes to read.
     */
    static int screenW, screenH;

    /**
     * Volatile because the dialog sets it on the UI thread while the loader thread reads it.
     */
    public volatile boolean isClosed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // keep screen on always
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.splash);

        DisplayMetrics metrics = new DisplayMetrics();

        metrics = getResources().getDisplayMetrics();

        screenW = metrics.widthPixels;
        screenH = metrics.heightPixels;
        isClosed = false;

        // on splash screen
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // The old bounds are copied so the replacement drawable from R.layout.progress keeps the
        // bar's size.
        Rect bounds = progressBar.getProgressDrawable().getBounds();
        progressBar.setProgressDrawable(getResources().getDrawable(
                R.layout.progress));
        progressBar.getProgressDrawable().setBounds(bounds);

        thread1();

    }

    public synchronized void thread1() {
        try {
            new Thread(new Runnable() {
                public void run() {
                    // Images receives this activity as well as the application context.
                    Images images = new Images(getApplicationContext(), Splash.this);
                    // Checked only once, after the Images constructor returns. Choosing Yes in the
                    // exit dialog also sets it to 100, and sets isClosed so the game stays closed.
                    if (progressStatus == 100 && !isClosed) {
                        Intent i1 = new Intent(Splash.this, MainActivity.class);
                        startActivity(i1);
                        // Finished so that back from the game does not return here.
                        Splash.this.finish();
                    }
                }
            }).start();
        } catch (Exception e) {

        }
    }

    // EXIT FUNCTION
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is handled, and it is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {

            AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
            alertbox.setMessage("Do you want to Exit? ");
            alertbox.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            isClosed = true;
                            progressStatus = 100;
                            Splash.this.finish();
                        }
                    });

            // No only closes the dialog.
            alertbox.setNeutralButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            alertbox.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
