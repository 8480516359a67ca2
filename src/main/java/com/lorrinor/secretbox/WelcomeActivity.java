/*
 * Splash screen that picks its route to MainActivity from the stored "isPermissionShow" flag. When
 * the flag is true, it asks the ad SDK for a splash ad, giving SplashAdHandler this activity and a
 * 3000 ms timeout. Otherwise it shows the logo block and starts SplashDelayThread. jumpToMain is
 * the static exit that opens MainActivity and finishes this screen.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.gyf.barlibrary.ImmersionBar;

import app.launch.SplashAdHandler;
import app.launch.SplashDelayThread;
import app.shopping.util.ImageUtils;

public class WelcomeActivity extends AppCompatActivity{

    @BindView(R.id.welcom_version)
    public TextView welcomVersion;
    @BindView(R.id.splash_logo_rl)
    public RelativeLayout splashLogoRl;

    public ViewGroup splashContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity_layout);
        // Looked up by hand because it has no @BindView; ButterKnife fills the other two fields.
        splashContainer=findViewById(R.id.splash_container);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        boolean isPermissionShow = ImageUtils.getBoolean(MyApplication.context, "isPermissionShow");
        if (isPermissionShow){
            TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_CODE_ID")
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build(), new SplashAdHandler(WelcomeActivity.this),3000);
        }else {
            splashLogoRl.setVisibility(View.VISIBLE);
            new SplashDelayThread(WelcomeActivity.this).start();//延迟跳转线程
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed, so they cannot close the splash; all other keys
        // get default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void jumpToMain(WelcomeActivity welcomeActivity){
        Intent intent = new Intent(welcomeActivity, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of creating another,
        // and finish removes the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        welcomeActivity.startActivity(intent);
        welcomeActivity.finish();
    }

}
