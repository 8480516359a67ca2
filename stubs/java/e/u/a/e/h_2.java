// Stand-in for Tiny's FileCompressEngine under its obfuscated name: a(callback) = compress. Off the main thread it
// reads the source, decodes it sampled and scaled to at most 1280 px on the longer side, turns it upright by its
// EXIF orientation, writes it as JPEG (quality 76) under the app's cache dir, and calls back on the main thread.
package e.u.a.e;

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

import lib.photo.selector.util.ExifUtils;
import lib.photo.selector.util.PathUtils;

public class h_2 extends a_2 {
    private static final int MAX_SIDE = 1280;
    public e.u.a.a_2.b_2 c;

    public void a(final e.u.a.c.h_2 callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String path = null;
                boolean success = false;
                try {
                    Application app = e.u.a.a_2.b().a;
                    byte[] data;
                    try (InputStream in = a == a_3.FILE ? new FileInputStream((File) b) : app.getContentResolver().openInputStream((Uri) b)) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
                        data = bytes.toByteArray();
                    }
                    BitmapFactory.Options bounds = PathUtils.getBoundsOptions();
                    BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                    BitmapFactory.Options options = PathUtils.getDecodeOptions();
                    options.inPreferredConfig = c.a;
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
                        callback.e(ok, result, outfile);
                    }
                });
            }
        }).start();
    }
}
