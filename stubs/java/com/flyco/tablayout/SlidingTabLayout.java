// Stands in for FlycoTabLayout's SlidingTabLayout: a scrolling row of tabs over a ViewPager, with message badges.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    public int mTabCount;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private final float dp;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // attrs goes only to the scroll view, so the tl_ styling attributes that FlycoTabLayout
        // reads are ignored; colours, sizes and the underline are fixed here.
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        paint.setColor(0xFFFF6A3C);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** one tab per page, titled by the adapter's page titles */
    public void setViewPager(ViewPager vp) {
        pager = vp;
        tabs.removeAllViews();
        // A null adapter throws NullPointerException here; the library checks it first and throws
        // IllegalStateException.
        mTabCount = vp.getAdapter().getCount();
        for (int n = 0; n < mTabCount; n++) {
            final int position = n;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(vp.getAdapter().getPageTitle(n));
            title.setGravity(Gravity.CENTER);
            title.setPadding((int) (15 * dp), 0, (int) (15 * dp), 0);
            tab.addView(title, new FrameLayout.LayoutParams(-2, -1));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(9);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable round = new GradientDrawable();
            round.setColor(0xFFF23030);
            round.setCornerRadius(8 * dp);
            badge.setBackground(round);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already current still calls onTabSelect; the library
                    // calls onTabReselect for that tab and selects only the other tabs.
                    pager.setCurrentItem(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(-2, -1));
        }
        // Each call adds another page listener; the library removes its own listener before adding
        // it again.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        update();
    }

    private void update() {
        for (int n = 0; n < mTabCount; n++) {
            TextView title = (TextView) ((FrameLayout) tabs.getChildAt(n)).getChildAt(0);
            boolean on = n == pager.getCurrentItem();
            title.setTextColor(on ? 0xFFFF6A3C : 0xFF666666);
            title.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View current = tabs.getChildAt(pager.getCurrentItem());
        if (current != null) smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        invalidate();
    }

    /** shows a badge on a tab: a dot for num <= 0, else the number */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        badge.setText(num > 0 ? String.valueOf(num) : "");
        int size = (int) ((num > 0 ? 16 : 8) * dp);
        badge.setMinWidth(size);
        badge.setMinHeight(size);
        badge.setPadding(num > 9 ? (int) (4 * dp) : 0, 0, num > 9 ? (int) (4 * dp) : 0, 0);
        badge.setVisibility(VISIBLE);
    }

    /** moves a tab's badge left and down by the given dp */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        lp.rightMargin = (int) (leftPadding * dp);
        lp.topMargin = (int) (bottomPadding * dp);
        badge.setLayoutParams(lp);
    }

    private TextView badge(int position) {
        return (TextView) ((FrameLayout) tabs.getChildAt(position)).getChildAt(1);
    }

    // underline under the current tab
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = pager == null ? null : tabs.getChildAt(pager.getCurrentItem());
        if (current == null) return;
        float w = 20 * dp, x = current.getLeft() + (current.getWidth() - w) / 2;
        canvas.drawRect(x, getHeight() - 3 * dp, x + w, getHeight(), paint);
    }
}
