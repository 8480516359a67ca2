/*
 * Handles the splash ad loading result for the welcome screen. A load error or a timeout goes
 * straight to WelcomeActivity.jumpToMain. A loaded ad's view replaces the contents of
 * splashContainer. The ad's skip and countdown-end events also call jumpToMain, while clicks and
 * shows are only logged.
 */
package app.launch;

import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorrinor.secretbox.WelcomeActivity;

public class SplashAdHandler implements TTAdNative.SplashAdListener {
    public final WelcomeActivity activity;

    public SplashAdHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        WelcomeActivity.jumpToMain(activity);
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad returns without calling jumpToMain, so nothing here moves on from the welcome
        // screen in that case.
        if (ad == null) return;
        View view = ad.getSplashView();
        // The view is added only when it exists, the container is present and the screen is not
        // finishing. Otherwise the app jumps to the main screen at once.
        if (view != null && activity.splashContainer != null && !activity.isFinishing()) {
            // Cleared first so the ad view is the container's only child.
            activity.splashContainer.removeAllViews();
            activity.splashContainer.addView(view);
        } else WelcomeActivity.jumpToMain(activity);
        // The listener is attached even after the else branch has already jumped, so a later skip
        // or countdown end can call jumpToMain a second time.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            //开屏广告点击事件
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("穿山甲", "onAdClicked:开屏广告点击");
            }

            //开屏广告展示事件
            @Override
            public void onAdShow(View view, int type) {
                Log.d("穿山甲", "onAdShow:开屏广告展示");
            }

            //开屏广告跳过事件
            @Override
            public void onAdSkip() {
                Log.d("穿山甲", "onAdSkip:开屏广告跳过");
                WelcomeActivity.jumpToMain(activity);
            }

            //开屏广告倒计时结束事件
            @Override
            public void onAdTimeOver() {
                Log.d("穿山甲", "onAdTimeOver:开屏广告倒计时结束");
                WelcomeActivity.jumpToMain(activity);
            }
        });
    }

    @MainThread
    @Override
    public void onTimeout() {
        WelcomeActivity.jumpToMain(activity);
    }
}
