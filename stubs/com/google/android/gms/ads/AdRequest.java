// Stand-in for the ad service (com.google.android.gms.ads), which no registry here serves.
// It has only the members the app calls and requests no ad.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
