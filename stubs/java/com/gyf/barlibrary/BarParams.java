// Stand-in for ImmersionBar's BarParams: statusBarAlpha darkens the status bar (0 = fully transparent, 1 = black).
package com.gyf.barlibrary;

/**
 * Holds only statusBarAlpha; ImmersionBar's BarParams also keeps colours and full-screen and
 * navigation-bar settings.
 */
public class BarParams {
    public float statusBarAlpha;
}
