/*
 * Builds a row of equal-width tabs from three parallel lists filled by addItem, then switches
 * fragments through the hosting activity's support FragmentManager. build() must run after every
 * addItem call and after containerId and both colours are set, because select() reads the tab
 * views by position and the colour fields on each call. Fragments are looked up by class name as
 * their tag, so returning to a tab reuses its existing fragment instead of creating a new one.
 */
package com.lorrinor.secretbox.Utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: each tab (icon over title) shows its fragment in the view containerId of the
 * hosting activity. build() lays the tabs out and shows tab currentIndex; a tap switches tabs.
 */
public class BottomBar extends LinearLayout {

    public int containerId;
    public int normalTitleColor;
    public int selectedTitleColor;
    public int currentIndex;
    /**
     * Kept in step by addItem: entry i of each list describes tab i, and each icons entry holds
     * the {normal, selected} resource ids.
     */
    public List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<int[]> icons = new ArrayList<>();

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int normalIcon, int selectedIcon) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        icons.add(new int[]{normalIcon, selectedIcon});
        return this;
    }

    public void build() {
        // Clearing first lets build() run again after more addItem calls without duplicating tabs.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(currentIndex);
    }

    /** Marks tab index and shows its fragment, hiding the others (each is created once). */
    public void select(int index) {
        currentIndex = index;
        // The context must be a FragmentActivity; any other context makes this cast throw.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(icons.get(i)[i == index ? 1 : 0]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? selectedTitleColor : normalTitleColor);
            String tag = fragmentClasses.get(i).getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (i == index) {
                if (fragment == null) {
                    try {
                        // Created only on first selection, through the class's no-argument
                        // constructor; any reflection failure surfaces as an
                        // IllegalStateException.
                        transaction.add(containerId, fragmentClasses.get(i).newInstance(), tag);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Icons and colours change at once, while the fragment changes take effect when the
        // manager runs the committed transaction.
        transaction.commit();
    }

    /**
     * Converts dp to pixels, rounded to nearest: at density 2.75, dp(24) is 24*2.75+0.5 = 66.5,
     * truncated to 66.
     */
    public int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
