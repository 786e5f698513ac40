/*
 * Static wrapper around a SoundPool that plays short effects on the music stream, at most four at
 * a time. Calls must run in order: initSounds builds the pool, the map and the audio manager,
 * loadSounds or addSound fill the map, and only then do play and stop calls look up ids by key.
 * cleanup releases the pool and nulls it, so initSounds must run again before any playing, as
 * MainActivity does on each resume. All state is static, and getInstance only creates an empty
 * object.
 */
package com.bralerio.fairymatch3puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound {

    private static AudioManager mAudioManager;
    private static Context mContext;
    private static SoundPool mSoundPool;
    /**
     * Maps caller keys to pool sound ids; keys 1, 6 and 16 are never loaded by loadSounds.
     */
    private static HashMap<Integer, Integer> mSoundPoolMap;


    private static Sound _instance;

    public synchronized static Sound getInstance() {
        if (_instance == null) {
            _instance = new Sound();
        }
        return _instance;
    }

    @SuppressLint("UseSparseArrays")
    public static void initSounds(Context theContext) {
        mContext = theContext;
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundPoolMap = new HashMap<Integer, Integer>();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void addSound(int Index, int SoundID) {
        // Loads with priority 1; an existing key is overwritten.
        mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
    }

    /**
     * SoundPool loads asynchronously, so a sound played right after this may stay silent until its
     * load finishes.
     */
    public static void loadSounds() {
        mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.levelcomplete, 1));
        mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.soundlose, 1));
        mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.star, 1));
        mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.life, 1));
        mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.chain, 1));
        mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.bomb, 1));
        mSoundPoolMap.put(8, mSoundPool.load(mContext, R.raw.lightning, 1));
        mSoundPoolMap.put(9, mSoundPool.load(mContext, R.raw.jemcollect, 1));
        mSoundPoolMap.put(10, mSoundPool.load(mContext, R.raw.burst, 1));
        mSoundPoolMap.put(11, mSoundPool.load(mContext, R.raw.movesbonus, 1));
        mSoundPoolMap.put(12, mSoundPool.load(mContext, R.raw.ready, 1));
        mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.go, 1));
        mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.sfx_click, 1));
        mSoundPoolMap.put(15, mSoundPool.load(mContext, R.raw.bg, 1));
        mSoundPoolMap.put(17, mSoundPool.load(mContext, R.raw.collectjelly, 1));

    }

    public static void playSound(int index) {
        // index must be a loaded key, since get returns null for others and unboxing that throws.
        // Effects are skipped while soundoff is set.
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (AnimatedView.soundoff == false) {
            mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
        }
    }

    public static void playLoopedSound(int index) {
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (AnimatedView.soundoff == false) {
            // A loop count of 2 plays the sound three times, at rate 0.5, which is half speed.
            mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 2, .5f);
        }
    }

    public static void stopSound(int index) {
        mSoundPool.stop(mSoundPoolMap.get(index));
    }

    public static void cleanup() {
        // The pool is released before the map is cleared; unloadSoundEffects acts on the audio
        // manager's own effects.
        mSoundPool.release();
        mSoundPool = null;
        mSoundPoolMap.clear();
        mAudioManager.unloadSoundEffects();
        _instance = null;
    }
}
