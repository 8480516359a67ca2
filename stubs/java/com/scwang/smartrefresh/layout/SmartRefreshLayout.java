// Stands in for SmartRefreshLayout 1.x (obfuscated members), handing the pull gesture on to the support library's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import e.p.a.a.b.i_2;
import e.p.a.a.f.c_2;

public class SmartRefreshLayout extends SwipeRefreshLayout implements i_2 {
    /** mRefreshListener: called when the user pulls the content down */
    public c_2 a0;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (a0 != null) a0.b(this);
        });
    }

    /** finishRefresh() */
    public SmartRefreshLayout i() {
        setRefreshing(false);
        return this;
    }

    /** finishRefresh(success) */
    public SmartRefreshLayout k(boolean success) {
        return i();
    }

    /** setEnableLoadMore(enabled): this layout has no load-more footer, so nothing is to switch off */
    public SmartRefreshLayout r(boolean enabled) {
        return this;
    }

    /** setPrimaryColorsId(primary, accent...): the spinner's background and arrow colours */
    public SmartRefreshLayout t(int... colorIds) {
        if (colorIds.length > 0) setProgressBackgroundColorSchemeResource(colorIds[0]);
        if (colorIds.length > 1) setColorSchemeResources(colorIds[1]);
        return this;
    }

    /** setRefreshHeader(header): the layout's own spinner is the header */
    public SmartRefreshLayout v(BezierRadarHeader header) {
        return this;
    }

    // wrap_content height: as tall as the content (child 0 is the spinner)
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        if (content != null && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            content.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY), heightSpec);
            heightSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
