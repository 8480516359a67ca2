/*
 * Lists the user's shipping addresses from the server and lets one be chosen, edited or deleted.
 * The chosen address is then used either to confirm an order or to open the shipping-fee popup and
 * pay. onCreate reads the order extras and starts a load, and onStart reloads the list and picks
 * the bottom bar from boxNumber. The adapter draws rows from addressArray and preselects the first
 * default address once. selectedPosition and the static selectedAddressId carry the choice between
 * the row listeners and the bottom buttons. payHandler reads the same choice, together with the
 * static orderId, and posts the payment result to the server when the status is "9000".
 */
package com.lorrinor.secretbox.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;

import app.callbacks.AddressOrderCallback;
import app.callbacks.GoMainClickListener;
import app.callbacks.OrderConfirmCallback;
import app.callbacks.PayPopupClickListener;
import app.popup.ShippingFeePopup;
import app.popup.CouponPopup;
import app.popup.PaymentPopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressSelectActivity extends AppCompatActivity {
    @BindView(R.id.select_back)
    public ImageView selectBack;
    @BindView(R.id.select_lv)
    public ListView selectLv;
    @BindView(R.id.select_bottom_select)
    public LinearLayout selectBottomSelect;
    @BindView(R.id.select_bottom_youfei)
    public LinearLayout selectBottomYoufei;
    @BindView(R.id.select_error)
    public LinearLayout selectError;
    @BindView(R.id.select_pro)
    public LinearLayout selectPro;
    @BindView(R.id.select_bottom_newaddress)
    public LinearLayout selectBottomNewaddress;
    /**
     * Created as a loading dialog just before the order-confirm and pay requests are sent.
     */
    public ProgressDialog progressDialog;
    public AddressAdapter adapter;
    /**
     * Rows of the last successful load; the adapter and every row listener index into it directly,
     * so it must match what the list shows.
     */
    public JSONArray addressArray;
    /**
     * Static, so its value is shared across instances and outlives this activity; it comes from
     * the "orderID" extra.
     */
    public static String orderId;



    /**
     * From the "orderNumber" extra, defaulting to 0. It is sent as "type" on confirm, and 0 blocks
     * confirming.
     */
    public int orderNumber;
    /**
     * From an extra whose key is spelled "boxNUmber", which the sender must match exactly; onStart
     * uses it to choose the bottom bar.
     */
    public int boxNumber;

    /**
     * Static id of the chosen address, or null when nothing is chosen; kept in step with
     * selectedPosition.
     */
    public static String selectedAddressId;
    /**
     * Index of the chosen row in addressArray, or -1 for none.
     */
    public int selectedPosition = -1;

    /**
     * Points at the most recently created instance; onCreate overwrites it.
     */
    public static AddressSelectActivity instance = null;

    public CouponPopup couponPopup;
    public ShippingFeePopup popupWindow;
    /**
     * The Message.what value this handler reacts to; any other value is ignored, so the sender
     * must use 103.
     */
    public int payMessageCode = 103;
    /**
     * Trade number taken from the last payment result; it keeps its old value if parsing fails.
     */
    public String outTradeNo;
    public String defaultText = "";

    public PaymentPopup paymentPopup;
    // Handles the Alipay payment result
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == payMessageCode) {
                // msg.obj is cast to a map of strings. Only the resultStatus, result and memo keys
                // are picked out, and other keys are ignored.
                Map<String, String> obj = (Map<String, String>) msg.obj;
                String resultStatus = null;
                String result = null;
                String memo = null;
                if (obj != null) {
                    Set<String> keys = obj.keySet();
                    for (String key : keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = obj.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            result = obj.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = obj.get(key);
                        }
                    }
                }
                // Reads out_trade_no from the nested alipay_trade_app_pay_response object. A
                // JSONException is printed, and the code still goes on to check the status.
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject json2 = json.getJSONObject("alipay_trade_app_pay_response");
                    outTradeNo = json2.getString("out_trade_no");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only status "9000" counts as success. The payment is then reported to
                // payOrderUrl with the token, user id, trade number, order id and chosen address
                // id. AddressOrderCallback handles the reply.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastHelper.showShortToast(MyApplication.context, "支付成功");
                    // A local copy that shadows the field of the same name.
                    String outTradeNo = AddressSelectActivity.this.outTradeNo;
                    progressDialog = ImageUtils.createLoadingDialog(AddressSelectActivity.this);
                    PostRequest<String> postRequest = new PostRequest<>(MyApplication.payOrderUrl);
                    postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                    postRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                    postRequest.params("out_trade_no", outTradeNo);
                    postRequest.params("order_id", orderId);
                    postRequest.params("address_id", selectedAddressId);
                    postRequest.execute(new AddressOrderCallback(AddressSelectActivity.this));
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "支付失败");
                }
            }

        }
    };
    /**
     * Lets the default address preselect itself only on the first draw for this instance; later
     * reloads leave the user's choice alone.
     */
    public boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressselect);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        instance = this;

         orderNumber = getIntent().getIntExtra("orderNumber", 0);
         boxNumber = getIntent().getIntExtra("boxNUmber", 0);
        orderId = getIntent().getStringExtra("orderID");
        Log.e(MyApplication.TAG, "-------orderID-----------:"+ orderId);

        // Shows only the progress view until the first load decides between the list and the error
        // view.
        selectLv.setVisibility(View.GONE);
        selectError.setVisibility(View.GONE);
        selectPro.setVisibility(View.VISIBLE);
        // onStart also calls loadAddressList, so a fresh launch sends two list requests.
        loadAddressList();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start means that returning from the new-address or edit screen shows
        // the server's current list.
        loadAddressList();
        // boxNumber 1 shows the youfei bar and a value above 1 shows the select bar. A value of 0
        // hides both bars and the list and shows the error view. A negative value changes nothing.
        if (boxNumber == 1){
            selectBottomSelect.setVisibility(View.GONE);
            selectBottomYoufei.setVisibility(View.VISIBLE);
        }else if (boxNumber >1){
            selectBottomSelect.setVisibility(View.VISIBLE);
            selectBottomYoufei.setVisibility(View.GONE);
        }else if (boxNumber == 0){

            selectLv.setVisibility(View.GONE);
            selectError.setVisibility(View.VISIBLE);
            selectPro.setVisibility(View.GONE);
            selectBottomSelect.setVisibility(View.GONE);
            selectBottomYoufei.setVisibility(View.GONE);
        }
    }

    /**
     * Scratch fields that getView overwrites for whichever row it is drawing.
     */
    public JSONObject currentAddress;
    public int isDefault;

    /**
     * Posts the token and user id. On status "200" it replaces addressArray and sets a new
     * adapter, and an empty array shows the error view with both bars hidden. Any other status
     * shows a toast. selectedPosition is not reset, so it keeps pointing at the same index in the
     * new list.
     */
    public final void loadAddressList() {
        PostRequest<String> postRequest = new PostRequest<>(MyApplication.addressListUrl);
        postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        postRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.d(MyApplication.TAG, response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("status").equals("200")) {
                        // A body with status "200" but no "address" array throws here and is only
                        // printed, leaving the views as they were.
                        addressArray = jsonObject.getJSONArray("address");
                        if (addressArray.length() > 0) {
                            adapter = new AddressAdapter();
                            selectLv.setAdapter(adapter);
                            selectLv.setVisibility(View.VISIBLE);
                            selectError.setVisibility(View.GONE);
                            selectPro.setVisibility(View.GONE);
                        } else {
                            selectBottomSelect.setVisibility(View.GONE);
                            selectBottomYoufei.setVisibility(View.GONE);
                            selectLv.setVisibility(View.GONE);
                            selectError.setVisibility(View.VISIBLE);
                            selectPro.setVisibility(View.GONE);
                        }
                    } else {
                        ToastHelper.showShortToast(MyApplication.context, "数据获取失败请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * getItem and getItemId return fixed values; rows are looked up by position in addressArray
     * instead.
     */
    public class AddressAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return addressArray.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Holder of the row currently being bound, reset at the start of each getView.
         */
        public ViewHolder currentHolder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //数据适配器中的方法几乎在ListView滑动时或者ListView刷新时Android系统都会自动调用，解析到这么多View对象造成了不必要的资源浪费
            //于是乎，ViewHolder就可以解决资源浪费这个问题！
            currentHolder = null;
            // New rows are inflated and their child views cached in the tag; recycled rows reuse
            // that cached holder, so findViewById runs once per row view.
            if (convertView == null) {
                currentHolder = new ViewHolder();
                convertView = View.inflate(MyApplication.context, R.layout.view_address_item, null);
                currentHolder.contactNameView = convertView.findViewById(R.id.contact_name);
                currentHolder.contactPhoneView = convertView.findViewById(R.id.contact_phone);
                currentHolder.addressView = convertView.findViewById(R.id.address);
                currentHolder.checkBox = convertView.findViewById(R.id.checkbox);
                currentHolder.selectLayout = convertView.findViewById(R.id.select_layout);
                currentHolder.deleteLayout = convertView.findViewById(R.id.delete);
                currentHolder.editLayout = convertView.findViewById(R.id.edit);

                convertView.setTag(currentHolder);

            } else {
                currentHolder = (ViewHolder) convertView.getTag();
            }
            try {
                currentAddress = addressArray.getJSONObject(position);
                currentHolder.contactNameView.setText(currentAddress.getString("contact_name"));
                currentHolder.contactPhoneView.setText(currentAddress.getString("contact_phone"));
                currentHolder.addressView.setText(currentAddress.getString("city") + currentAddress.getString("address"));
                isDefault = currentAddress.getInt("is_default");
                // The first default row drawn while firstLoad is true becomes the selection.
                // Example: rows 0, 1 and 2 are drawn and row 1 has is_default 1, so
                // selectedPosition becomes 1 and selectedAddressId becomes row 1's id.
                if ( 1 == isDefault && firstLoad) {
                    firstLoad = false;
                    selectedPosition = position;
                    selectedAddressId = currentAddress.getString("id");
                }
                // The checkbox is set on every bind, in both branches, because a recycled row view
                // would otherwise keep the previous row's check state.
                if (selectedPosition == position) {
                    currentHolder.checkBox.setChecked(true);
                } else {
                    currentHolder.checkBox.setChecked(false);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Fresh listeners are attached on each bind so they capture this row's current
            // position, not the position of the row the view last showed.
            currentHolder.selectLayout.setOnClickListener(new CheckBoxClickListener(position));
            currentHolder.editLayout.setOnClickListener(new EditClickListener(position));
            currentHolder.deleteLayout.setOnClickListener(new DeleteClickListener(position));

            return convertView;
        }

    }

    public class ViewHolder {
        public TextView contactNameView;
        public TextView contactPhoneView;
        public TextView addressView;
        public CheckBox checkBox;
        public LinearLayout selectLayout;
        public LinearLayout editLayout;
        public LinearLayout deleteLayout;

    }

    /**
     * Tapping an unselected row selects it and stores its id; tapping the selected row clears the
     * selection. Example: selected 2, tap row 2, and the result is -1 and null.
     */
    public class CheckBoxClickListener implements View.OnClickListener {
        public int position = -1;

        public CheckBoxClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (position != selectedPosition) {
                selectedPosition = position;
                // Redraws every row so the old checkbox unchecks and the new one checks.
                adapter.notifyDataSetChanged();

                try {

                    selectedAddressId = addressArray.getJSONObject(selectedPosition).getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                System.out.println("--------CheckBox--------:" + selectedPosition + "==========:" + selectedAddressId);
            } else {
                selectedPosition = -1;
                selectedAddressId = null;
                adapter.notifyDataSetChanged();

                System.out.println("--------CheckBox--------:" + selectedPosition);
            }
        }
    }

    /**
     * Sends a delete for the row's id and, once the request succeeds, removes the row locally and
     * repairs the selection.
     */
    public class DeleteClickListener implements View.OnClickListener {
        public int position = -1;
        public String addressId;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            try {
                // If the id cannot be read, addressId stays null for this new listener and the
                // request is still sent.
                addressId = addressArray.getJSONObject(position).getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest<String> postRequest = new PostRequest<>(MyApplication.deleteAddressUrl);
            postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
            postRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
            postRequest.params("id", addressId);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Removal happens on any successful response, without reading a status from
                    // the body, and uses the position captured when the row was bound.
                    addressArray.remove(position);
                    // The chosen row is cleared if it went, and follows its row up if a row above
                    // went.
                    if (position == selectedPosition) {
                        selectedPosition = -1;
                        selectedAddressId = null;
                    } else if (position < selectedPosition) {
                        // Example: selected row 3, row 1 deleted, and the selection becomes 2,
                        // which is the same address.
                        selectedPosition--;
                    }
                    adapter.notifyDataSetChanged();
                    System.out.println("删除地址-----" + position);
                }
            });

        }
    }

    /**
     * 编辑listener
     */
    public class EditClickListener implements View.OnClickListener {
        /**
         * Opens ChangeAddressActivity with the row's id, city, address, contact name and phone as
         * extras. A missing key throws before startActivity, so nothing opens.
         */
        public int position = -1;

        public EditClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            try {
                JSONObject object = addressArray.getJSONObject(position);
                String id = object.getString("id");
                String city = object.getString("city");
                String address = object.getString("address");
                String contactName = object.getString("contact_name");
                String contactPhone = object.getString("contact_phone");
                Intent intent = new Intent(AddressSelectActivity.this, ChangeAddressActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("city", city);
                intent.putExtra("address", address);
                intent.putExtra("contact_name", contactName);
                intent.putExtra("contact_phone", contactPhone);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Handles the back button, the new-address button and the two bottom bars; which bar is
     * visible was decided in onStart.
     */
    @OnClick({R.id.select_back, R.id.select_bottom_newaddress, R.id.select_bottom_select, R.id.select_bottom_youfei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_back:

                finish();
                break;
            case R.id.select_bottom_newaddress:
                Intent newAddressIntent = new Intent(this, EditNewAddressActivity.class);
                startActivity(newAddressIntent);
                break;
            case R.id.select_bottom_select:
                // orderNumber 0 means the extra was absent, so the confirm request is not sent.
                if (orderNumber != 0){
              if (selectedPosition != -1 ) {

                  progressDialog = ImageUtils.createLoadingDialog(AddressSelectActivity.this);
                  Log.e(MyApplication.TAG + "-------------", orderId);
                  // Confirms the order with the chosen address and orderNumber as "type";
                  // OrderConfirmCallback handles the reply.
                  PostRequest<String> postRequest = new PostRequest<>(MyApplication.confirmOrderUrl);
                  postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                  postRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                  postRequest.params("order_id", orderId);
                  postRequest.params("address_id", selectedAddressId);
                  postRequest.params("type", orderNumber);
                  postRequest.execute(new OrderConfirmCallback(AddressSelectActivity.this));
              } else {
                  ToastHelper.showShortToast(MyApplication.context, "请选择收货信息");
              }
                }else {
                    ToastHelper.showShortToast(MyApplication.context, "数据异常请稍后再试");
                }

                break;
            case R.id.select_bottom_youfei:
                  // Needs a chosen row, its id and an order id before the shipping-fee popup may
                  // open.
                  if (selectedPosition == -1 || selectedAddressId == null || orderId == null){
                      ToastHelper.showShortToast(MyApplication.context, "请选择收货信息");
                  }else {

                      // The popup gets two listeners built around this activity, one for going to
                      // the main screen and one for paying.
                      popupWindow = new ShippingFeePopup(this, new GoMainClickListener(this),
                              new PayPopupClickListener(this));
                  // 显示窗口
                  View rootview = LayoutInflater.from(this).inflate(R.layout.activity_addressselect, null);
                  popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置

                  }
                break;
        }
    }


}
