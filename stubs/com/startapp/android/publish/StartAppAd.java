// Stand-in for the StartApp ad SDK's interstitial. No ad network is reached: every load fails,
// and showAd writes a log line instead of showing an ad.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd extends Ad {
	public StartAppAd(Context context) {
	}

	public static void init(Context context, String id, String secret) {
	}

	public void loadAd(AdEventListener listener) {
		listener.onFailedToReceiveAd(this);
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}

	public void onResume() {
	}

	public void close() {
	}
}
