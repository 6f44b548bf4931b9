// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class AdRequest {
    static final String TAG = "Ads";
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    /**
     * Success depends only on connectivity here, with no real ad fetch.
     */
    boolean serve(Context context, AdListener listener, String what) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            Log.i(TAG, "served: " + what);
            return true;
        }
        Log.i(TAG, "failed: " + what);
        listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
