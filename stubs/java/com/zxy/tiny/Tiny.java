// Stand-in for the Tiny image compressor (com.zxy.tiny.Tiny): getInstance(); mApplication is the application it
// was given (the code sets the field itself, as init does), isDebug turns on its logging.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    public Application mApplication;
    public boolean isDebug;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return mApplication;
    }

    public static class BitmapCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public int width;
        public int height;
    }

    /**
     * Empty here, unlike the library's file options, which add quality, size and output-path
     * settings.
     */
    public static class FileCompressOptions extends BitmapCompressOptions {
    }
}
