// Stand-in for the StartApp SDK.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
        // Would turn off the StartApp splash ad.
    }

    public static void showAd(Context context) {
        // Would show a StartApp interstitial.
    }
}
