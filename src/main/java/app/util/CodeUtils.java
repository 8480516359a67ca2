/*
 * Passes addText on to common.util.CodeUtils, handing over the TextView and the list unchanged.
 */
package app.util;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * Hands on to common.util.CodeUtils
 */
public class CodeUtils {

    public static void addText(TextView key, ArrayList<String> digits) {
        common.util.CodeUtils.addText(key, digits);
    }
}
