// Stand-in for Tiny's decode helpers under a copied name: decode options, bounds-only options, the screen size.
package lib.photo.selector.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Pair;

public class PathUtils {
    public static BitmapFactory.Options getDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return options;
    }

    public static BitmapFactory.Options getBoundsOptions() {
        BitmapFactory.Options options = getDecodeOptions();
        options.inJustDecodeBounds = true;
        return options;
    }

    public static Pair<Integer, Integer> getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Pair.create(metrics.widthPixels, metrics.heightPixels);
    }
}
