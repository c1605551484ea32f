// Stand-in for the smart wall ad SDK. No ad network is reached, so no smart wall is ever cached.
package com.rctzl.xxqli201149;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Universal {
	private final AdListener listener;

	public Universal(Context context, AdListener listener, boolean testMode) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		listener.noAdAvailableListener();
	}

	/** Throws, as there is no cached smart wall to show. */
	public void showCachedAd(Activity activity, AdListener.AdType adType) {
		Log.i("Universal", "showCachedAd " + adType);
		throw new IllegalStateException("no " + adType + " ad cached");
	}
}
