/*
 * setView builds the grid from nested weighted LinearLayouts, stores the eight ring cells in items
 * by their clockwise position, and focuses the first one. items is therefore usable only after
 * setView has run, and calling it again replaces every cell.
 */
package com.lorrinor.secretbox.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 3x3 lucky-draw panel: eight PanelItemView cells round a centre 抽奖 cell.
 */
public class LuckyMonkeyPanelView extends FrameLayout {

    /** The ring's cells, clockwise from the top left */
    public PanelItemView[] items = new PanelItemView[8];

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills view with the nine cells, the ring's first focused; ring position of each grid cell, -1 for the centre. */
    public void setView(LuckyMonkeyPanelView view) {
        // Grid cells are numbered row by row: grid cell 3 (middle row, left) is ring position 7
        // and cell 5 is position 3, so the ring runs clockwise from the top left.
        int[] ring = {0, 1, 2, 7, -1, 3, 6, 5, 4};
        // 4dp converted to pixels, truncated toward zero.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 3; col++) {
                int index = ring[row * 3 + col];
                // Width 0 and weight 1 split each row into equal thirds; the rows likewise get
                // equal thirds of the height.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                lp.setMargins(margin, margin, margin, margin);
                if (index >= 0) {
                    line.addView(items[index] = new PanelItemView(getContext()), lp);
                } else {
                    TextView start = new TextView(getContext());
                    start.setText("抽奖");
                    start.setTextSize(20);
                    start.setTextColor(0xFFFFDAA4);
                    start.setBackgroundColor(0xFF171A23);
                    start.setGravity(Gravity.CENTER);
                    line.addView(start, lp);
                }
            }
            grid.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        view.removeAllViews();
        view.addView(grid);
        items[0].setFocus(true);
    }
}
