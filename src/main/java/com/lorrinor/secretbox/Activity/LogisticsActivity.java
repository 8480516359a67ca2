/*
 * Shows the user's packages as two lists, fetched together in one POST and split by the
 * "unDelivery" and "delivery" arrays of the answer. onStart reloads both lists whenever the screen
 * becomes visible and the stored login flag is set. The isNo flag records which tab is current;
 * tab clicks and every reload use it to decide which list, empty view and bottom bar to show.
 * Scroll positions are saved in onPause and restored after the next load. The submit button reads
 * the static selectedOrderIds: several ids go to AddressSelectActivity as one "/"-joined string,
 * and a single id is posted to deliveryUrl.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;
import app.callbacks.LogisticsCallback;
import app.callbacks.LogisticsRefreshListener;
import app.adapter.OrderAdapter;
import app.adapter.UserGoodsAdapter;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsActivity extends AppCompatActivity {


    //装包裹信息
    public JSONArray mUnDeliveryArray = new JSONArray();
    /**
     * Replaced by the "delivery" array on each successful load. Rows in logisticsLvYes index into
     * it.
     */
    public JSONArray mDeliveryArray = new JSONArray();
    /**
     * Scratch slot for the row read during select-all. Only the last row read stays here.
     */
    public JSONObject currentOrder;
    /**
     * Built on submit by appending each selected id with "/" between them, for example ["12","15"]
     * gives "12/15". Each submit appends to the current value with +=.
     */
    public String selectedOrderIdsText = "";
    /**
     * Static, so the selection is shared by every instance. onCreate clears it, so the screen
     * opens with nothing selected; select-all and the submit paths clear it too.
     */
    public static ArrayList<String> selectedOrderIds = new ArrayList<>();//记录选中订单id
    /**
     * Static like selectedOrderIds and reset with it in onCreate. Each select-all tap flips it.
     */
    public static boolean isAll = false;//全选
    /**
     * Created only in the single-order submit path, just before the request is sent.
     */
    public ProgressDialog progressDialog;//进度条
    /**
     * True while the tab showing logisticsLvNo is current. loadLogistics reads it after an answer
     * to choose which list to show, and the two tab clicks set it.
     */
    public boolean isNo = true;

    //适配器
    public UserGoodsAdapter userGoodsAdapter;


    //控件
    @BindView(R.id.logistics_back)
    public ImageView logisticsBack;//退出
    @BindView(R.id.logistics_no)
    public TextView logisticsNo;//售邮
    @BindView(R.id.logistics_yes)
    public TextView logisticsYes;//已售邮
    @BindView(R.id.logistics_lv_no)
    public ListView logisticsLvNo;
    @BindView(R.id.logistics_lv_yes)
    public ListView logisticsLvYes;
    @BindView(R.id.logistics_error)//没有数据
    public LinearLayout logisticsError;
    @BindView(R.id.logistics_loading)
    public LinearLayout logisticsLoading;

    /**
     * Its checked state follows isAll and is changed only by the select-all toggle.
     */
    @BindView(R.id.logistics_no_cb)
    public CheckBox logisticsNoCb;
    /**
     * Shows the package count after select-all and the select-all label after clearing.
     */
    @BindView(R.id.logistics_nonumer_tv)
    public TextView logisticsNonumerTv;

    /**
     * Visible only while the logisticsLvNo tab is current and has rows. The other tab and every
     * empty state hide it.
     */
    @BindView(R.id.logistics_bottom)
    public RelativeLayout logisticsBottom;

    @BindView(R.id.logistics_btn)
    public Button logisticsBtn;

    /**
     * Every exit from loadLogistics, and the not-logged-in path in onStart, ends with
     * finishRefresh, so the pull-to-refresh header does not keep spinning.
     */
    @BindView(R.id.logistics_refreshLayout)
    public SmartRefreshLayout logisticsRefreshLayout;//刷新

    //是否已登录
    public static boolean isLoggedIn(LogisticsActivity activity) {
        // Reads the same "isLogin" flag that onStart checks.
        return ImageUtils.getBoolean(MyApplication.context, "isLogin");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logistics);
        ImmersionBar.with(this).init();
        // Must run before any bound field is touched. The resets and refresh setup below use the
        // views it fills.
        ButterKnife.bind(this);
        isAll = false;
        selectedOrderIds.clear();

        // Only pull-to-refresh is used; the answer carries whole lists, so there is nothing to
        // page.
        logisticsRefreshLayout.setEnableLoadMore(false);
        ImageUtils.initRefreshHeader(logisticsRefreshLayout, this);
        // The listener is written straight into the layout's field and gets this activity.
        logisticsRefreshLayout.mRefreshListener = new LogisticsRefreshListener(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // A position is saved only when its list had data. An empty list keeps its previous value,
        // or -1 if none was ever saved.
        if (mDeliveryArray.length() > 0) {
            deliveryScroll = logisticsLvYes.getFirstVisiblePosition();
            Log.e(MyApplication.TAG, "失去焦点:---" + deliveryScroll);
        }
        if (mUnDeliveryArray.length() > 0) {
            unDeliveryScroll = logisticsLvNo.getFirstVisiblePosition();
            Log.e(MyApplication.TAG, "失去焦点:" + unDeliveryScroll + "---");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen comes back into view, for example after
        // returning from order detail or address selection. Both lists are then reloaded and the
        // tab in isNo is redrawn.
        if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
            loadLogistics();
        } else {
            // Not logged in: both tabs are enabled, the lists and bottom bar are hidden, and the
            // empty view is shown.
            logisticsNo.setEnabled(true);
            logisticsYes.setEnabled(true);
            logisticsBottom.setVisibility(View.GONE);
            logisticsLvYes.setVisibility(View.GONE);
            logisticsLvNo.setVisibility(View.GONE);
            logisticsError.setVisibility(View.VISIBLE);
            logisticsLoading.setVisibility(View.GONE);
            logisticsRefreshLayout.finishRefresh();
        }

    }

    //获取物流信息
    public final void loadLogistics() {
        // Fetches both lists and redraws the current tab. Both tabs stay disabled until the answer
        // (or the failure) re-enables them, so a tab can't be switched while the arrays are being
        // replaced.
        logisticsNo.setEnabled(false);
        logisticsYes.setEnabled(false);

        logisticsBottom.setVisibility(View.GONE);
        logisticsLvYes.setVisibility(View.GONE);
        logisticsLvNo.setVisibility(View.GONE);
        logisticsError.setVisibility(View.GONE);
        logisticsLoading.setVisibility(View.VISIBLE);

        // The request carries the stored "token" and "userID" values as _token and user_id.
        String url = MyApplication.logisticsUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject responseJson = new JSONObject(response.body());
                    // getString also turns a numeric status into text, so 200 and "200" both
                    // match. A status other than "200" or "300" changes no view in this callback
                    // apart from finishing the refresh.
                    String code = responseJson.getString("status");
                    if (code.equals("200")) {
                        logisticsLoading.setVisibility(View.GONE);
                        // A missing "data" object, or a missing array inside it, throws and lands
                        // in the catch block below.
                        JSONObject dataJson = responseJson.getJSONObject("data");

                        //未售邮
                        mUnDeliveryArray = dataJson.getJSONArray("unDelivery");

                        // The adapter is rebuilt only when the new array has rows. When it is
                        // empty the list keeps its old adapter, but the branches below hide it.
                        if (mUnDeliveryArray.length() > 0) {
                            userGoodsAdapter = new UserGoodsAdapter(LogisticsActivity.this, mUnDeliveryArray); // this screen: see UserGoodsAdapter
                            logisticsLvNo.setAdapter(userGoodsAdapter);

                            // Restores the position saved in onPause. For example, a saved 5 puts
                            // row 5 at the top again after the reload.
                            if (unDeliveryScroll != -1) {
                                logisticsLvNo.setSelection(unDeliveryScroll);
                            }
                        }

                        // Tabs are re-enabled once the first array has parsed. If "delivery" then
                        // fails to parse, the catch block enables them as well.
                        logisticsNo.setEnabled(true);
                        logisticsYes.setEnabled(true);


                        //已售邮
                        mDeliveryArray = dataJson.getJSONArray("delivery");

                        if (mDeliveryArray.length() > 0) {
                            // This adapter is not kept in a field, because select-all only redraws
                            // the other list.
                            logisticsLvYes.setAdapter(new OrderAdapter(MyApplication.context, mDeliveryArray));

                            if (deliveryScroll != -1) {
                                logisticsLvYes.setSelection(deliveryScroll);
                            }
                        }


                        // Four cases: current tab by isNo, with or without rows. Each case
                        // restyles both tabs, with the colours and backgrounds swapped between the
                        // two tab states, and shows either the list or the empty view.
                        if (isNo) {
                            if (mUnDeliveryArray.length() > 0) {
                                logisticsBottom.setVisibility(View.VISIBLE);
                                logisticsNo.setTextColor(0xFFFFDAA4);
                                logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                                logisticsYes.setTextColor(0xFF171A23);
                                logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                                logisticsLvNo.setVisibility(View.VISIBLE);
                                logisticsLvYes.setVisibility(View.GONE);

                            } else {
                                logisticsBottom.setVisibility(View.GONE);
                                logisticsNo.setTextColor(0xFFFFDAA4);
                                logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                                logisticsYes.setTextColor(0xFF171A23);
                                logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                                logisticsLvNo.setVisibility(View.GONE);
                                logisticsError.setVisibility(View.VISIBLE);
                                logisticsLvYes.setVisibility(View.GONE);
                                logisticsLoading.setVisibility(View.GONE);
                            }
                        } else {
                            if (mDeliveryArray.length() > 0) {
                                logisticsBottom.setVisibility(View.GONE);
                                logisticsNo.setTextColor(0xFF171A23);
                                logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                                logisticsYes.setTextColor(0xFFFFDAA4);
                                logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                                logisticsLvNo.setVisibility(View.GONE);

                                logisticsLvYes.setVisibility(View.VISIBLE);

                            } else {
                                logisticsBottom.setVisibility(View.GONE);
                                logisticsNo.setTextColor(0xFF171A23);
                                logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                                logisticsYes.setTextColor(0xFFFFDAA4);
                                logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                                logisticsLvNo.setVisibility(View.GONE);
                                logisticsError.setVisibility(View.VISIBLE);
                                logisticsLvYes.setVisibility(View.GONE);
                                logisticsLoading.setVisibility(View.GONE);
                            }
                        }
                    } else if (code.equals("300")) {
                        // Status "300" draws the same state as an empty first tab: empty view
                        // shown, bottom bar hidden, tabs enabled. isNo is left as it was.
                        logisticsBottom.setVisibility(View.GONE);
                        logisticsNo.setTextColor(0xFFFFDAA4);
                        logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                        logisticsYes.setTextColor(0xFF171A23);
                        logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                        logisticsLvNo.setVisibility(View.GONE);
                        logisticsError.setVisibility(View.VISIBLE);
                        logisticsLvYes.setVisibility(View.GONE);
                        logisticsLoading.setVisibility(View.GONE);

                        logisticsNo.setEnabled(true);
                        logisticsYes.setEnabled(true);
                    }
                } catch (JSONException e) {
                    // Views changed before the exception stay as they were. This block only adds
                    // the empty view, hides the loading view and enables the tabs.
                    e.printStackTrace();
                    logisticsError.setVisibility(View.VISIBLE);
                    logisticsLoading.setVisibility(View.GONE);
                    logisticsNo.setEnabled(true);
                    logisticsYes.setEnabled(true);
                }
                // Runs after every path through onSuccess, including the JSON failure above.
                logisticsRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the empty view and re-enables both tabs, as "300" does.
                logisticsError.setVisibility(View.VISIBLE);
                logisticsLoading.setVisibility(View.GONE);
                logisticsNo.setEnabled(true);
                logisticsYes.setEnabled(true);
                logisticsRefreshLayout.finishRefresh();
            }
        });

        // These lines run as soon as the request is queued, not when the answer arrives. Each call
        // sets new listeners in place of the earlier ones.
        logisticsLvYes.setOnItemClickListener(new DeliveryItemClickListener());
        logisticsLvNo.setOnItemClickListener(new UnDeliveryItemClickListener());
    }


    //未售邮 跳转订单详情
    public class UnDeliveryItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Opens OrderDetailActivity with isFlag 1 and the row's order_id. A row whose entry cannot
         * be read or has no order_id is only logged, and nothing opens.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            JSONObject jsonObject = null;
            try {
                // position indexes straight into the array the adapter was built from in loadLogistics.
                jsonObject = mUnDeliveryArray.getJSONObject(position);
                Intent intent = new Intent(MyApplication.context, OrderDetailActivity.class);
                intent.putExtra("isFlag", 1);
                intent.putExtra("orderIDs", jsonObject.getString("order_id"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //已售邮 跳转订单详情
    public class DeliveryItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Same as the other listener, but reads mDeliveryArray and sends isFlag 2.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            JSONObject jsonObject = null;
            try {
                jsonObject = mDeliveryArray.getJSONObject(position);
                Intent intent = new Intent(MyApplication.context, OrderDetailActivity.class);
                intent.putExtra("isFlag", 2);
                intent.putExtra("orderIDs", jsonObject.getString("order_id"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * -1 means no position has been saved. onPause writes these fields, and loadLogistics reads
     * them after parsing each array.
     */
    public int unDeliveryScroll = -1;
    public int deliveryScroll = -1;

    /**
     * R.id.logistics_bottom_ll_checkbox must match the id bound to selectAllView in
     * LogisticsActivity_ViewBinding and the select-all case below.
     */
    @OnClick({R.id.logistics_back, R.id.logistics_no, R.id.logistics_yes, R.id.logistics_bottom_ll_checkbox, R.id.logistics_btn})
    public void onViewClicked(View view) {
        // Every click bound in LogisticsActivity_ViewBinding arrives here and is dispatched by
        // view id.
        switch (view.getId()) {
            case R.id.logistics_back:
                finish();
                break;
            case R.id.logistics_no:
                // Switching tabs leaves the selection in selectedOrderIds untouched. The bottom bar
                // appears only on the undelivered tab when it has rows.
                if (mUnDeliveryArray.length() > 0) {
                    // isNo is set in both branches, so a later reload redraws this tab even when
                    // it is empty.
                    isNo = true;
                    logisticsBottom.setVisibility(View.VISIBLE);
                    logisticsNo.setTextColor(0xFFFFDAA4);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                    logisticsYes.setTextColor(0xFF171A23);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                    logisticsLvNo.setVisibility(View.VISIBLE);
                    logisticsError.setVisibility(View.GONE);
                    logisticsLvYes.setVisibility(View.GONE);
                } else {
                    isNo = true;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xFFFFDAA4);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                    logisticsYes.setTextColor(0xFF171A23);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsError.setVisibility(View.VISIBLE);
                    logisticsLvYes.setVisibility(View.GONE);
                    logisticsLoading.setVisibility(View.GONE);
                }
                break;
            case R.id.logistics_yes:
                if (mDeliveryArray.length() > 0) {
                    // The bottom bar is hidden in both branches of this tab, so there is no submit
                    // bar here.
                    isNo = false;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xFF171A23);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                    logisticsYes.setTextColor(0xFFFFDAA4);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsError.setVisibility(View.GONE);

                    logisticsLvYes.setVisibility(View.VISIBLE);

                } else {
                    isNo = false;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xFF171A23);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                    logisticsYes.setTextColor(0xFFFFDAA4);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsError.setVisibility(View.VISIBLE);
                    logisticsLvYes.setVisibility(View.GONE);
                    logisticsLoading.setVisibility(View.GONE);
                }
                break;
            case R.id.logistics_btn:
                if (selectedOrderIds.size() > 0) {
                    // Joins the ids with "/" between them and none after the last, for example ids
                    // 12, 15 and 20 give "12/15/20".
                    for (int i = 0; i < selectedOrderIds.size(); i++) {
                        if (i != selectedOrderIds.size() - 1)
                            selectedOrderIdsText += selectedOrderIds.get(i) + "/";
                        else
                            selectedOrderIdsText += selectedOrderIds.get(i);
                    }

                    // With two or more ids the address screen gets orderNumber 2, the id count as
                    // boxNUmber, and the joined string. The selection and the string are then
                    // cleared, but isAll and the checkbox are left unchanged.
                    if (selectedOrderIds.size() > 1) {
                        Intent intent = new Intent(LogisticsActivity.this, AddressSelectActivity.class);
                        intent.putExtra("orderNumber", 2);
                        intent.putExtra("boxNUmber", selectedOrderIds.size());
                        intent.putExtra("orderID", selectedOrderIdsText);
                        startActivity(intent);
                        selectedOrderIdsText = "";
                        selectedOrderIds.clear();
                    } else if (selectedOrderIds.size() == 1) {
                        // The loading dialog comes from ImageUtils and is created before the
                        // request is sent.
                        this.progressDialog = ImageUtils.createLoadingDialog(this);
                        String url = MyApplication.deliveryUrl;
                        Request httpRequest = new PostRequest<>(url);
                        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                        httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                        // A single order is sent directly to deliveryUrl by its id, and the joined
                        // selectedOrderIdsText string is not used.
                        httpRequest.params("order_id", selectedOrderIds.get(0));
                        // LogisticsCallback gets the live static selection, not a copy.
                        httpRequest.execute(new LogisticsCallback(this, selectedOrderIds));
                    }

                } else {
                    // Shown when submit is pressed with no id selected.
                    ToastHelper.showShortToast(this, "请选择订单");
                }
                break;
            //全选切换
            case R.id.logistics_bottom_ll_checkbox:
                // The list is emptied before either branch, so select-all rebuilds it from scratch
                // rather than adding to earlier picks.
                if (selectedOrderIds == null) {
                    selectedOrderIds = new ArrayList<>();
                } else
                    selectedOrderIds.clear();

                if (isAll == false) {
                    logisticsNoCb.setChecked(true);
                    isAll = true;

                    // Adds every row's order_id. A row without one is logged and skipped, so the
                    // count can be lower than the row count; three readable rows give "合计3个包裹".
                    for (int i = 0; i < mUnDeliveryArray.length(); i++) {
                        try {
                            currentOrder = mUnDeliveryArray.getJSONObject(i);
                            selectedOrderIds.add(currentOrder.getString("order_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e(MyApplication.TAG + "全选", selectedOrderIds.toString());

                    // Tells the list to redraw its rows after the selection changed.
                    userGoodsAdapter.notifyDataSetChanged();
                    logisticsNonumerTv.setText("合计" + selectedOrderIds.size() + "个包裹");
                } else {
                    logisticsNoCb.setChecked(false);
                    isAll = false;
                    selectedOrderIds.clear();

                    Log.e(MyApplication.TAG + "不全选", selectedOrderIds.size() + "");
                    userGoodsAdapter.notifyDataSetChanged();
                    logisticsNonumerTv.setText("全选");
                }
                break;
        }
    }

}
