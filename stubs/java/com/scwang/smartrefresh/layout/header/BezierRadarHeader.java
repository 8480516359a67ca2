// Stands in for SmartRefreshLayout's BezierRadarHeader; the layout's spinner draws the header, coloured by t(...).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class BezierRadarHeader extends View {
    /** enableHorizontalDrag */
    public boolean i;

    public BezierRadarHeader(Context context) {
        super(context);
    }
}
