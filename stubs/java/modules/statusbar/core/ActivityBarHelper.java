// Stand-in for ImmersionBar under a copied name: with(activity).init(), handing on to e.i.a.f_2.
package modules.statusbar.core;

public class ActivityBarHelper extends app.ui.statusbar.ActivityBarHelper {
    private ActivityBarHelper() {
        super(null);
    }
}
