// Stands in for the youth banner library's Banner: a ViewPager of images drawn by an ImageLoader, paging on its own.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY = 2000;
    public final ViewPager pager;
    public final TextView indicator;
    public List<?> images = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    private int style = 1;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page back to 0 with a visible scroll across every page (3
            // images: page 2 goes to 0), unlike the library, which loops seamlessly.
            if (images.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(-1, -1));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        int p = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(2 * p, p / 2, 2 * p, p / 2);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    /** 2 = NUM_INDICATOR: "n/total" in a corner */
    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    /** 5 = left, 6 = centre, 7 = right */
    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.START : gravity == 6 ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** builds the pages and starts paging */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (loader != null) loader.displayImage(getContext(), images.get(position), page);
                page.setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerClick(position);
                });
                container.addView(page, -1, -1);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Only style 2 shows an indicator, so the default style 1 shows none here; the library
        // draws a row of dots for style 1.
        indicator.setVisibility(style == 2 && !images.isEmpty() ? VISIBLE : GONE);
        indicator.setText(images.isEmpty() ? "" : "1/" + images.size());
        startAutoPlay();
        return this;
    }

    /**
     * Paging keeps running while the banner is touched, unlike the library, which pauses on touch
     * and resumes on release.
     */
    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }
}
