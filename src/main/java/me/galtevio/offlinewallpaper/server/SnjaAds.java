/*
 * Loads and shows Google Mobile Ads banner, interstitial and native ads, with a StartApp path used
 * only when its id string is non-empty. The constructor calls restart(), which resets the
 * last-shown time kept under the "ads" key in the "adstimer" preferences, initializes the ads SDK
 * and preloads one interstitial. show() then displays that interstitial at most once per INTERVAL
 * seconds and requests the next one. banner() fills a container with a fresh AdView, and
 * admob_native() loads a batch of native ads and passes them to a callback.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    InterstitialAd interstitialAd;
    SharedPreferences sp;
    Context context;
    /**
     * Minimum gap in seconds between interstitial shows, set in restart().
     */
    private int INTERVAL;
    /**
     * Epoch milliseconds of the last accepted show() call, mirrored to the "ads" preference.
     */
    private long last_showing;

    public SnjaAds(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", new Date().getTime());
        INTERVAL = 10;
        // A fixed past time makes the first show() see a duration far above INTERVAL, so it can
        // show at once.
        last_showing = new Date("01/01/2018").getTime();
        sp.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(context);
        String interstitial_id = "ca-app-pub-0000000000000000/1111111111";
        if (!interstitial_id.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitial_id);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requesting a new ad on close means a later show() can find one already
                    // loaded.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        String startapp_id = "";
        if (!startapp_id.trim().isEmpty()) {
            StartAppSDK.init(context, startapp_id, false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(ViewGroup adContainer) {
        banner(adContainer, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup adContainer, AdSize size) {
        String banner_id = "ca-app-pub-0000000000000000/2222222222";
        if (banner_id.trim().isEmpty()) return;
        // Clearing first keeps one AdView per container across repeated calls; a load failure
        // empties the container again.
        adContainer.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId(banner_id);
        adView.setAdSize(size);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adContainer.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        Date current_date = new Date();
        // Whole seconds since the last show, for example 1,000,000 ms then 1,011,500 ms gives 11,
        // which passes; 1,010,900 ms gives 10, which fails because the test is strict.
        long duration = (current_date.getTime() - last_showing) / 1000;
        if (duration > INTERVAL) {
            // The timestamp advances before any ad is checked, so the interval restarts even when
            // nothing gets shown.
            last_showing = current_date.getTime();
            sp.edit().putLong("ads", last_showing).apply();
            boolean show_startapp = true;
            String interstitial_id = "ca-app-pub-0000000000000000/1111111111";
            if (!interstitial_id.trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    show_startapp = false;
                }
                // Called whether or not an ad was just shown, keeping a request in flight for the
                // next call.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            if (!"".trim().isEmpty() && show_startapp) {
                StartAppAd.showAd(context);
            }
        }
    }

    public void admob_native(final int size, final NativeAdListener listener) {
        String native_id = "ca-app-pub-0000000000000000/3333333333";
        if (native_id.trim().isEmpty()) return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        // A one-element array lets the callbacks below reach the loader, which is only assigned
        // after they are built.
        final AdLoader[] adLoader = new AdLoader[1];
        adLoader[0] = new AdLoader.Builder(context, native_id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        natives.add(ad);
                        // The listener fires once the loader has no more ads to load, and gets the
                        // same list that keeps being filled.
                        if (!adLoader[0].isLoading()) listener.onNativeAds(natives);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On failure the callback receives whatever ads were collected so far,
                        // which may be none.
                        listener.onNativeAds(natives);
                    }
                }).build();
        // size is the number of native ads requested in this batch.
        adLoader[0].loadAds(new AdRequest.Builder().build(), size);
    }

    public interface NativeAdListener {
        public void onNativeAds(ArrayList<UnifiedNativeAd> natives);
    }
}
