/*
 * Collects a recipient's name, phone and address for one record and posts them, with the record id
 * and order type, to the receive-goods endpoint. The response goes to ReceiveGoodsPayCallback,
 * which is given this activity. onCreate reads the "recordId" and "type" extras and closes the
 * screen with a toast if either is missing. payHandler reacts only to messages whose what equals
 * payFlag and reads a result map from them. On resultStatus "9000" with a parsable result it opens
 * UserAllGoodsListActivity and finishes.
 */
package com.lorrinor.secretbox.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import app.callbacks.ReceiveGoodsPayCallback;
import app.shopping.util.ToastHelper;
import app.shopping.util.ImageUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货确认订单
 */
public class ReceiveGoodsActivity extends Activity {

    @BindView(R.id.receive_name_et)
    public EditText receiveNameEt;
    @BindView(R.id.receive_phone_et)
    public EditText receivePhoneEt;
    @BindView(R.id.receive_address_et)
    public EditText receiveAddressEt;
    @BindView(R.id.receive_goods_state_tv)
    public TextView receiveGoodsStateTv;
    @BindView(R.id.receive_goods_back_ll)
    public LinearLayout receiveGoodsBackLl;
    @BindView(R.id.receive_order_confirm_btn)
    public LinearLayout receiveOrderConfirmBtn;
    /**
     * Taken from the "recordId" extra. The screen stays open only when this is non-empty.
     */
    public String recordId;
    /**
     * Taken from the "type" extra. -1 marks a missing extra and closes the screen.
     */
    public int orderType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_goods);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        recordId = getIntent().getStringExtra("recordId");
        orderType = getIntent().getIntExtra("type", -1);
        // finish does not stop onCreate, so the toast on the following line still shows after the
        // screen has been asked to close.
        if(recordId == null || recordId.isEmpty()) {
            this.finish();
            ToastHelper.showShortToast(MyApplication.appContext, "数据错误请重试");
        }else if(orderType == -1){
            this.finish();
            ToastHelper.showShortToast(MyApplication.appContext, "数据错误请重试");
        }
    }

    @OnClick({R.id.receive_goods_back_ll, R.id.receive_order_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_goods_back_ll:
                finish();
                break;
            case R.id.receive_order_confirm_btn:
                // Input is trimmed, so a name made only of spaces counts as empty.
                String name = receiveNameEt.getText().toString().trim();
                String phone = receivePhoneEt.getText().toString().trim();
                String address = receiveAddressEt.getText().toString().trim();
                // Checks run in the order name, phone, address. The first failure shows its toast
                // and nothing is sent.
                if(name.isEmpty()) {
                    ToastHelper.showShortToast(MyApplication.appContext, "请正确输入姓名");
                }else {
                    if(ImageUtils.isPhoneNumber(phone)) {
                        if(!address.isEmpty()) {
                            //调取接口
                            PostRequest<String> post = new PostRequest<>(MyApplication.baseUrl+MyApplication.receiveGoodsPath);
                            // host and type are passed as ints; the other fields as strings.
                            post.params("host", 1);
                            post.params("token", ImageUtils.getString(MyApplication.appContext, "token"));
                            post.params("type", orderType);
                            post.params("recordId", recordId);
                            post.params("name", name);
                            post.params("phone", phone);
                            post.params("address", address);
                            // The callback receives this activity so it can act on it when the
                            // response arrives.
                            post.execute(new ReceiveGoodsPayCallback(this));
                        }else {
                            ToastHelper.showShortToast(MyApplication.appContext, "请正确输入收货地址");
                        }
                    }else {
                        ToastHelper.showShortToast(MyApplication.appContext, "请正确输入联系电话");
                    }
                }
                break;
        }
    }

    /**
     * 支付宝后台返回
     */
    public int payFlag = 103;
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == payFlag) {
                /**
                 * 分析回调支付宝结果
                 */
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultInfo = null;
                String resultStatus = null;
                // A null map leaves both values null. TextUtils.equals(null, "9000") is then
                // false, which leads to the failure toast.
                if (payResult != null) {
                    resultInfo = payResult.get("result");
                    resultStatus = payResult.get("resultStatus");
                    String resultMEMO = payResult.get("memo");
                }

                /**
                 * 对支付结果进行判断
                 */
                Log.d(MyApplication.TAG,resultInfo);

                // Only the exact string "9000" counts as success, and every other status,
                // including null, shows "支付失败".
                if (TextUtils.equals(resultStatus, "9000")) {
                    try {
                        //解析返回结果获取订单号
                        String orderNumTemp = new JSONObject(resultInfo).getJSONObject("alipay_trade_app_pay_response").getString("out_trade_no");
                        ToastHelper.showShortToast(MyApplication.appContext,"支付成功");
                        startActivity(new Intent(ReceiveGoodsActivity.this, UserAllGoodsListActivity.class));
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastHelper.showShortToast(MyApplication.appContext,"支付失败");
                }
            }
        }
    };
}
