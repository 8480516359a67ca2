/*
 * Passes short toasts on to ToastHelper; there is no long variant.
 */
package app.shopping.util;

import android.content.Context;

/**
 * Hands on to ToastHelper
 */
public class ToastUtils {

    public static void showShortToast(Context context, String text) {
        ToastHelper.showShortToast(context, text);
    }
}
