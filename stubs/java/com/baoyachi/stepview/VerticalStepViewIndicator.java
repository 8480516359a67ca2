// Stands in for baoyachi's VerticalStepViewIndicator: the column of step icons joined by lines beside VerticalStepView's texts.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Icons follow the centres of the children of rows; the library's indicator spaces its steps
 * evenly by itself and has no rows field.
 */
public class VerticalStepViewIndicator extends View {
    /** the last step at the top */
    public boolean mIsReverseDraw;
    private int stepNum, complectingPosition, completedLineColor = 0xFF4CAF50, unCompletedLineColor = 0xFFCCCCCC;
    public float linePaddingProportion = 0.85f;
    private Drawable completeIcon, defaultIcon, attentionIcon;
    /** the step rows, whose centres the icons line up with */
    public ViewGroup rows;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalStepViewIndicator(Context context) {
        super(context);
    }

    public void setStepNum(int n) {
        stepNum = n;
        requestLayout();
    }

    public void setComplectingPosition(int p) {
        complectingPosition = p;
        invalidate();
    }

    /**
     * The proportion is stored but never read when drawing here; the library uses it to lay out
     * its steps.
     */
    public void setIndicatorLinePaddingProportion(float p) {
        linePaddingProportion = p;
        requestLayout();
    }

    public void setCompletedLineColor(int c) {
        completedLineColor = c;
    }

    public void setUnCompletedLineColor(int c) {
        unCompletedLineColor = c;
    }

    public void setCompleteIcon(Drawable d) {
        completeIcon = d;
    }

    public void setDefaultIcon(Drawable d) {
        defaultIcon = d;
    }

    public void setAttentionIcon(Drawable d) {
        attentionIcon = d;
    }

    /** centre of step i (0 = first step) */
    private float centre(int i) {
        View row = rows == null ? null : rows.getChildAt(mIsReverseDraw ? stepNum - 1 - i : i);
        return row == null ? 0 : row.getTop() + row.getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = Math.min(stepNum, rows == null ? 0 : rows.getChildCount());
        float r = getWidth() / 4f, cx = getWidth() / 2f;
        paint.setStrokeWidth(r / 4);
        for (int i = 0; i + 1 < n; i++) {
            // Both kinds of line are drawn solid here; the library draws the uncompleted line
            // dashed.
            paint.setColor(i + 1 <= complectingPosition ? completedLineColor : unCompletedLineColor);
            canvas.drawLine(cx, centre(i), cx, centre(i + 1), paint);
        }
        for (int i = 0; i < n; i++) {
            Drawable icon = i < complectingPosition ? completeIcon : i == complectingPosition ? attentionIcon : defaultIcon;
            if (icon == null) continue;
            float cy = centre(i);
            icon.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
            icon.draw(canvas);
        }
    }
}
