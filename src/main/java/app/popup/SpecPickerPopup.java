/*
 * Full-screen sheet for choosing goods specs and a quantity. The constructor inflates the layout
 * and finds its views, then wires the close image to SheetDismissClick and the quantity picker's
 * warnings to PickerChangeListener. Next it sets the window options, fills specGroups with two
 * fixed groups, and hands them to a TagAdapter on optionList. Callers show the sheet themselves;
 * the public fields let listeners and the adapter reach its views and data.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lorrinor.secretbox.R;

import app.shopping.ui.adapter.SpecGroup;
import app.shopping.ui.adapter.GenericListAdapter;

/**
 * Spec picker action sheet
 */

public class SpecPickerPopup extends PopupWindow {

    public View rootView;
    public Activity activity;
    public ImageView goodsImage;
    /**
     * Groups shown in optionList; the constructor clears and refills this list, and the TagAdapter
     * receives this list.
     */
    public List<SpecGroup> specGroups = new ArrayList<>();
    public GenericListAdapter<SpecGroup> adapter;
    public TextView valueText1;
    public TextView valueText2;
    public TextView valueText3;
    public TextView valueText4;
    public ListView optionList;
    public Map<String, String> selections = new HashMap<>();
    public NumberPickerView quantityPicker;
    public Button confirmButton;
    public Button cancelButton;

    public SpecPickerPopup(Activity hostActivity) {
        super(hostActivity);

        activity = hostActivity;
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.item_spec_picker, null);

        ImageView closeImage = rootView.findViewById(R.id.picker_close_image);
        goodsImage = rootView.findViewById(R.id.goods_image);
        valueText1 = rootView.findViewById(R.id.value_text1);
        valueText2 = rootView.findViewById(R.id.value_text2);
        valueText3 = rootView.findViewById(R.id.value_text3);
        valueText4 = rootView.findViewById(R.id.value_text4);
        optionList = rootView.findViewById(R.id.spec_option_list);
        quantityPicker = rootView.findViewById(R.id.quantity_picker);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        closeImage.setOnClickListener(new SheetDismissClick(this));

        // Limits are written straight to the picker's public fields: a maximum of 40, an inventory
        // of 150 and a minimum of 1.
        quantityPicker.maxValue = 40;
        quantityPicker.currentInventory = 150;
        quantityPicker.minDefaultNum = 1;
        // The displayed count starts at 1, matching minDefaultNum.
        quantityPicker.mNumText.setText(String.valueOf(1));
        // Assigned as a field rather than through a setter; the warnings then toast on this
        // popup's activity.
        quantityPicker.onClickInputListener = new PickerChangeListener(this);

        this.setContentView(rootView);
        this.setAnimationStyle(R.style.popup_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(background);
        // With clipping off, the window may be laid out beyond the screen edges.
        this.setClippingEnabled(false);

        // Two sample groups of eight labels each; labels may repeat within a group, as the first
        // group shows.
        specGroups.clear();
        ArrayList<SpecGroup.GroupItem> specList = new ArrayList<>();
        specList.add(new SpecGroup.GroupItem("红色"));
        specList.add(new SpecGroup.GroupItem("绿色"));
        specList.add(new SpecGroup.GroupItem("卡其色"));
        specList.add(new SpecGroup.GroupItem("高山流水绿"));
        specList.add(new SpecGroup.GroupItem("深海波涛蓝"));
        specList.add(new SpecGroup.GroupItem("红霞满天绯红色"));
        specList.add(new SpecGroup.GroupItem("深海波涛蓝"));
        specList.add(new SpecGroup.GroupItem("红霞满天绯红色"));
        specGroups.add(new SpecGroup("颜色", specList));

        // A fresh list starts the second group, leaving the list already passed to the first
        // SpecGroup untouched.
        specList = new ArrayList<>();
        specList.add(new SpecGroup.GroupItem("红霞满天绯红色"));
        specList.add(new SpecGroup.GroupItem("红色"));
        specList.add(new SpecGroup.GroupItem("深海波涛蓝23542"));
        specList.add(new SpecGroup.GroupItem("卡其色"));
        specList.add(new SpecGroup.GroupItem("高山流水绿"));
        specList.add(new SpecGroup.GroupItem("绿色"));
        specList.add(new SpecGroup.GroupItem("深海波涛蓝"));
        specList.add(new SpecGroup.GroupItem("深海波涛蓝353945"));
        specGroups.add(new SpecGroup("型号", specList));

        // adapter is null on a new popup, so construction creates the TagAdapter from this popup,
        // the activity, specGroups and the tag item layout, and sets it on optionList. An existing
        // adapter would only be told that the data changed.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        else {
            adapter = new TagAdapter(this, activity, specGroups, R.layout.list_item_tag);
            optionList.setAdapter(adapter);
        }
    }
}
