// Stand-in for the AppFlood ad SDK, with only the members the app calls. No ad network is
// reached: no ad is ever loaded, and the calls that would show one write a log line instead.
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppFlood {
	public interface AFRequestDelegate {
		void onFinish(JSONObject response);
	}

	public static void initialize(Context context, String appKey, String secretKey, int adTypes) {
	}

	/** Answers at once with an empty response: there is nothing to preload. */
	public static void preload(int adType, AFRequestDelegate delegate) {
		delegate.onFinish(new JSONObject());
	}

	/** 0: no ad loaded. */
	public static int getAdType() {
		return 0;
	}

	public static void showFullScreen(Activity activity) {
		Log.i("AppFlood", "showFullScreen");
	}

	public static void showList(Activity activity, int listType) {
		Log.i("AppFlood", "showList " + listType);
	}

	public static void destroy() {
	}
}
