/*
 * Measurement and layout share one pass, flow(), which walks the visible children in order and
 * wraps on width. onMeasure calls it without placing anything, to get the height and the widest
 * row (left in flowWidth). onLayout calls it again with the final width to place the children. The
 * layout-params overrides make every child carry MarginLayoutParams, which flow() casts to.
 */
package com.lorrinor.secretbox.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (tags) left to right and wraps to a new row when a row is full; a tap on a
 * child is handed to the OnItemClickListener with the child's position.
 */
public class FlowLayout extends ViewGroup {

    public OnItemClickListener listener;
    /** Widest row of the last flow() */
    public int flowWidth;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Installed on every added child, replacing any click listener set before the add; the
        // position is looked up at click time, so it follows later removals.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, indexOfChild(v));
            }
        });
    }

    /** Walks the children in rows no wider than maxWidth, placing them if layout; returns the height used. */
    public int flow(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        flowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and do not start a row.
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds something: with maxWidth 100 and children 40
            // wide, the third starts a new row at x=80, while a single child wider than 100 still
            // sits alone on its own row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin, top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            flowWidth = Math.max(flowWidth, x);
        }
        // y is the top of the last row, so adding that row's height gives the total; with no
        // visible children the result is 0.
        return y + rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Without a width limit, every child fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = flow(maxWidth, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(flowWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children were already measured in onMeasure; here only their positions are worked out
        // against the final width.
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
