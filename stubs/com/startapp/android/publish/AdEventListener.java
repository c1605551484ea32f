// Stand-in for the StartApp ad SDK's load listener. No ad network is reached.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
