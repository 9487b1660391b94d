// Stand-in for the ad service (com.google.android.gms.ads), which no registry here serves.
// It has only the members the app calls.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
