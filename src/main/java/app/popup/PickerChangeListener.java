package app.popup;

import cn.com.cesgroup.numpickerview.NumberPickerView;

/**
 * Holds the sheet that installs it as the quantity picker's listener.
 */
public class PickerChangeListener implements NumberPickerView.a_2 {
    public final SpecPickerPopup popup;

    public PickerChangeListener(SpecPickerPopup p) {
        popup = p;
    }
}
