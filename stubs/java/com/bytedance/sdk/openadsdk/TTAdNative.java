// Stand-in for the Pangle ad SDK's TTAdNative: loadSplashAd always answers that there is no ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** Posts onError(20001, "no ad") on the main thread. */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        // The slot and timeout are ignored, and neither onSplashAdLoad nor onTimeout is ever
        // called; the real SDK loads the ad over the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(20001, "no ad");
            }
        });
    }
}
