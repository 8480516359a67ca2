package app.callbacks;

import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;

import e.p.a.a.b.i_2;
import e.p.a.a.f.c_2;

/**
 * Forwards b to ReceivingAddressActivity.refresh for the held activity. refreshLayout is not used.
 */
public class AddressRefreshListener implements c_2 {
    public final ReceivingAddressActivity activity;

    public AddressRefreshListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(i_2 refreshLayout) {
        ReceivingAddressActivity.refresh(activity);
    }
}
