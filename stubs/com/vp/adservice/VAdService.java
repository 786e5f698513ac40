package com.vp.adservice;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and only lets
 * MainActivity run.
 */
public class VAdService {

	public void addView(Context context, ViewGroup layout, boolean bottom, boolean top, int cid, int pid,
			boolean show) {
	}

	public void isBottomAdVisible(boolean visible) {
	}

	public void isTopAdVisible(boolean visible) {
	}
}
