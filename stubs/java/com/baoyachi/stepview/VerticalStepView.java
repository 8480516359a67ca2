// Stands in for baoyachi's VerticalStepView: a vertical list of step texts with the step indicator at their left.
package com.baoyachi.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class VerticalStepView extends LinearLayout {
    /** mStepsViewIndicator */
    public VerticalStepViewIndicator b;
    /** mTexts */
    public List<String> c;
    /** mComplectingPosition */
    public int d;
    /** mUnComplectedTextColor */
    public int e = 0xFF999999;
    /** mComplectedTextColor */
    public int f = 0xFF333333;
    private final LinearLayout rows;
    private List<String> shown;

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float dp = getResources().getDisplayMetrics().density;
        b = new VerticalStepViewIndicator(context);
        addView(b, new LayoutParams((int) (36 * dp), LayoutParams.MATCH_PARENT));
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        b.rows = rows;
    }

    // the texts are written straight into c, so the rows are made when the view is next measured
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (c != shown) {
            shown = c;
            rows.removeAllViews();
            int pad = (int) (b.linePaddingProportion * 12 * getResources().getDisplayMetrics().density);
            for (int i = 0; c != null && i < c.size(); i++) {
                TextView row = new TextView(getContext());
                row.setText(c.get(b.x ? c.size() - 1 - i : i));
                row.setTextColor((b.x ? c.size() - 1 - i : i) < d ? f : e);
                row.setPadding(0, pad, pad, pad);
                rows.addView(row);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
