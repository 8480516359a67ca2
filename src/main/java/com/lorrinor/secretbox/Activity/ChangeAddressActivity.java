/*
 * Lets the user edit an existing delivery address and send the change to the server. onCreate
 * inflates the layout, binds the view fields, prepares the city picker and fills the four inputs
 * from Intent extras, keeping the "id" extra in addressId. Clicks on the back icon, the city field
 * and the submit button all reach onViewClicked. The city field opens the picker, whose selection
 * is written back into that field. The submit button checks the inputs in a fixed order and, only
 * if all pass, posts them with the stored id, token and user id, handing the reply to
 * ChangeAddressCallback.
 */
package com.lorrinor.secretbox.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.ChangeAddressCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

public class ChangeAddressActivity extends AppCompatActivity {

    /**
     * Id of the address being edited, read from the "id" extra and sent unchanged as the "id" POST
     * parameter on submit; null if the extra is absent.
     */
    public String addressId;
    /**
     * A single picker reused for every open; onCreate runs init and setConfig before any click can
     * show it.
     */
    public CityPickerView cityPicker = new CityPickerView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_address_layout);
        // Has to come after setContentView, because the views are looked up in the inflated
        // layout; the setText calls below would otherwise hit null fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        cityPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityPicker.setConfig(cityConfig);
        // Extras missing from the Intent come back as null from getStringExtra.
        Intent intent = getIntent();
        addressId = intent.getStringExtra("id");
        String city = intent.getStringExtra("city");
        String address = intent.getStringExtra("address");
        String contactName = intent.getStringExtra("contact_name");
        String contactPhone = intent.getStringExtra("contact_phone");
        editAddressEtName.setText(contactName);
        editAddressEtPhone.setText(contactPhone);
        editAddressEtCity.setText(city);
        editAddressEtAddress.setText(address);
    }

    @OnClick({R.id.change_address_back, R.id.edit_address_btn, R.id.edit_address_et_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_address_back:
                finish();
                break;
            case R.id.edit_address_et_city:
                //隐藏输入法开启城市选择界面
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // A new listener is registered on every click of the city field. On selection the
                // field becomes province, city and district joined by single spaces, using each
                // bean's toString.
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        System.out.println("省：" + province + "---市：" + city + "---district:" + district);
                        String cityName = city.toString();
                        // That city label is replaced by an empty string, leaving two spaces
                        // between province and district: province P and district D give "P  D".
                        if (cityName.equals("省直辖县级行政单位")) {
                            cityName = "";
                        }
                        editAddressEtCity.setText(province + " " + cityName + " " + district);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                cityPicker.showCityPicker();
                break;
            case R.id.edit_address_btn:
                String name = editAddressEtName.getText().toString();
                String phone = editAddressEtPhone.getText().toString();
                String city = editAddressEtCity.getText().toString();
                String address = editAddressEtAddress.getText().toString();
                // Checks run in this order and stop at the first failure, so an invalid press
                // shows exactly one toast and sends nothing. The name must be non-empty with an
                // ImageUtils.getDisplayLength of at most 8, the phone must pass
                // ImageUtils.isPhoneNumber, the city only has to be non-empty, and the address
                // allows a display length of up to 120.
                if (name.isEmpty() || ImageUtils.getDisplayLength(name) > 8) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入收货人姓名");
                } else if (phone.isEmpty() || !ImageUtils.isPhoneNumber(phone)) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入手机号码");
                } else if (city.isEmpty()) {
                    ToastHelper.showShortToast(MyApplication.appContext, "城市不能不能为空");
                } else if (address.isEmpty() || ImageUtils.getDisplayLength(address) > 120) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入详细地址");
                } else {
                    String url = MyApplication.changeAddressUrl;
                    // Token and user id are read through ImageUtils.getString under the keys
                    // "token" and "userID". All seven parameters go in one POST to
                    // changeAddressUrl, and ChangeAddressCallback receives this activity to handle
                    // the reply.
                    Request postRequest = new PostRequest<>(url);
                    postRequest.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
                    postRequest.params("user_id", ImageUtils.getString(MyApplication.appContext, "userID"));
                    postRequest.params("id", addressId);
                    postRequest.params("city", city);
                    postRequest.params("address", address);
                    postRequest.params("contact_name", name);
                    postRequest.params("contact_phone", phone);
                    postRequest.execute(new ChangeAddressCallback(this));
                }
                break;
        }
    }

    /**
     * These fields are set by ChangeAddressActivity_ViewBinding during ButterKnife.bind and set
     * back to null by its unbind.
     */
    @BindView(R.id.change_address_back)
    public ImageView changeAddressBack;
    @BindView(R.id.edit_address_et_name)
    public EditText editAddressEtName;
    @BindView(R.id.edit_address_et_phone)
    public EditText editAddressEtPhone;
    @BindView(R.id.edit_address_et_city)
    public TextView editAddressEtCity;
    @BindView(R.id.edit_address_et_address)
    public EditText editAddressEtAddress;
    @BindView(R.id.edit_address_btn)
    public Button editAddressBtn;

}
