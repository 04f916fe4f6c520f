// Stand-in for Google Analytics v4's Tracker (play-services-analytics): hits are only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void enableExceptionReporting(boolean enable) {
	}

	public void enableAdvertisingIdCollection(boolean enable) {
	}

	public void enableAutoActivityTracking(boolean enable) {
	}

	public void send(Map<String, String> hit) {
		Log.i(GoogleAnalytics.TAG, trackingId + " hit " + hit);
	}
}
