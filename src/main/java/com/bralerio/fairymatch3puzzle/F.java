/*
 * Scales coordinates from a 480x800 reference layout to screen pixels; for example, 240 maps to
 * half the width.
 */
package com.bralerio.fairymatch3puzzle;

public class F{
	static float w_f(float f) { 
		return  (f/480)*Splash.screenW;
	}

	static float h_f(float f) {
		return  (f/800)*Splash.screenH;
	}
}
