/*
 * Turns NumberPickerView warnings into short toasts shown on the SpecPickerPopup's activity. One
 * toast reports insufficient inventory; the min and max toasts append the limit to their text, so
 * a minValue of 1 puts 1 in the message.
 */
package app.popup;

import app.shopping.util.ToastHelper;
import cn.com.cesgroup.numpickerview.NumberPickerView;

public class PickerChangeListener implements NumberPickerView.OnClickInputListener {
    public final SpecPickerPopup popup;

    public PickerChangeListener(SpecPickerPopup specPicker) {
        popup = specPicker;
    }

    @Override
    public void onWarningForInventory(int inventory) {
        ToastHelper.showShortToast(popup.activity, "库存不足");
    }

    @Override
    public void onWarningMinInput(int minValue) {
        ToastHelper.showShortToast(popup.activity, "最少购买" + minValue + "件");
    }

    @Override
    public void onWarningMaxInput(int maxValue) {
        ToastHelper.showShortToast(popup.activity, "最多购买" + maxValue + "件");
    }
}
