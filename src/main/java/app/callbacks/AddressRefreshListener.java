/*
 * Bridges a pull-to-refresh gesture to the address screen: each refresh event from the
 * SmartRefresh layout calls the static ReceivingAddressActivity.refresh with the activity held
 * since construction.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AddressRefreshListener implements OnRefreshListener {
    public final ReceivingAddressActivity activity;

    public AddressRefreshListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ReceivingAddressActivity.refresh(activity);
    }
}
