/*
 * Inflates a panel item layout into itself and keeps its container view so that setFocus can
 * toggle it. Every constructor chains to the three-argument one, so inflation happens however the
 * view is created.
 */
package com.lorrinor.secretbox.Utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrinor.secretbox.R;

import app.shopping.util.Focusable;

public class PanelItemView extends FrameLayout implements Focusable {

    public View contentView;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.v_panel_item, this);
        contentView = findViewById(R.id.container);
    }

    @Override
    public void setFocus(boolean focus) {
        if (contentView != null) {
            // INVISIBLE keeps the container's space in the layout, so the item's size does not
            // change while it is focused. The null check covers a layout without that id.
            contentView.setVisibility(focus ?
                    View.INVISIBLE : View.VISIBLE);
        }
    }
}
