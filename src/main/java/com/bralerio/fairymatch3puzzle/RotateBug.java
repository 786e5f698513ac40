package com.bralerio.fairymatch3puzzle;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates bitmaps; Images builds the four blast directions with it.
 */
public class RotateBug {

	public Bitmap getOrientedPhoto(Bitmap bitmap, int orientation) {
		Matrix mtx = new Matrix();
		mtx.postRotate(orientation);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
}
