// Stand-in for the Tiny image compressor under a copied name (the same library as e.u.a.*): getContext() is the
// application Tiny (e.u.a.a_2) was given; isDebug turns on its logging; Config = BitmapCompressOptions.
package lib.photo.selector;

import android.content.Context;
import android.graphics.Bitmap;

public final class PhotoSelector {
    private static final PhotoSelector INSTANCE = new PhotoSelector();
    public boolean isDebug;

    public static PhotoSelector getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return e.u.a.a_2.b().a;
    }

    public static class Config {
        public Bitmap.Config preferredConfig = Bitmap.Config.ARGB_8888;
        public int maxWidth;
        public int maxHeight;
    }
}
