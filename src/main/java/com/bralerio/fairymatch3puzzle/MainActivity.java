/*
 * Hosts the game screen and its lifecycle. Creation restores the saved level and total score, then
 * fills static fields (context, audio manager, shared paint, three typefaces) that drawing classes
 * read, and places a bottom ad banner in the layout. Each resume reloads sound effects on a
 * background thread and restarts the looping background track unless music is off. Each pause
 * releases the sound pool, shuts the view down and stops the track. Progress goes back to private
 * preferences on destroy or exit, and the back key moves between game screens through static page
 * flags instead of leaving.
 */
package com.bralerio.fairymatch3puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.vp.adservice.VAdService;

public class MainActivity extends Activity {
	
	RelativeLayout layout;
	AnimatedView anim;
	GameThread gthread;
	public static Context ctxContext;
	public static AudioManager audio;
	public static Paint clear = new Paint();
	public static Typeface levelCompletetext,levelCompletetext1,levelCompletetext2; 
	/**
	 * Star counts per level; saveState writes entries 0 to levelno-1 under the keys "0", "1" and
	 * so on.
	 */
	static int[] starArray = new int[150];
	/**
	 * Highest level reached, read from the "currentLevel" preference.
	 */
	static int gameLevel;
	static MediaPlayer mPlayer;
	public static VAdService vimap = new VAdService();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		
		// restore saved level and score
		getState();
		
		
		ctxContext = this;
		
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.activity_main);
		
		// The view is created before the ad setup below, which reads AnimatedView.ctx.
		anim = new AnimatedView(this, null);
		
		
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		clear.setAntiAlias(true);
		clear.setFilterBitmap(true);
		
		levelCompletetext = Typeface.createFromAsset(this.getAssets(), "ChelaOne-Regular.ttf");
		levelCompletetext2 = Typeface.createFromAsset(this.getAssets(), "bluehigh.ttf");
		levelCompletetext1 = Typeface.createFromAsset(this.getAssets(), "PerfectPixel.ttf");
		
		layout = (RelativeLayout) findViewById(R.id.rl);
		
		// Attaches the ad view to the RelativeLayout using ids from DefaultData; pid_game must
		// hold an integer string or parseInt throws here during onCreate.
		vimap.addView(AnimatedView.ctx, layout, true, true,DefaultData.cid,Integer.parseInt(DefaultData.pid_game), true);
		vimap.isBottomAdVisible(true);
		vimap.isTopAdVisible(false);
		
		
		// Only when cid equals 10003 are the store links replaced by a developer page and this
		// package's own details page.
		if(DefaultData.cid == 10003)
		{
			DefaultData.defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
			DefaultData.RateUrl = "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
		}
		
		
		
	}
	
	
	@Override
	protected void onPause() {
		
		
		super.onPause();
		
		
		// Releases the sound pool that onResume builds; onResume rebuilds it, so the two calls
		// must stay paired.
		Sound.cleanup();
		anim.shutdown();
		
		System.out.println("pause");
		stopPlaying();
	}
	
	
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// Sound setup runs off the main thread. sound_ini then resets the effects flag from the
		// ringer mode, so on every resume a silent or vibrating phone mutes effects even if they
		// were turned on in settings.
		new Thread(new Runnable() {
  		  public void run() {
  		    // a potentially  time consuming task
  		    Sound.getInstance();
  		    Sound.initSounds(AnimatedView.ctx);
  		    Sound.loadSounds();
  		    sound_ini();
  		    
  		  }
  		}).start();
		
		
		
		anim.startup();
		
		// Any old player is released before a new one is created, so a resume never leaves two
		// tracks looping.
		if(!AnimatedView.soundoff2){
			stopPlaying();
			mPlayer = MediaPlayer.create(AnimatedView.ctx,R.raw.bg);
			mPlayer.start();
			mPlayer.setLooping(true);
		}
		
		
		System.out.println("resume");
	}
	
	public void getState()
	{
		
		// The file is private to this activity. Values are stored as strings, so they are
		// parsed here. A missing key leaves the field at its current value, which is 0 on a fresh
		// start.
		SharedPreferences match = getPreferences(MODE_PRIVATE);
		
		// Example: a stored "12" sets gameLevel to 12; a stored value that is not a number throws
		// NumberFormatException during onCreate.
		if(match.contains("currentLevel"))
			gameLevel = Integer.parseInt(match.getString("currentLevel",null));
		
		if(match.contains("totalscore"))
			AnimatedView.totalscore = Integer.parseInt(match.getString("totalscore",null));
		
	}
	public void saveState()
	{
		
		// When an earlier session reached a higher level than the one now loaded, that level is
		// kept and star counts are written. Example: gameLevel 7 with levelno 3 stores "7" and
		// star keys "0" to "2"; gameLevel 3 with levelno 5 stores "5" and no stars.
		if(gameLevel >AnimatedView.levelno){
			SharedPreferences match = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = match.edit();
			editor.putString("currentLevel",String.valueOf(gameLevel));
			for(int i=0; i<= AnimatedView.levelno-1; i++)
			{
				editor.putString(i+"",String.valueOf(starArray[i]));	
			}
			editor.putString("totalscore", String.valueOf(AnimatedView.totalscore));
			// commit writes synchronously, so the data is stored before onDestroy or exit goes on.
			editor.commit();
		}
		else
		{
			SharedPreferences match = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = match.edit();
			editor.putString("currentLevel",String.valueOf(AnimatedView.levelno));
			editor.putString("totalscore", String.valueOf(AnimatedView.totalscore));
			editor.commit();
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		saveState();
		
		
		if( anim != null)
			anim.cleanUp();
		
		anim = null;
		gthread = null;
		
		
		System.out.println("Destroy");
		
	}
	
	// EXIT FUNCTION
	public void exit() {

		// Saved first, because System.exit ends the process.
		saveState();
		try {
			System.exit(0);
			finalize();
		} catch (Throwable e) {

		}

		this.finish();
	}
	
	// ON BACK PRESS FOR LEVEL PLAY AND NEXT LEVEL PAGE
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			
			
			if ((keyCode == KeyEvent.KEYCODE_BACK)
					&& event.getRepeatCount() == 0) {
				
				// Checked in order: about, help and settings close back to the home screen; home
				// opens the exit page; level select returns home. Otherwise, during play, back is
				// flagged unless the level is already completed or failed. Only a press with no
				// repeat count acts.
				if (HomePage.aboutpage) {
					HomePage.aboutpage = false;
					HomePage.hometouch = true;
				} 
				else if (HomePage.helppage) {
					HomePage.helppage = false;
					HomePage.hometouch = true;
				} 
				else if (AnimatedView.settingpage) {
					AnimatedView.settingpage = false;
					HomePage.hometouch = true;
				} 
				else if (AnimatedView.ishomepage) {

					AnimatedView.isexitpage = true;
				} else if (AnimatedView.isPageLevel) {
					
					AnimatedView.isPageLevel = false;
					AnimatedView.ishomepage = true;
				}

				else {
					
					
					if (AnimatedView.islevelCompleted != true
							&& AnimatedView.isLevelFailed != true) {
						
						AnimatedView.backbuttonpress = true;

					}
				}
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				// Volume keys adjust the music stream, which the SoundPool plays on, and are
				// consumed.
				audio.adjustStreamVolume(
						AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE,
						AudioManager.FLAG_SHOW_UI);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				audio.adjustStreamVolume(
						AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER,
						AudioManager.FLAG_SHOW_UI);
				return true;
			}
			
			
			return super.onKeyDown(keyCode, event);

		}
		
		private void sound_ini() {

			
			// Silent and vibrate modes mute effects and normal mode unmutes them; any other mode
			// leaves the flag as it was.
			if (audio.getRingerMode() == android.media.AudioManager.RINGER_MODE_SILENT) {
				AnimatedView.soundoff = true;
			}

			if (audio.getRingerMode() == android.media.AudioManager.RINGER_MODE_VIBRATE) {
				AnimatedView.soundoff = true;
			}

			if (audio.getRingerMode() == android.media.AudioManager.RINGER_MODE_NORMAL) {
				AnimatedView.soundoff = false;
			}

		}
	
		
		/**
		 * Static so SettingPage can stop the track too. The null check makes repeat calls
		 * harmless, and clearing the field keeps a released player from being reused.
		 */
		public static void stopPlaying() {
	        if (mPlayer != null) {
	            mPlayer.stop();
	            mPlayer.release();
	            mPlayer = null;
	            
	        }
	}
	
}
