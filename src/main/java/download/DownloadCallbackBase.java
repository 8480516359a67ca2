/*
 * DownloadParams calls onProgress repeatedly while writing, then onSuccess with the finished file
 * or onFailure; subclasses override only the events they need.
 */
package download;

import android.util.Log;

import java.io.File;

/**
 * Listener of a download; each event runs on the main thread. By default only a failure is logged.
 */
public class DownloadCallbackBase {

    /** Bytes written so far, of total (-1 when the server gives no length). */
    public void onProgress(long current, long total) {
    }

    public void onSuccess(File file) {
    }

    public void onFailure(Exception e) {
        Log.e("download", "download failed", e);
    }
}
