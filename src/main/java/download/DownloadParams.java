/*
 * Adds a target path to DownloadConfig. start() sends a GET request for url, streams the body into
 * filePath in 8 KiB chunks, and reports through the callback. Every callback call is posted to a
 * Handler on the main looper, so listeners may touch views. Nothing here cancels a download once
 * it has started.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A download of url into the file at filePath, over OkHttp
 */
public class DownloadParams extends DownloadConfig {

    public String filePath;

    public DownloadParams(String url, String filePath, DownloadCallbackBase callback) {
        this.url = url;
        this.filePath = filePath;
        this.callback = callback;
    }

    /** Starts the download on OkHttp's threads; the callback hears of it on the main thread. */
    public void start() {
        // Bound to the main looper rather than the calling thread's, so start() may be called from
        // any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(filePath);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status takes the same path as a read error: the file is
                        // deleted and onFailure runs.
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            long before = current;
                            current += n;
                            // Reported once per percent (per chunk when the length is unknown).
                            if (total > 0 && before * 100 / total == current * 100 / total) {
                                continue;
                            }
                            // Copied into a final local because the posted Runnable runs later,
                            // after current has moved on.
                            final long done = current;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(done, total);
                                }
                            });
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });
                } catch (final IOException e) {
                    file.delete();
                    onFailure(call, e);
                }
            }
        });
    }
}
