// Stands in for SmartRefreshLayout's BezierRadarHeader; the layout's spinner draws the header, coloured by setPrimaryColorsId(...).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class BezierRadarHeader extends View {
    /** Whether a sideways drag moves the wave; the layout's spinner has no wave. */
    public boolean mEnableHorizontalDrag;

    /**
     * Lacks the library's (Context, AttributeSet) constructor, so XML layouts can't inflate this
     * view.
     */
    public BezierRadarHeader(Context context) {
        super(context);
    }
}
