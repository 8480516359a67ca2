// Stand-in for Tiny's CompressKit: filterConfig (RGB_565 stays, anything else is ARGB_8888), decode options,
// bounds-only options, the screen size.
package com.zxy.tiny.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Pair;

public final class CompressKit {
    public static Bitmap.Config filterConfig(Bitmap.Config config) {
        return config == Bitmap.Config.RGB_565 ? config : Bitmap.Config.ARGB_8888;
    }

    public static BitmapFactory.Options getDefaultDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return options;
    }

    public static BitmapFactory.Options getDefaultDecodeBoundsOptions() {
        BitmapFactory.Options options = getDefaultDecodeOptions();
        options.inJustDecodeBounds = true;
        return options;
    }

    public static Pair<Integer, Integer> getDeviceScreenSizeInPixels() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Pair.create(metrics.widthPixels, metrics.heightPixels);
    }
}
