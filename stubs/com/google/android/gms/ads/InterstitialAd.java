// Stand-in for the ad service (com.google.android.gms.ads), which no registry here serves.
// No ad ever loads: isLoaded() is false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * This is fixed at false here, while the real InterstitialAd returns true once a loadAd call
	 * has finished loading an ad.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
