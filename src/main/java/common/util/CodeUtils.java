/*
 * Both methods record the key's current text as one more entry in the caller's list, keeping
 * presses in order with no length limit.
 */
package common.util;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * PIN pad helper: a pressed key adds its text to the digits entered so far
 */
public class CodeUtils {

    public static void addText(TextView key, ArrayList<String> digits) {
        digits.add(key.getText().toString());
    }

    public static void append(TextView key, ArrayList<String> digits) {
        addText(key, digits);
    }
}
