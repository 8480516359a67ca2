/*
 * Shows the user's orders in two tabbed lists, with a selection over undeliveredOrders that is
 * sent on for address handling. onStart checks the stored login flag. If it is set, onStart posts
 * the stored token and user id and gives this fragment to LogisticsCallback; if not, it shows the
 * error view. onViewClicked switches tabs based on whether undeliveredOrders or deliveredOrders
 * has entries, toggles select-all over undeliveredOrders, and sends the chosen ids either to
 * AddressSelectActivity or to an address request. A row click opens OrderDetailActivity. The
 * selection list and the select-all flag are static, so every instance shares them and they
 * outlive any one view.
 */
package com.lorrinor.secretbox.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.OrderDetailActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import app.adapter.UserGoodsAdapter;
import app.callback.AddressSelectCallback;
import app.callback.LogisticsCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsFragmentActivity extends Fragment {

    @BindView(R.id.logistics_no)
    public TextView logisticsNo;
    @BindView(R.id.logistics_yes)
    public TextView logisticsYes;
    @BindView(R.id.logistics_lv_no)
    public ListView logisticsLvNo;
    @BindView(R.id.logistics_lv_yes)
    public ListView logisticsLvYes;
    @BindView(R.id.logistics_error)
    public LinearLayout logisticsError;
    @BindView(R.id.logistics_loading)
    public LinearLayout logisticsLoading;
    @BindView(R.id.logistics_no_cb)
    public CheckBox logisticsNoCb;
    @BindView(R.id.logistics_nonumer_tv)
    public TextView logisticsNonumerTv;
    @BindView(R.id.logistics_bottom)
    public RelativeLayout logisticsBottom;
    @BindView(R.id.logistics_btn)
    public Button logisticsBtn;
    public Unbinder unbinder;
    /**
     * This class only reads the two arrays. While one is empty, its tab button shows the error
     * view instead of the list.
     */
    public JSONArray undeliveredOrders = new JSONArray();
    public JSONArray deliveredOrders = new JSONArray();
    /**
     * Static, so the selection and the select-all flag are shared by all instances and survive
     * onDestroyView. They are reset only in the logistics_btn multi-order path and the select_all
     * case.
     */
    public static boolean allSelected = false;
    public static ArrayList<String> selectedOrderIds = new ArrayList<>();
    /**
     * Scratch slot that the select-all loop writes each order into.
     */
    public JSONObject currentOrder;
    /**
     * Not assigned in this class. It must be non-null before select_all is clicked, because both
     * branches of that case call notifyDataSetChanged on it.
     */
    public UserGoodsAdapter adapter;
    /**
     * Created when a single-order address request starts. This class never dismisses it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Ids joined with "/" for the multi-order intent. It is rebuilt from empty on every press of
     * logistics_btn.
     */
    public String selectedOrderIdsText = "";
    /**
     * true after the logistics_no tab is chosen and false after logistics_yes. It starts on the no
     * side.
     */
    public boolean noTabSelected = true;
    /**
     * Both scroll fields stay -1 until onPause records a first visible position.
     */
    public int noScrollPosition = -1;
    public int yesScrollPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the application context and no parent, so layout params from container do
        // not apply to the root.
        View view = View.inflate(MyApplication.context, R.layout.activity_user_logistics, null);


        // The Unbinder is kept for onDestroyView. Binding here means every view field is set
        // before onStart reads it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the single bind in onCreateView. Calling unbind a second time on the same
        // Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each scroll field is updated only when the array checked just before it has entries.
        // Otherwise the field keeps its earlier value, which is -1 if it was never set.
        if (undeliveredOrders.length() > 0) {

            yesScrollPosition = logisticsLvYes.getFirstVisiblePosition();
            Log.e(MyApplication.tag, "失去焦点:---" + yesScrollPosition);
        }
        if (deliveredOrders.length() > 0) {

            noScrollPosition = logisticsLvNo.getFirstVisiblePosition();
            Log.e(MyApplication.tag, "失去焦点:" + noScrollPosition + "---");
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        // This runs on every start, so coming back to the fragment fetches the orders again. Both
        // tabs are disabled, and every view except the loading view is hidden, before the request
        // goes out.
        if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
            logisticsNo.setEnabled(false);
            logisticsYes.setEnabled(false);
            logisticsBottom.setVisibility(View.GONE);
            logisticsLvYes.setVisibility(View.GONE);
            logisticsLvNo.setVisibility(View.GONE);
            logisticsError.setVisibility(View.GONE);
            logisticsLoading.setVisibility(View.VISIBLE);
            Request postRequest = new PostRequest<>(MyApplication.logisticsUrl);
            postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
            postRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
            postRequest.execute(new LogisticsCallback(LogisticsFragmentActivity.this));
            // Row listeners are set again on each start and replace the previous ones.
            // logisticsLvYes uses deliveredOrders and logisticsLvNo uses undeliveredOrders.
            logisticsLvYes.setOnItemClickListener(new DeliveredOrderItemListener());
            logisticsLvNo.setOnItemClickListener(new UndeliveredOrderItemListener());

        } else {
            // Without the login flag no request is sent. The tabs stay enabled and only the error
            // view shows.
            logisticsNo.setEnabled(true);
            logisticsYes.setEnabled(true);
            logisticsBottom.setVisibility(View.GONE);
            logisticsLvYes.setVisibility(View.GONE);
            logisticsLvNo.setVisibility(View.GONE);
            logisticsError.setVisibility(View.VISIBLE);
            logisticsLoading.setVisibility(View.GONE);


        }
    }

    @OnClick({R.id.logistics_no, R.id.logistics_yes, R.id.logistics_btn, R.id.select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logistics_no:
                // This branch depends on undeliveredOrders having entries. With none, the error view
                // replaces the list and the bottom bar is hidden.
                if (undeliveredOrders.length() > 0) {
                    noTabSelected = true;
                    // Only this tab, and only when it has orders, shows logisticsBottom. This
                    // branch leaves logisticsError and logisticsLoading as they were.
                    logisticsBottom.setVisibility(View.VISIBLE);
                    // The chosen tab gets text colour 0xffffdaa4 and the other tab gets
                    // 0xff171a23, each with its own background shape.
                    logisticsNo.setTextColor(0xffffdaa4);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                    logisticsYes.setTextColor(0xff171a23);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                    logisticsLvNo.setVisibility(View.VISIBLE);
                    logisticsLvYes.setVisibility(View.GONE);
                } else {
                    noTabSelected = true;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xffffdaa4);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                    logisticsYes.setTextColor(0xff171a23);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsError.setVisibility(View.VISIBLE);
                    logisticsLvYes.setVisibility(View.GONE);
                    logisticsLoading.setVisibility(View.GONE);
                }

                break;
            case R.id.logistics_yes:
                // Mirrors logistics_no but checks deliveredOrders, and it hides logisticsBottom
                // whether or not there are orders.
                if (deliveredOrders.length() > 0) {
                    noTabSelected = false;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xff171a23);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                    logisticsYes.setTextColor(0xffffdaa4);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsLvYes.setVisibility(View.VISIBLE);
                } else {
                    noTabSelected = false;
                    logisticsBottom.setVisibility(View.GONE);
                    logisticsNo.setTextColor(0xff171a23);
                    logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                    logisticsYes.setTextColor(0xffffdaa4);
                    logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                    logisticsLvNo.setVisibility(View.GONE);
                    logisticsError.setVisibility(View.VISIBLE);
                    logisticsLvYes.setVisibility(View.GONE);
                    logisticsLoading.setVisibility(View.GONE);
                }
                break;
            case R.id.logistics_btn:
                if (selectedOrderIds.size() > 0) {
                    // Builds the "/"-joined string with no separator after the last id. For the
                    // ids 12, 15 and 20 the loop gives "12/15/20".
                    selectedOrderIdsText = "";
                    for (int i = 0; i < selectedOrderIds.size(); i++) {
                        if (i != selectedOrderIds.size() - 1) {
                            selectedOrderIdsText += selectedOrderIds.get(i) + "/";
                        } else {
                            selectedOrderIdsText += selectedOrderIds.get(i);
                        }
                    }
                    // Two or more orders go to AddressSelectActivity with the joined ids, and the
                    // selection and select-all state are cleared right after it starts. A single order goes straight to
                    // the order address request instead.
                    if (selectedOrderIds.size() > 1) {
                        Intent intent = new Intent(getActivity(), AddressSelectActivity.class);
                        intent.putExtra("orderNumber", 2);
                        intent.putExtra("boxNUmber", selectedOrderIds.size());
                        intent.putExtra("orderID", selectedOrderIdsText);
                        startActivity(intent);
                        selectedOrderIdsText = "";
                        selectedOrderIds.clear();
                        allSelected = false;
                        logisticsNoCb.setChecked(false);
                        logisticsNonumerTv.setText("全选");
                    } else if (selectedOrderIds.size() == 1) {
                        // The callback gets the list itself, not a copy, so it sees any later
                        // change to selectedOrderIds, including a select_all that clears it.
                        loadingDialog = ImageUtils.createLoadingDialog(getActivity());
                        // Only the single id is sent as order_id, and this path does not clear
                        // selectedOrderIds here.
                        Request post = new PostRequest<>(MyApplication.orderAddressUrl);
                        post.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                        post.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                        post.params("order_id", selectedOrderIds.get(0));
                        post.execute(new AddressSelectCallback(LogisticsFragmentActivity.this, selectedOrderIds));

                    }

                } else {
                    // With nothing selected, only a short toast is shown.
                    ToastHelper.showShortToast(getActivity(), "请选择订单");
                }
                break;
            case R.id.select_all:
                // Recreates the static list if it was set to null. Either way the list is empty
                // before the toggle below.
                if (LogisticsFragmentActivity.selectedOrderIds != null) {
                    selectedOrderIds.clear();
                } else {
                    selectedOrderIds = new ArrayList<>();
                }
                // The toggle follows the static flag, not the checkbox, and each branch then sets
                // the checkbox to match.
                if (!allSelected) {
                    logisticsNoCb.setChecked(true);
                    allSelected = true;
                    // Only ids from undeliveredOrders are collected. An entry without "order_id" is logged
                    // and skipped, so the count can fall below undeliveredOrders.length().
                    for (int i = 0; i < undeliveredOrders.length(); i++) {
                        try {
                            currentOrder = undeliveredOrders.getJSONObject(i);
                            selectedOrderIds.add(currentOrder.getString("order_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e(MyApplication.tag + "全选", selectedOrderIds.toString());
                    adapter.notifyDataSetChanged();
                    // Example: three undelivered orders that all carry order_id give a count of 3
                    // in the label.
                    logisticsNonumerTv.setText("合计" + selectedOrderIds.size() + "个包裹");
                } else {
                    logisticsNoCb.setChecked(false);
                    allSelected = false;
                    // Clears the selection and puts the label back to its plain text.
                    selectedOrderIds.clear();

                    Log.e(MyApplication.tag + "不全选", selectedOrderIds.size() + "");
                    adapter.notifyDataSetChanged();
                    logisticsNonumerTv.setText("全选");
                }
                break;
        }
    }

    /**
     * Opens OrderDetailActivity for undeliveredOrders row i, with isFlag 1.
     */
    public class UndeliveredOrderItemListener implements android.widget.AdapterView.OnItemClickListener {

        /**
         * Position i is used directly as the array index, so the row order in logisticsLvNo must
         * match undeliveredOrders.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            JSONObject order = null;
            try {
                // If row i has no object or no "order_id" in undeliveredOrders, JSONException is only
                // logged and the click does nothing.
                order = undeliveredOrders.getJSONObject(i);
                Intent intent = new Intent(MyApplication.context, OrderDetailActivity.class);
                intent.putExtra("isFlag",1);
                intent.putExtra("orderIDs", order.getString("order_id"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens OrderDetailActivity for deliveredOrders row i, with isFlag 2.
     */
    public class DeliveredOrderItemListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
            JSONObject order = null;
            try {
                // If row i has no object or no "order_id" in deliveredOrders, JSONException is only
                // logged and the click does nothing.
                order = deliveredOrders.getJSONObject(i);
                Intent intent = new Intent(MyApplication.context, OrderDetailActivity.class);
                intent.putExtra("orderIDs", order.getString("order_id"));
                intent.putExtra("isFlag",2);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
