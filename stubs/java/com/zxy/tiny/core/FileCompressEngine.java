// Stand-in for Tiny's FileCompressEngine: compress(callback). Off the main thread it
// reads the source, decodes it sampled and scaled to at most 1280 px on the longer side, turns it upright by its
// EXIF orientation, writes it as JPEG (quality 76) under the app's cache dir, and calls back on the main thread.
package com.zxy.tiny.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import lib.photo.selector.util.ExifUtils;

public class FileCompressEngine extends CompressEngine {
    private static final int MAX_SIDE = 1280;
    public Tiny.FileCompressOptions mCompressOptions;

    public void compress(final FileWithBitmapCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String path = null;
                boolean success = false;
                try {
                    Application app = Tiny.getInstance().mApplication;
                    byte[] data;
                    try (InputStream in = mSourceType == SourceType.FILE ? new FileInputStream((File) mSource) : app.getContentResolver().openInputStream((Uri) mSource)) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
                        data = bytes.toByteArray();
                    }
                    BitmapFactory.Options bounds = CompressKit.getDefaultDecodeBoundsOptions();
                    BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                    BitmapFactory.Options options = CompressKit.getDefaultDecodeOptions();
                    // Only config is read from the options. Width and height, which the library
                    // treats as a target size, are ignored, so every output's longer side is
                    // capped at 1280 px.
                    options.inPreferredConfig = mCompressOptions.config;
                    options.inSampleSize = 1;
                    while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
                    Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    float scale = Math.min(1f, (float) MAX_SIDE / Math.max(decoded.getWidth(), decoded.getHeight()));
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    matrix.postRotate(ExifUtils.getExifOrientation(data));
                    bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    File dir = new File(app.getCacheDir(), "tiny");
                    dir.mkdirs();
                    File out = File.createTempFile("tiny", ".jpg", dir);
                    try (OutputStream os = new FileOutputStream(out)) {
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 76, os);
                    }
                    path = out.getPath();
                } catch (Exception e) {
                    Log.e("tiny", "compress failed", e);
                }
                final boolean ok = success;
                final Bitmap result = bitmap;
                final String outfile = path;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(ok, result, outfile);
                    }
                });
            }
        }).start();
    }
}
