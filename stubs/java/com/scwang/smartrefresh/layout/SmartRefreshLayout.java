// Stands in for SmartRefreshLayout 1.x, handing the pull gesture on to the support library's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** Called when the user pulls the content down (SwipeRefreshLayout has an OnRefreshListener of its own). */
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) mRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, so both values just hide the spinner at once.
        // SmartRefreshLayout instead passes the flag to its header, which shows a succeeded or
        // failed state.
        return finishRefresh();
    }

    /** This layout has no load-more footer, so nothing is to switch off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    /** The spinner's background and arrow colours: primary, then accent. */
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) setProgressBackgroundColorSchemeResource(colorIds[0]);
        if (colorIds.length > 1) setColorSchemeResources(colorIds[1]);
        return this;
    }

    /** The layout's own spinner is the header. */
    public SmartRefreshLayout setRefreshHeader(BezierRadarHeader header) {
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
