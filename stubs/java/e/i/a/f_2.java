// Stand-in for ImmersionBar under its obfuscated name: b(activity) = with, a() = init (a transparent status bar,
// darkened by e_3.c = statusBarAlpha, with the content laid out beneath it).
package e.i.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class f_2 {
    /** ImmersionBar's BarParams; c = statusBarAlpha (0 = fully transparent, 1 = black). */
    public static class BarParams {
        public float c;
    }

    private final Activity activity;
    public final BarParams e_3 = new BarParams();

    protected f_2(Activity activity) {
        this.activity = activity;
    }

    public static f_2 b(Activity activity) {
        return new f_2(activity);
    }

    public void a() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(Math.round(e_3.c * 255), 0, 0, 0));
    }
}
