// Stand-in for the smart wall ad SDK's listener types, with only the members the app uses.
// No ad network is reached.
package com.rctzl.xxqli201149;

public interface AdListener {
	enum AdType {
		smartwall
	}

	void onAdCached(AdType adType);

	void noAdAvailableListener();

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onAdError(String adErrorMessage);

	void onSDKIntegrationError(String sdkError);

	interface MraidAdListener {
		void onAdLoadingListener();

		void onAdLoadedListener();

		void onErrorListener(String errMsg);

		void noAdAvailableListener();

		void onAdExpandedListner();

		void onCloseListener();

		void onAdClickListener();
	}
}
