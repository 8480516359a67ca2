// Stand-in for ImmersionBar under a copied name: with(activity).init(), handing on to e.i.a.f_2.
package app.ui.statusbar;

import android.app.Activity;

import e.i.a.f_2;

public class ActivityBarHelper extends f_2 {
    protected ActivityBarHelper(Activity activity) {
        super(activity);
    }

    public static ActivityBarHelper with(Activity activity) {
        return new ActivityBarHelper(activity);
    }

    public void init() {
        a();
    }
}
