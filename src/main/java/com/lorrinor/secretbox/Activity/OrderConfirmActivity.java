/*
 * Shows an order confirmation screen built from three intent extras: a shipping status string, a
 * JSON array of orders that each hold a "prize" array, and a JSON object with the receiver's name,
 * phone and address. onCreate fills in the receiver fields, inflates one row per order into
 * orderDetailLv, and shows orderConCommerror only when the parsed order array is empty. The
 * confirm button passes the same three extras unchanged to SuccessOrderActivity and closes this
 * screen. The top area posts an address-list request whose reply goes to
 * OrderConfirmShareCallback, which is given this activity.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.OrderConfirmShareCallback;
import app.popup.ActionSheetPopup;
import app.popup.SharePopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmActivity extends AppCompatActivity {

    @BindView(R.id.order_confirm_back)
    public LinearLayout orderConfirmBack;
    @BindView(R.id.order_detail_lv)
    public LinearLayout orderDetailLv;
    @BindView(R.id.order_confirm_btn)
    public LinearLayout orderConfirmBtn;
    @BindView(R.id.order_con_top_iv)
    public RelativeLayout orderConTopIv;
    @BindView(R.id.order_con_cosname)
    public TextView orderConName;
    @BindView(R.id.order_con_cosphone)
    public TextView orderConPhone;
    @BindView(R.id.order_con_cosaddress)
    public TextView orderConAddress;
    @BindView(R.id.order_con_codstate)
    public TextView orderConState;
    @BindView(R.id.order_con_commerror)
    public TextView orderConCommerror;
    public ActionSheetPopup actionSheetPopup;
    /**
     * prizeJson and receiveJson stay null unless the launching intent carried the "prize" and
     * "receive" extras, and the confirm button checks both before forwarding them.
     */
    public String prizeJson = null, receiveJson = null, shipStatus;
    /**
     * These are reused on every loop pass in onCreate, so once it returns they hold the last
     * order, its prize array and that order's last prize.
     */
    public JSONObject currentOrder, prizeItem;
    public JSONArray prizeArray, itemPrizes;
    public View itemView;
    public ProgressDialog progressDialog;
    public SharePopup sharePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        Intent intent = getIntent();
        //发货状态
        shipStatus = intent.getStringExtra("ship_status");
        orderConState.setText(shipStatus);
        //礼物数据
        prizeJson = intent.getStringExtra("prize");
        //收货地址
        receiveJson = intent.getStringExtra("receive");
        try {
            JSONObject order = new JSONObject(receiveJson);
            orderConName.setText(order.getString("name"));
            orderConPhone.setText(order.getString("phone"));
            orderConAddress.setText(order.getString("address"));

            prizeArray = new JSONArray(prizeJson);

            // An empty array skips building rows and shows the error text instead.
            if (prizeArray.length() > 0) {
                for (int i = 0; i < prizeArray.length(); i++) {
                    // Each order gets a newly inflated row with no parent, which is attached to
                    // orderDetailLv at the end of the pass.
                    itemView = View.inflate(this, R.layout.tpl_prizedata_list, null);
                    TextView orderItemTitle = itemView.findViewById(R.id.order_item_title);
                    TextView orderItemNo = itemView.findViewById(R.id.order_item_no);
                    TextView orderItemCreatedAt = itemView.findViewById(R.id.order_item_createdat);
                    // A JSON error inside one order is logged and that row is still added with
                    // whatever text was set before the failure, and the loop goes on to the next
                    // order.
                    try {
                        currentOrder = prizeArray.getJSONObject(i);
                        itemPrizes = currentOrder.getJSONArray("prize");
                        String title = "";
                        if (itemPrizes.length() > 0) {
                            // Joins the prize titles with "/" and leaves no trailing separator:
                            // titles A, B and C give "A/B/C", and a single title gives just that
                            // title.
                            for (int j = 0; j < itemPrizes.length(); j++) {
                                prizeItem = itemPrizes.getJSONObject(j);
                                if (j != itemPrizes.length() - 1) {
                                    title += prizeItem.getString("title") + "/";
                                } else {
                                    title += prizeItem.getString("title");
                                }
                            }
                            //商品名称
                        }
                        orderItemTitle.setText(title);
                        // An order with no prizes leaves its number and time blank.
                        if (itemPrizes.length() > 0) {
                            //订单编号
                            orderItemNo.setText(prizeItem.getString("no"));
                            //下单时间
                            orderItemCreatedAt.setText(prizeItem.getString("created_at"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    orderDetailLv.addView(itemView);
                }
                orderConCommerror.setVisibility(View.GONE);
            }else{
                orderConCommerror.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // A failure while parsing the receiver object or the outer array lands here, before
            // any rows are added and without changing orderConCommerror's visibility.
            e.printStackTrace();
        }

    }

    @OnClick({R.id.order_confirm_back, R.id.order_con_top_iv, R.id.order_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.order_confirm_back:
                finish();
                break;
            //确认下单按钮
            case R.id.order_confirm_btn:
                // Both strings are forwarded exactly as received, so SuccessOrderActivity gets the
                // same JSON this screen parsed.
                if (prizeJson != null && receiveJson != null) {
                    Intent intent = new Intent(OrderConfirmActivity.this, SuccessOrderActivity.class);
                    intent.putExtra("ship_status", shipStatus);
                    intent.putExtra("prize", prizeJson + "");
                    intent.putExtra("receive", receiveJson + "");
                    startActivity(intent);
                    finish();
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "数据异常");
                }
                break;
            case R.id.order_con_top_iv:
                // The dialog is stored in progressDialog on this activity, which is the object
                // passed to the callback below.
                progressDialog = ImageUtils.createLoadingDialog(OrderConfirmActivity.this);
                // Sends the stored "token" and "userID" values. The reply goes to
                // OrderConfirmShareCallback, which is given this activity.
                Request addressListRequest = new PostRequest<>(MyApplication.addressListUrl);
                addressListRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                addressListRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                addressListRequest.execute(new OrderConfirmShareCallback(this));
                break;
        }
    }
}
