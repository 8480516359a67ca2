package app.shopping.util;

import android.content.Context;
import android.util.Log;

import com.lorrinor.secretbox.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Global crash handler: logs an uncaught exception, appends it to files/crash.log, then hands it
 * to the handler that was the default before (which ends the app)
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final CrashHandler INSTANCE = new CrashHandler();

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(MyApplication.TAG, "uncaught exception in " + thread.getName(), ex);
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            writer.println(new Date() + " " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
