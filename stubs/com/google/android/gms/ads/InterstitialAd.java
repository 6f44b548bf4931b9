// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = request.serve(context, listener, "interstitial " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * onAdClosed fires at once here, while the SDK fires it when the user dismisses the ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i(AdRequest.TAG, "shown: interstitial " + adUnitId);
        listener.onAdClosed();
    }
}
