/*
 * Sign-in and profile tests start from these helpers. The user tab is reached the way a user
 * reaches it, by tapping, and the permission start MainActivity queues is drained so a test sees
 * only its own starts. A fake WeChat package is installed with the signature the WeChat SDK
 * compares. Login state and the pictures image views show are read back through small wrappers.
 */
package com.lorrinor.secretbox;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.shopping.util.ImageUtils;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the sign-in and profile jobs: taps as a user makes them, the 个人 tab, a WeChat app. */
public abstract class UserJobsHarness extends AppHarness {

    /** Starts MainActivity and taps the bottom bar's 个人 tab. */
    protected static UserFragmentActivity userTab() {
        // No intent is given, so Robolectric starts MainActivity with a default one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getChildAt(1).performClick();
        // Idling the main looper lets the work posted by the tab click finish before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) ; // MainActivity's permission request
        return (UserFragmentActivity) main.getSupportFragmentManager().findFragmentByTag(UserFragmentActivity.class.getName());
    }

    /** Installs a WeChat app carrying the signature the WeChat SDK checks for. */
    protected static void installWeChat() throws Exception {
        // The signature is read by reflection from the SDK's own private constant, so the fake
        // package carries exactly the value that constant holds.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    protected static String pref(String key) {
        return ImageUtils.getString(MyApplication.context, key);
    }

    protected static boolean signedIn() {
        return ImageUtils.getBoolean(MyApplication.context, "isLogin");
    }

    /** The picture an image view shows: {width, height}, or null when it shows no loaded bitmap. */
    protected static int[] shownSize(ImageView view) {
        Drawable d = view.getDrawable();
        // Only a BitmapDrawable counts; no drawable, or a drawable of any other type, gives null.
        return d instanceof BitmapDrawable ? new int[]{((BitmapDrawable) d).getBitmap().getWidth(), ((BitmapDrawable) d).getBitmap().getHeight()} : null;
    }
}
