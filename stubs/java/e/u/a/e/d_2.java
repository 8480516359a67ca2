// Stand-in for Tiny's CompressKit under its obfuscated name: a = filterConfig (RGB_565 stays, anything else is ARGB_8888).
package e.u.a.e;

import android.graphics.Bitmap;

public class d_2 {
    public static Bitmap.Config a(Bitmap.Config config) {
        return config == Bitmap.Config.RGB_565 ? config : Bitmap.Config.ARGB_8888;
    }
}
