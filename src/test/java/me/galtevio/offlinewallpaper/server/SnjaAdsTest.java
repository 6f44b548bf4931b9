/*
 * Robolectric tests for SnjaAds, run against ad SDK stubs that succeed only on a connected
 * shadowed network and log served, failed and shown lines under the tag Ads. Each test drives an
 * online instance, then one from offline() for the failure path, and checks the stored stamp,
 * container children, log lines or native list sizes.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences timer = activity.getSharedPreferences("adstimer", Activity.MODE_PRIVATE);

    private SnjaAds offline() {
        // The stubs read the network on every request, so instances built earlier also go offline
        // from here on.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return new SnjaAds(activity);
    }

    private long logged(String what) {
        // This is a prefix match because the stubs append the ad unit id to each message.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith(what)).count();
    }

    @Test
    public void startUpResetsTimerAndLoadsInterstitial() {
        // A preset value proves that the constructor overwrites the stamp.
        timer.edit().putLong("ads", 5).apply();
        new SnjaAds(activity);
        // Date(String) parses in the default time zone, so this expected value moves with it.
        assertEquals(new Date("01/01/2018").getTime(), timer.getLong("ads", 0));
        assertEquals(1, logged("served: interstitial"));
    }

    @Test
    public void bannerLeavesOneAdViewOnlineAndNoneOffline() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new TextView(activity));
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        // Repeated calls still leave one child, so each call drops the existing views, the
        // TextView included.
        ads.banner(container, AdSize.SMART_BANNER);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        offline().banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showShowsOncePerIntervalAndStampsTimeEvenOffline() {
        SnjaAds ads = new SnjaAds(activity);
        long before = new Date().getTime();
        ads.show();
        long stamp = timer.getLong("ads", 0);
        ads.show();
        assertTrue(stamp >= before);
        // A second show inside the interval must leave the stamp untouched.
        assertEquals(stamp, timer.getLong("ads", 0));
        offline().show();
        assertTrue(timer.getLong("ads", 0) >= before);
        // The offline instance never loaded its interstitial, so only one show is logged.
        assertEquals(1, logged("shown: interstitial"));
    }

    @Test
    public void nativeAdsReachListenerOnceOnlineAndEmptyOffline() {
        List<Integer> sizes = new ArrayList<>();
        SnjaAds.NativeAdListener listener = natives -> sizes.add(natives.size());
        new SnjaAds(activity).admob_native(6, listener);
        offline().admob_native(3, listener);
        // The stub loader caps six at five, and going offline gives one empty list.
        assertEquals(List.of(5, 0), sizes);
    }
}
