/*
 * Exercises the address screens end to end through helpers inherited from ShopJobs, such as start,
 * tap, idleUntil, row, texts and lastToast. Each test signs in under its own name and adds
 * addresses through addAddress or the edit screen. It then reads the ReceivingAddressActivity
 * list, waiting for its progress view to vanish before inspecting rows. Toast texts are asserted
 * literally, so changing any message in the activities breaks these tests.
 */
package com.lorrinor.secretbox;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.lorrinor.secretbox.Activity.ChangeAddressActivity;
import com.lorrinor.secretbox.Activity.EditNewAddressActivity;
import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28 address list (set default, delete), J29 add an address, J30 edit one. */
public class AddressJobsTest extends ShopJobs {

    private static ReceivingAddressActivity addressList() throws Exception {
        ReceivingAddressActivity list = start(ReceivingAddressActivity.class, null);
        // Rows are read only once addressPro is GONE.
        idleUntil(() -> list.addressPro.getVisibility() == View.GONE);
        return list;
    }

    private static boolean ticked(ReceivingAddressActivity list, int position) {
        return ((CheckBox) row(list.addressLv, position).findViewById(R.id.address_select_checkBox)).isChecked();
    }

    @Test
    public void addAddressWithCityPicker() throws Exception {
        signIn("address-add");
        EditNewAddressActivity edit = start(EditNewAddressActivity.class, null);
        edit.newaddressEtName.setText("张三");
        edit.newaddressEtPhone.setText("1380013800");
        tap(edit, R.id.newaddress_et_city);
        // Tapping the city field must open the picker without raising the soft keyboard.
        assertFalse(shadowOf((InputMethodManager) edit.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idleUntil(() -> true);
        // Dismissing the picker without choosing shows the cancel toast.
        assertEquals("已取消", lastToast());
        tap(edit, R.id.newaddress_et_city);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker provinces = (NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        assertEquals("北京市", provinces.getDisplayedValues()[provinces.getValue()]);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Accepting the default selection fills in province, city and district, separated by
        // single spaces.
        assertEquals("北京市 北京市 东城区", edit.newaddressEtCity.getText().toString());
        edit.newaddressEtAddress.setText("长安街1号");
        tap(edit.newAddressBtn);
        // This phone number has ten digits, so saving is refused with a toast and the screen stays
        // open; the next number has eleven digits and is accepted.
        assertEquals("请正确输入手机号码", lastToast());
        assertFalse(edit.isFinishing());

        edit.newaddressEtPhone.setText("13800138000");
        tap(edit.newAddressBtn);
        idleUntil(edit::isFinishing);
        ReceivingAddressActivity list = addressList();
        // The row joins the city text and the street with no separator.
        assertEquals(Arrays.asList("北京市 北京市 东城区长安街1号"), texts(list.addressLv, R.id.address_address_tv));
        assertEquals(Arrays.asList("张三"), texts(list.addressLv, R.id.address_name_tv));
    }

    @Test
    public void setDefaultAndDelete() throws Exception {
        signIn("address-list");
        addAddress("李四", "13900139000", "上海市 上海市 黄浦区", "南京路2号");
        addAddress("王五", "13700137000", "广东省 广州市 天河区", "体育西路3号");
        ReceivingAddressActivity list = addressList();
        assertEquals(Arrays.asList("李四", "王五"), texts(list.addressLv, R.id.address_name_tv));
        // The first address added is ticked without any action.
        assertTrue(ticked(list, 0));

        tap(row(list.addressLv, 0).findViewById(R.id.address_select_layout));
        assertFalse(ticked(list, 0));
        tap(list.addressBottomSelect);
        // With no row ticked, the bottom button refuses and asks for an address.
        assertEquals("请选择收货地址", lastToast());

        tap(row(list.addressLv, 1).findViewById(R.id.address_select_layout));
        tap(list.addressBottomSelect);
        idleUntilToast("默认地址设置成功");
        tap(row(list.addressLv, 0).findViewById(R.id.address_delete_layout));
        idleUntil(() -> list.addressLv.getAdapter().getCount() == 1);
        // The second row was made default and the first was deleted, so the one remaining row
        // shows as ticked.
        assertTrue(ticked(list, 0));

        // Reopening the list shows that both the deletion and the default were kept.
        ReceivingAddressActivity again = addressList();
        assertEquals(Arrays.asList("王五"), texts(again.addressLv, R.id.address_name_tv));
        assertTrue(ticked(again, 0));
        tap(row(again.addressLv, 0).findViewById(R.id.address_delete_layout));
        idleUntil(() -> again.addressLv.getAdapter().getCount() == 0);
        tap(again.addressBottomSelect);
        // An empty list has nothing to select, which gives the same refusal toast.
        assertEquals("请选择收货地址", lastToast());
    }

    @Test
    public void editAddress() throws Exception {
        signIn("address-edit");
        addAddress("赵六", "13600136000", "北京市 北京市 海淀区", "中关村4号");
        addAddress("钱七", "13500135000", "上海市 上海市 徐汇区", "衡山路5号");
        ReceivingAddressActivity list = addressList();
        tap(row(list.addressLv, 1).findViewById(R.id.address_edit_layout));
        // The edit screen opens prefilled with the tapped row's data.
        ChangeAddressActivity change = startFrom(ChangeAddressActivity.class);
        assertEquals("钱七", change.editAddressEtName.getText().toString());
        assertEquals("衡山路5号", change.editAddressEtAddress.getText().toString());

        change.editAddressEtName.setText("");
        tap(change.editAddressBtn);
        // An empty name is refused with a toast.
        assertEquals("请正确输入收货人姓名", lastToast());
        change.editAddressEtName.setText("孙八");
        change.editAddressEtAddress.setText("淮海路6号");
        tap(change.editAddressBtn);
        idleUntilToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals(Arrays.asList("赵六", "孙八"), texts(addressList().addressLv, R.id.address_name_tv));
        // The edited row keeps its position and its city, while the name and street change.
        assertEquals("上海市 上海市 徐汇区淮海路6号", texts(addressList().addressLv, R.id.address_address_tv).get(1));
    }
}
