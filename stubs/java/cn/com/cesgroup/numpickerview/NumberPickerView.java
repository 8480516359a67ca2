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
    /** told when a tap would leave the allowed range */
    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);
    }

    public int maxValue = Integer.MAX_VALUE;
    public int currentInventory = Integer.MAX_VALUE;
    public EditText mNumText;
    public int minDefaultNum = 1;
    public OnClickInputListener onClickInputListener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", v -> step(-1)));
        mNumText = new EditText(context);
        mNumText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumText.setGravity(Gravity.CENTER);
        mNumText.setMinEms(2);
        mNumText.setText(String.valueOf(minDefaultNum));
        addView(mNumText);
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
            return Integer.parseInt(mNumText.getText().toString().trim());
        } catch (NumberFormatException x) {
            return minDefaultNum;
        }
    }

    private void step(int by) {
        int n = value() + by;
        if (n < minDefaultNum) {
            if (onClickInputListener != null) onClickInputListener.onWarningMinInput(minDefaultNum);
        } else if (n > currentInventory) {
            if (onClickInputListener != null) onClickInputListener.onWarningForInventory(currentInventory);
        } else if (n > maxValue) {
            if (onClickInputListener != null) onClickInputListener.onWarningMaxInput(maxValue);
        } else {
            mNumText.setText(String.valueOf(n));
        }
    }
}
