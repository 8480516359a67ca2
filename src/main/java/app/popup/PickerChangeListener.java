package app.popup;

import app.shopping.util.ToastUtils2;
import cn.com.cesgroup.numpickerview.NumberPickerView;

/**
 * Holds the sheet that installs it as the quantity picker's listener.
 */
public class PickerChangeListener implements NumberPickerView.a_2 {
    public final SpecPickerPopup popup;

    public PickerChangeListener(SpecPickerPopup specPicker) {
        popup = specPicker;
    }

    @Override
    public void onWarningForInventory(int inventory) {
        ToastUtils2.showShortToast(popup.activity, "库存不足");
    }

    @Override
    public void onWarningMinInput(int minValue) {
        ToastUtils2.showShortToast(popup.activity, "最少购买" + minValue + "件");
    }

    @Override
    public void onWarningMaxInput(int maxValue) {
        ToastUtils2.showShortToast(popup.activity, "最多购买" + maxValue + "件");
    }
}
