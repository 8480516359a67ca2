// Stand-in for the Tiny image compressor (com.zxy.tiny.Tiny) under its obfuscated name: b() = getInstance,
// a = the application (init); lib.photo.selector.PhotoSelector reads the same application.
package e.u.a;

import android.app.Application;
import android.graphics.Bitmap;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public Application a;

    public static a_2 b() {
        return INSTANCE;
    }

    /** Tiny.FileCompressOptions: a = the bitmap config to decode with. */
    public static class b_2 {
        public Bitmap.Config a = Bitmap.Config.ARGB_8888;
    }
}
