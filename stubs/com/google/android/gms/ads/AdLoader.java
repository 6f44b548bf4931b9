// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context context;
    private String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener listener;
    private boolean loading;

    /**
     * Ads arrive synchronously on the calling thread here, while the SDK loads them asynchronously
     * over the network.
     */
    public void loadAds(AdRequest request, int count) {
        if (!request.serve(context, listener, "native " + adUnitId)) return;
        // A request serves at most five ads.
        for (int left = Math.min(count, 5); left > 0; left--) {
            loading = left > 1;
            nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.context = context;
            loader.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            loader.nativeListener = nativeListener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK applies them to the loaded ads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
