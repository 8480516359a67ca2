// EXIF helpers used with Tiny (Tiny's own ExifCompat has no hasExifOrientation): the rotation (0, 90, 180, 270)
// that EXIF asks of an image.
package lib.photo.selector.util;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ExifUtils {
    public static int getExifOrientation(byte[] data) {
        try {
            switch (new ExifInterface(new ByteArrayInputStream(data)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static boolean hasExifOrientation(byte[] data) {
        return getExifOrientation(data) != 0;
    }
}
