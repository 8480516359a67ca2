// Stands in for FlycoTabLayout's OnTabSelectListener: onTabSelect runs when a tab is tapped.
package com.flyco.tablayout.listener;

/**
 * Declares only onTabSelect; FlycoTabLayout's interface also has onTabReselect, which implementers
 * must provide there.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);
}
