// Stands in for superluo's TextBannerView: shows its text lines one at a time, each sliding up in turn.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Timing is fixed here; the library reads interval and animation duration from XML
        // attributes, which this stub ignores.
        setFlipInterval(3000);
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }

    public void setDatas(List<String> datas) {
        stopFlipping();
        removeAllViews();
        for (String s : datas) {
            TextView line = new TextView(getContext());
            line.setText(s);
            line.setSingleLine();
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, new LayoutParams(-1, -1));
        }
        if (datas.size() > 1) startFlipping();
    }
}
