/*
 * Collects a new delivery address and posts it to addAddressUrl. onCreate binds the views and
 * prepares the city picker but prefills nothing. Clicks on the back icon, the city field and the
 * submit button go to onViewClicked. The city field opens the picker and writes the chosen
 * province, city and district into that field, showing a toast if the picker is cancelled. The
 * submit button runs the same four checks as ChangeAddressActivity and, only if all pass, sends
 * the fields with the stored token and user id, but no address id, handing the reply to
 * EditNewAddressCallback.
 */
package com.lorrinor.secretbox.Activity;

import android.content.Context;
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
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.EditNewAddressCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

public class EditNewAddressActivity extends AppCompatActivity {

    /**
     * Created with the activity, configured once in onCreate, then shown on each click of the city
     * field.
     */
    public CityPickerView cityPicker = new CityPickerView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newaddress_layout);
        // Must follow setContentView so that the bound views already exist in the layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        cityPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityPicker.setConfig(cityConfig);
    }


    @OnClick({R.id.address_back, R.id.newaddress_et_city, R.id.new_address_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_back:
                finish();
                break;
            case R.id.newaddress_et_city:

                //隐藏输入法开启城市选择界面
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // A new listener is registered on every click. Selection sets the field to
                // province, city and district separated by spaces, using each bean's toString.
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        System.out.println("省：" + province + "---市：" + city + "---district:" + district);
                        String cityName = city.toString();
                        // This city label becomes an empty string, so province P and district D
                        // give "P  D" with two spaces.
                        if (cityName.equals("省直辖县级行政单位")) {
                            cityName = "";
                        }
                        newaddressEtCity.setText(province + " " + cityName + " " + district);

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only shows a long toast; the city field keeps whatever text
                        // it had before.
                        ToastUtils.showLongToast(MyApplication.appContext, "已取消");
                    }
                });
                cityPicker.showCityPicker();
                break;
            case R.id.new_address_btn:
                String name = newaddressEtName.getText().toString();
                String phone = newaddressEtPhone.getText().toString();
                String city = newaddressEtCity.getText().toString();
                String address = newaddressEtAddress.getText().toString();
                // The first failing check shows its toast and ends the branch, so nothing is
                // posted. The name is limited to a display length of 8 and the address to 120,
                // both as measured by ImageUtils.getDisplayLength; the phone must pass
                // ImageUtils.isPhoneNumber, and the city only has to be non-empty.
                if (name.isEmpty() || ImageUtils.getDisplayLength(name) > 8) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入收货人姓名");
                } else if (phone.isEmpty() || !ImageUtils.isPhoneNumber(phone)) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入手机号码");
                } else if (city.isEmpty()) {
                    ToastHelper.showShortToast(MyApplication.appContext, "城市不能不能为空");
                } else if (address.isEmpty() || ImageUtils.getDisplayLength(address) > 120) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入详细地址");
                } else {
                    String url = MyApplication.addAddressUrl;
                    // Six parameters are sent, with the token and user id read through
                    // ImageUtils.getString under "token" and "userID". EditNewAddressCallback
                    // receives this activity to handle the reply.
                    Request postRequest = new PostRequest<>(url);
                    postRequest.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
                    postRequest.params("user_id", ImageUtils.getString(MyApplication.appContext, "userID"));
                    postRequest.params("city", city);
                    postRequest.params("address", address);
                    postRequest.params("contact_name", name);
                    postRequest.params("contact_phone", phone);
                    postRequest.execute(new EditNewAddressCallback(this));
                }
                break;
        }
    }

    /**
     * These fields are filled by EditNewAddressActivity_ViewBinding during ButterKnife.bind and
     * nulled again by its unbind.
     */
    @BindView(R.id.newaddress_et_name)
    public EditText newaddressEtName;
    @BindView(R.id.newaddress_et_phone)
    public EditText newaddressEtPhone;
    @BindView(R.id.newaddress_et_city)
    public TextView newaddressEtCity;
    @BindView(R.id.newaddress_et_address)
    public EditText newaddressEtAddress;
    @BindView(R.id.new_address_btn)
    public Button newAddressBtn;
    @BindView(R.id.address_back)
    public ImageView addressBack;

}
