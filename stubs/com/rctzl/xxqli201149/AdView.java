// Stand-in for the smart wall ad SDK's MRAID banner view. No ad network is reached: the view
// stays blank and tells its listener that no ad is available.
package com.rctzl.xxqli201149;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener.MraidAdListener listener) {
		listener.noAdAvailableListener();
	}
}
