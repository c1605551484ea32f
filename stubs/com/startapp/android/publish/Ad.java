// Stand-in for the StartApp ad SDK's ad type. No ad network is reached.
package com.startapp.android.publish;

public class Ad {
}
