/*
 * Runs ImageUtils under Robolectric with fixtures built in memory: png() makes solid red images of
 * a given size, a TemporaryFolder holds the written files, and a fake content provider answers URI
 * queries. Tests that go through resources or content URIs first hand Tiny the test application.
 * Sizes are compared as one WxH string, so a failure shows both dimensions.
 */
package app.shopping.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import com.lorrinor.secretbox.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import com.zxy.tiny.Tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J41: ImageUtils' bitmap helpers (decode scaled from bytes or a resource, save to a file). */
// LEGACY graphics: the native graphics runtime has no Linux Arm build.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] png(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void assertSize(int width, int height, Bitmap b) {
        assertEquals(width + "x" + height, b.getWidth() + "x" + b.getHeight());
    }

    /** Bytes: sampled and scaled to 1280 (or the screen, or cropped to the configured size), EXIF turned; no bytes give null. */
    @Test
    public void decodeScaledBitmap() throws Exception {
        byte[] wide = png(2600, 1300);
        // 2600x1300 with no options is scaled so the longer side is 1280, keeping the 2:1 ratio,
        // which gives 1280x640.
        assertSize(1280, 640, ImageUtils.decodeScaledBitmap(wide, null, false));
        Tiny.BitmapCompressOptions square = new Tiny.BitmapCompressOptions();
        square.width = 300;
        square.height = 300;
        // With a 300x300 target the result is exactly that size, so the 2:1 image is cropped
        // rather than letterboxed.
        assertSize(300, 300, ImageUtils.decodeScaledBitmap(wide, square, false));
        // With the third argument true, the width is bounded by the screen's height in pixels,
        // capped at 1280.
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        Bitmap large = ImageUtils.decodeScaledBitmap(wide, null, true);
        assertEquals(Math.min(screen, 1280), large.getWidth());

        File jpeg = folder.newFile("turned.jpg");
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The photo is written first and its EXIF orientation set afterwards, so ImageUtils must
        // read the tag from the bytes to turn 200x100 into 100x200.
        assertTrue(ImageUtils.saveBitmap(photo, jpeg.getPath(), 90, Bitmap.CompressFormat.JPEG));
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertSize(100, 200, ImageUtils.decodeScaledBitmap(Files.readAllBytes(jpeg.toPath()), null, false));

        // Zero bytes cannot be decoded and give null rather than an exception.
        assertNull(ImageUtils.decodeScaledBitmap(new byte[0], null, false));
    }

    /** A resource, sampled by the given ratio, through the application the compressor was given. */
    @Test
    public void decodeResource() {
        // Set on the shared Tiny instance before the resource lookup that depends on it.
        Tiny.getInstance().mApplication = RuntimeEnvironment.getApplication();
        // Sampling icon3 by a ratio of 2 is expected to give 72x72.
        assertSize(72, 72, ImageUtils.decodeResource(R.drawable.icon3, 2, new Tiny.BitmapCompressOptions()));
    }

    /** A content URI gives its DATA column; one whose provider has no row or no DATA column gives null. */
    @Test
    public void pathFromContentUri() {
        Tiny.getInstance().mApplication = RuntimeEnvironment.getApplication();
        // Registered under the authority photos: the first path segment decides whether there is a
        // row (only 1 gives one), and the last segment names the cursor's only column.
        ShadowContentResolver.registerProviderInternal("photos", new ContentProvider() { // content://photos/<rows>/<column>
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(new String[]{uri.getLastPathSegment()});
                if (uri.getPathSegments().get(0).equals("1")) cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg"});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        assertEquals("/sdcard/DCIM/a.jpg", ImageUtils.getPathFromUri(Uri.parse("content://photos/1/_data")));
        // Row segment 0 gives an empty cursor, and the next URI asks for a column other than
        // _data; both must give null.
        assertNull(ImageUtils.getPathFromUri(Uri.parse("content://photos/0/_data")));
        assertNull(ImageUtils.getPathFromUri(Uri.parse("content://photos/1/_display_name")));
    }

    /** A bitmap saved to a file reads back; a file in a missing folder gives false. */
    @Test
    public void saveBitmap() throws Exception {
        byte[] data = png(40, 30);
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
        File file = new File(folder.getRoot(), "saved.png");
        assertTrue(ImageUtils.saveBitmap(b, file.getPath(), 100, Bitmap.CompressFormat.PNG));
        data = Files.readAllBytes(file.toPath());
        Bitmap back = BitmapFactory.decodeByteArray(data, 0, data.length);
        assertSize(40, 30, back);
        // PNG is lossless, so the centre pixel must come back exactly red.
        assertEquals(Color.RED, back.getPixel(20, 15));
        // The folder missing does not exist and is not created, so the save returns false.
        assertFalse(ImageUtils.saveBitmap(b, new File(folder.getRoot(), "missing/saved.png").getPath(), 100, Bitmap.CompressFormat.PNG));
    }
}
