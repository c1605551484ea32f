// Stand-in for the StartApp ad SDK's banner view. No ad network is reached: the view stays blank.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
