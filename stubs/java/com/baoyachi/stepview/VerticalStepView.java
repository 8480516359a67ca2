// Stands in for baoyachi's VerticalStepView: a vertical list of step texts with the step indicator at their left.
package com.baoyachi.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class VerticalStepView extends LinearLayout {
    public VerticalStepViewIndicator mStepsViewIndicator;
    public List<String> mTexts;
    public int mComplectingPosition;
    public int mUnComplectedTextColor = 0xFF999999;
    public int mComplectedTextColor = 0xFF333333;
    private final LinearLayout rows;
    private List<String> shown;

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float dp = getResources().getDisplayMetrics().density;
        mStepsViewIndicator = new VerticalStepViewIndicator(context);
        addView(mStepsViewIndicator, new LayoutParams((int) (36 * dp), LayoutParams.MATCH_PARENT));
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mStepsViewIndicator.rows = rows;
    }

    // the texts are written straight into mTexts, so the rows are made when the view is next measured
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mTexts != shown) {
            shown = mTexts;
            rows.removeAllViews();
            int pad = (int) (mStepsViewIndicator.linePaddingProportion * 12 * getResources().getDisplayMetrics().density);
            for (int i = 0; mTexts != null && i < mTexts.size(); i++) {
                TextView row = new TextView(getContext());
                row.setText(mTexts.get(mStepsViewIndicator.mIsReverseDraw ? mTexts.size() - 1 - i : i));
                row.setTextColor((mStepsViewIndicator.mIsReverseDraw ? mTexts.size() - 1 - i : i) < mComplectingPosition ? mComplectedTextColor : mUnComplectedTextColor);
                row.setPadding(0, pad, pad, pad);
                rows.addView(row);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
