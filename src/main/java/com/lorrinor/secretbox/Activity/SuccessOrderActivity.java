/*
 * Shows a confirmation screen for submitted orders, built entirely from Intent extras:
 * "ship_status" fills the status text, "receive" is parsed as a JSON object for the recipient's
 * name, phone and address, and "prize" is parsed as a JSON array of orders. Each order is inflated
 * into its own row and appended to succOrderLv; when the array is empty, orderSuccCommerror is
 * shown instead. The back control returns to MainActivity and finishes this screen. The image
 * control posts the stored token and user id to MyApplication.successOrderUrl, and a
 * SuccessOrderDataCallback that receives this activity handles the reply.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MainActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.SuccessOrderDataCallback;
import app.popup.SharePopup;
import app.shopping.util.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 提交成功页
 * */

public class SuccessOrderActivity extends AppCompatActivity {

    @BindView(R.id.order_back)
    public ImageView orderBack;
    @BindView(R.id.order_img)
    public ImageView orderImg;

    @BindView(R.id.order_tv_name)
    public TextView orderTvName;
    @BindView(R.id.order_tv_phone)
    public TextView orderTvPhone;
    @BindView(R.id.order_tv_address)
    public TextView orderTvAddress;
    @BindView(R.id.order_state)
    public TextView orderState;
    @BindView(R.id.order_succ_commerror)
    public TextView orderSuccCommerror;
    @BindView(R.id.succ_order_lv)
    public LinearLayout succOrderLv;

    /**
     * Holds only the most recently inflated row; each loop pass replaces it once the previous row
     * has been added to the layout.
     */
    public View itemView;
    public JSONArray orderList;

    /**
     * Scratch state for the loop in onCreate, overwritten for every order and prize; after
     * onCreate these fields hold the last order and that order's last prize.
     */
    public JSONArray prizeList;
    public JSONObject currentOrder;
    public JSONObject currentPrize;
    /**
     * Filled only when the image control is tapped.
     */
    public ProgressDialog progressDialog;
    public SharePopup sharePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_order2);

        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        String prizeJson = getIntent().getStringExtra("prize");
        String receive = getIntent().getStringExtra("receive");
        String status = getIntent().getStringExtra("ship_status");
        orderState.setText(status);
        // A JSONException in this outer block stops everything after it. For example, receive JSON
        // without a "name" key means no rows are built and orderSuccCommerror keeps the visibility
        // set in the layout.
        try {
            JSONObject receiveData = new JSONObject(receive);
            orderTvName.setText(receiveData.getString("name"));
            orderTvPhone.setText(receiveData.getString("phone"));
            orderTvAddress.setText(receiveData.getString("address"));

            this.orderList = new JSONArray(prizeJson);
            if(orderList.length()>0){
                for (int i = 0; i < orderList.length(); i++) {
                    // Inflated with no parent, so the row gets its layout params only when addView
                    // attaches it below.
                    itemView = View.inflate(this, R.layout.item_success_order, null);
                    TextView name = itemView.findViewById(R.id.item_order_tv_name);
                    TextView no = itemView.findViewById(R.id.item_order_no);
                    TextView time = itemView.findViewById(R.id.item_order_tv_time);

                    // This inner try limits a JSON error to one order: a row whose "prize" array
                    // or a "title" is missing is still added, with only the fields set before the
                    // failure.
                    try {
                        currentOrder = orderList.getJSONObject(i);
                        prizeList = currentOrder.getJSONArray("prize");

                        // 多个奖品名称以"/"拼接
                        String prizeName = "";
                        if (prizeList.length() > 0) {
                            for (int j = 0; j < prizeList.length(); j++) {
                                currentPrize = prizeList.getJSONObject(j);
                                if (j != prizeList.length() - 1) {
                                    prizeName += currentPrize.getString("title") + "/";
                                }else {
                                    prizeName += currentPrize.getString("title");
                                }
                            }
                        }

                        name.setText(prizeName);
                        // The order number and time come only from the last prize of this order;
                        // an order with no prizes leaves them blank.
                        if (prizeList.length() > 0) {
                            no.setText(currentPrize.getString("no"));
                            time.setText(currentPrize.getString("created_at"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Rows are appended in the same order as the orders in the array.
                    succOrderLv.addView(itemView);
                }
                // The empty-list notice is hidden only when at least one order row was built.
                orderSuccCommerror.setVisibility(View.GONE);
            }else {
                orderSuccCommerror.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both ids are wired to this method by SuccessOrderActivity_ViewBinding, which calls it
     * through a debouncing listener.
     */
    @OnClick({R.id.order_back, R.id.order_img})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.order_back:
                // Starting MainActivity and then finishing removes this screen, so going back from
                // MainActivity does not return here.
                intent = new Intent(SuccessOrderActivity.this, MainActivity.class);
                startActivity(intent);
                this.finish();
                break;
            case R.id.order_img:
                // The loading dialog is stored in the public progressDialog field before the
                // request is sent, while the callback is given this activity.
                progressDialog = ImageUtils.createLoadingDialog(SuccessOrderActivity.this);
                String url = MyApplication.successOrderUrl;
                Request succOrderRequest = new PostRequest<>(url);
                // Both values are read through ImageUtils.getString under the keys "token" and
                // "userID"; values saved under any other key are not sent.
                succOrderRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                succOrderRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                succOrderRequest.execute(new SuccessOrderDataCallback(SuccessOrderActivity.this));
                break;
        }
    }
}
