package app.shopping.util;

import android.content.Context;

/**
 * Hands on to ToastUtils2
 */
public class ToastUtils {

    public static void showShortToast(Context context, String text) {
        ToastUtils2.showShortToast(context, text);
    }
}
