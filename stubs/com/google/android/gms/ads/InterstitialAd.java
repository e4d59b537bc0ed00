// Stand-in for the ad SDK, which no registry here serves. There is no ad network, so every load
// fails: onAdFailedToLoad reaches, on the main thread, the listener set by the time it runs. A new
// load replaces one that has not been answered yet.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private static final int NETWORK_ERROR = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private final Runnable failure = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onAdFailedToLoad(NETWORK_ERROR);
        }
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.removeCallbacks(failure);
        handler.post(failure);
    }

    public void show() {
    }
}
