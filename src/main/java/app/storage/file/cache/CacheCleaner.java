/*
 * Static helpers: getTotalCacheSize adds up the cache directories through the recursive sizeOf and
 * formats the byte total. clearDir deletes a directory's contents depth first.
 */
package app.storage.file.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Sizes and clears the app's cache folders
 */
public class CacheCleaner {

    /** Size of the internal cache plus the external cache (while mounted), e.g. "12.5MB". */
    public static String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += sizeOf(context.getExternalCacheDir());
        }
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. For example, 13107200
        // bytes becomes 12800 KB, then 12.5 MB, printed as "12.5MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /** Deletes everything inside dir; dir itself stays. */
    public static void clearDir(File dir) {
        // A null dir, or one whose listFiles returns null (a plain file, or a directory that can't
        // be read), is skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // Failed deletes are ignored.
                clearDir(file);
                file.delete();
            }
        }
    }

    private static long sizeOf(File file) {
        File[] files = file == null ? null : file.listFiles();
        // listFiles is null for a plain file, so its length is returned. A path that doesn't exist
        // also ends here and counts as 0.
        if (files == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }
}
