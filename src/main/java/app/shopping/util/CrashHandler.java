/*
 * Single shared instance whose context and defaultHandler are public fields, set by whoever
 * installs it, because nothing here captures the previous handler. With defaultHandler null, the
 * exception is only logged.
 */
package app.shopping.util;

import android.content.Context;
import android.util.Log;

import com.lorrinor.secretbox.MyApplication;

/**
 * Global crash handler: logs an uncaught exception, then hands it to the handler that was the
 * default before (which ends the app)
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final CrashHandler INSTANCE = new CrashHandler();

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(MyApplication.TAG, "uncaught exception in " + thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
