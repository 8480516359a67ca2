/*
 * Static wrappers over Toast.makeText that differ only in duration; as with any toast, call them
 * from the main thread.
 */
package app.shopping.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast with the given text
 */
public class ToastHelper {

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
