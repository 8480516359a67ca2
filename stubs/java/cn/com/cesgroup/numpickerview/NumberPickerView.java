// Stands in for cesgroup's NumberPickerView: a "- n +" quantity box kept between the minimum and the maximum/inventory.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPickerView extends LinearLayout {
    /** OnClickInputListener: told when a tap would leave the allowed range */
    public interface a_2 {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);
    }

    /** maxValue */
    public int a = Integer.MAX_VALUE;
    /** currentInventory */
    public int b = Integer.MAX_VALUE;
    /** mNumText */
    public EditText d;
    /** minDefaultNum */
    public int e = 1;
    /** onClickInputListener */
    public a_2 f;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", v -> step(-1)));
        d = new EditText(context);
        d.setInputType(InputType.TYPE_CLASS_NUMBER);
        d.setGravity(Gravity.CENTER);
        d.setMinEms(2);
        d.setText(String.valueOf(e));
        addView(d);
        addView(button("+", v -> step(1)));
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextSize(18);
        t.setGravity(Gravity.CENTER);
        t.setMinWidth((int) (36 * getResources().getDisplayMetrics().density));
        t.setOnClickListener(click);
        return t;
    }

    private int value() {
        try {
            return Integer.parseInt(d.getText().toString().trim());
        } catch (NumberFormatException x) {
            return e;
        }
    }

    private void step(int by) {
        int n = value() + by;
        if (n < e) {
            if (f != null) f.onWarningMinInput(e);
        } else if (n > b) {
            if (f != null) f.onWarningForInventory(b);
        } else if (n > a) {
            if (f != null) f.onWarningMaxInput(a);
        } else {
            d.setText(String.valueOf(n));
        }
    }
}
