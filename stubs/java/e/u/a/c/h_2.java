// Stand-in for Tiny's FileWithBitmapCallback under its obfuscated name: e = callback(success, bitmap, outfile).
package e.u.a.c;

import android.graphics.Bitmap;

public interface h_2 {
    void e(boolean success, Bitmap bitmap, String path);
}
