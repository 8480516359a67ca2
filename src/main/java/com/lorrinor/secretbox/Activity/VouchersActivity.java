/*
 * Lists the user's vouchers on two tabs, activated and not yet activated. `onCreate` sets up
 * pull-to-refresh, shows only the progress panel and calls `fetchCoupons`. `fetchCoupons` posts
 * the stored token and user id and parses the reply. From the reply it picks which of four panels
 * is visible, sets the tab captions and builds the list adapters. Pull-down refresh re-enters
 * `fetchCoupons` through `reloadCoupons`. Tapping an unactivated item goes through
 * ActivatedCouponClickListener to `requestActivatedCoupons`, which opens a loading dialog and
 * passes the activity to VouchersCallback. Tab clicks only restyle the captions and show data that
 * is already loaded.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.MainActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.callbacks.VouchersCallback;
import app.adapter.VoucherAdapter;
import app.adapter.FriendAdapter;
import app.popup.ActionSheetPopup;
import app.shopping.util.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VouchersActivity extends AppCompatActivity {
    @BindView(R.id.vouchers_back)
    public ImageView vouchersBack;
    /**
     * Per `fetchCoupons`, `vouchersNo` shows the unactivated count and `logisticsYes` shows the
     * activated count.
     */
    @BindView(R.id.logistics_no)
    public TextView vouchersNo;
    @BindView(R.id.logistics_yes)
    public TextView logisticsYes;
    @BindView(R.id.vouchers_lv_no)
    public ListView vouchersNoLv;
    @BindView(R.id.vouchers_lv_yes)
    public ListView vouchersYesLv;
    /**
     * There are four panels: two lists, progress and error. Each branch that changes them sets all
     * four, so exactly one is visible afterwards.
     */
    @BindView(R.id.vouchers_pro)
    public LinearLayout vouchersPro;
    @BindView(R.id.vouchers_error)
    public LinearLayout vouchersError;
    @BindView(R.id.vouchers_refreshLayout)
    public SmartRefreshLayout vouchersRefreshLayout;
    /**
     * Holds the loading dialog that `requestActivatedCoupons` creates, kept on the activity that
     * VouchersCallback also receives.
     */
    public ProgressDialog progressDialog;
    /**
     * Each raw array has the same shape: element 0 carries "count", and element 1 carries a
     * "coupon" array that is copied into the matching `...List` field.
     */
    public JSONArray activatedCoupons;
    public JSONArray activatedCouponList;
    public JSONArray unActivatedCoupons;
    public JSONArray unActivatedCouponList;
    public FriendAdapter unActivatedAdapter;
    public VoucherAdapter activatedAdapter;
    public ActionSheetPopup actionSheetPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vouchers);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();
        // Load-more is turned off. Pulling down only re-runs `fetchCoupons` through
        // `reloadCoupons`.
        ImageUtils.initRefreshHeader(vouchersRefreshLayout, this);
        vouchersRefreshLayout.setEnableLoadMore(false);
        vouchersRefreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                VouchersActivity.reloadCoupons(VouchersActivity.this);
            }
        };
        // Only the progress panel shows until the first response arrives.
        vouchersNoLv.setVisibility(View.GONE);
        vouchersYesLv.setVisibility(View.GONE);
        vouchersPro.setVisibility(View.VISIBLE);
        vouchersError.setVisibility(View.GONE);
        fetchCoupons();

    }

    public final void fetchCoupons() {
        final String url = MyApplication.couponsUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                vouchersRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Expected shape: `status` "200", and a `coupon` array whose first element
                    // holds `activted` and `unActivted`. The keys must match exactly, and any
                    // later elements of `coupon` are ignored.
                    JSONObject responseJson = new JSONObject(response.body());
                    String status = responseJson.getString("status");
                    if (status.equals("200")) {
                        JSONArray couponArray = responseJson.getJSONArray("coupon");
                        if (couponArray.length() > 0) {
                            JSONObject coupons = couponArray.getJSONObject(0);

                            activatedCoupons = coupons.getJSONArray("activted");
                            unActivatedCoupons = coupons.getJSONArray("unActivted");

                            // Activated coupons win. If any exist, their list is shown even when
                            // unactivated coupons also exist.
                            if (activatedCoupons.length() > 0) {
                                // Example: `activted` = [{count:"3"},{coupon:[a,b,c]}] sets the
                                // activated caption with "(3)" and lists a, b and c.
                                String activatedCouponsCount = activatedCoupons.getJSONObject(0).getString("count");
                                logisticsYes.setText("已激活代金券(" + activatedCouponsCount + ")");
                                JSONObject activatedCouponsObject = activatedCoupons.getJSONObject(1);
                                activatedCouponList = activatedCouponsObject.getJSONArray("coupon");

                                if (activatedCouponList.length() > 0) {
                                    vouchersNoLv.setVisibility(View.GONE);
                                    vouchersYesLv.setVisibility(View.VISIBLE);
                                    vouchersPro.setVisibility(View.GONE);
                                    vouchersError.setVisibility(View.GONE);
                                    // Tapping an activated coupon saves "isShowBottom" as "1",
                                    // opens MainActivity and finishes this screen.
                                    activatedAdapter = new VoucherAdapter(activatedCouponList, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ImageUtils.saveString(MyApplication.context, "isShowBottom", "1");
                                            startActivity(new Intent(VouchersActivity.this, MainActivity.class));
                                            finish();
                                        }
                                    });
                                    vouchersYesLv.setAdapter(activatedAdapter);
                                } else {
                                    vouchersNoLv.setVisibility(View.GONE);
                                    vouchersYesLv.setVisibility(View.GONE);
                                    vouchersPro.setVisibility(View.GONE);
                                    vouchersError.setVisibility(View.VISIBLE);
                                }
                            } else if (unActivatedCoupons.length() > 0) {
                                vouchersNoLv.setVisibility(View.VISIBLE);
                                vouchersYesLv.setVisibility(View.GONE);
                                vouchersPro.setVisibility(View.GONE);
                                vouchersError.setVisibility(View.GONE);
                                String unActivatedCouponsCount = unActivatedCoupons.getJSONObject(0).getString("count");
                                vouchersNo.setText("未激活代金券(" + unActivatedCouponsCount + ")");
                                JSONObject unActivatedCouponsObject = unActivatedCoupons.getJSONObject(1);
                                unActivatedCouponList = unActivatedCouponsObject.getJSONArray("coupon");
                                if (unActivatedCouponList.length() > 0) {
                                    unActivatedAdapter = new FriendAdapter(unActivatedCouponList, new ActivatedCouponClickListener());
                                    vouchersNoLv.setAdapter(unActivatedAdapter);
                                }
                            } else {
                                vouchersNoLv.setVisibility(View.GONE);
                                vouchersYesLv.setVisibility(View.GONE);
                                vouchersPro.setVisibility(View.GONE);
                                vouchersError.setVisibility(View.VISIBLE);
                            }
                            // Runs after the if-chain whenever `coupon` is non-empty. The
                            // unactivated caption and adapter are therefore filled even while the
                            // activated list is the visible panel.
                            if (unActivatedCoupons.length() > 0) {
                                String unActivatedCouponsCount = unActivatedCoupons.getJSONObject(0).getString("count");
                                vouchersNo.setText("未激活代金券(" + unActivatedCouponsCount + ")");
                                JSONObject unActivatedCouponsObject = unActivatedCoupons.getJSONObject(1);
                                unActivatedCouponList = unActivatedCouponsObject.getJSONArray("coupon");
                                if (unActivatedCouponList.length() > 0) {
                                    unActivatedAdapter = new FriendAdapter(unActivatedCouponList, new ActivatedCouponClickListener());
                                    vouchersNoLv.setAdapter(unActivatedAdapter);
                                }
                            }
                        } else {
                            vouchersNoLv.setVisibility(View.GONE);
                            vouchersYesLv.setVisibility(View.GONE);
                            vouchersPro.setVisibility(View.GONE);
                            vouchersError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        vouchersNoLv.setVisibility(View.GONE);
                        vouchersYesLv.setVisibility(View.GONE);
                        vouchersPro.setVisibility(View.GONE);
                        vouchersError.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on every successful response, including the error-panel paths, so the
                // pull-down indicator always stops.
                vouchersRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Given to each unactivated-list adapter. It ignores which view was tapped and always sends
     * the same activation request.
     */
    public class ActivatedCouponClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            requestActivatedCoupons(VouchersActivity.this);

        }
    }

    /**
     * Static entry used by the refresh listener. It simply calls `fetchCoupons` on the given
     * activity.
     */
    public static void reloadCoupons(VouchersActivity activity) {
        activity.fetchCoupons();
    }

    /**
     * Creates the loading dialog first, then posts the token, the user id under "user_id" and
     * status "true". The activity goes to VouchersCallback, which handles the answer.
     */
    public static void requestActivatedCoupons(VouchersActivity activity) {
        activity.progressDialog = ImageUtils.createLoadingDialog(activity);
        final String url = MyApplication.activatedCouponsUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.params("status", "true");
        httpRequest.execute(new VouchersCallback(activity));
    }

    @OnClick({R.id.vouchers_back, R.id.logistics_no, R.id.logistics_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vouchers_back:
                finish();
                break;
            case R.id.logistics_no:
                // Switching tabs never refetches. A null or empty list shows the error panel in
                // place of the list, while the chosen caption still gets the highlight colour.
                if (unActivatedCouponList != null && unActivatedCouponList.length() > 0) {
                    vouchersNo.setTextColor(0xffffdaa4);
                    vouchersNo.setBackgroundResource(R.drawable.allgoods_right_r);
                    logisticsYes.setTextColor(0xff171a23);
                    logisticsYes.setBackgroundResource(R.drawable.allgoods_left_r);
                    vouchersNoLv.setVisibility(View.VISIBLE);
                    vouchersYesLv.setVisibility(View.GONE);
                    vouchersPro.setVisibility(View.GONE);
                    vouchersError.setVisibility(View.GONE);
                } else {
                    vouchersNo.setTextColor(0xffffdaa4);
                    vouchersNo.setBackgroundResource(R.drawable.allgoods_right_r);
                    logisticsYes.setTextColor(0xff171a23);
                    logisticsYes.setBackgroundResource(R.drawable.allgoods_left_r);

                    vouchersNoLv.setVisibility(View.GONE);
                    vouchersYesLv.setVisibility(View.GONE);
                    vouchersPro.setVisibility(View.GONE);
                    vouchersError.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.logistics_yes:
                // This mirrors the other tab for the activated list, with the highlight and the
                // background pair swapped.
                if (activatedCouponList != null && activatedCouponList.length() > 0) {
                    vouchersNo.setTextColor(0xff171a23);
                    vouchersNo.setBackgroundResource(R.drawable.allgoods_right);
                    logisticsYes.setTextColor(0xffffdaa4);
                    logisticsYes.setBackgroundResource(R.drawable.allgoods_left);
                    vouchersNoLv.setVisibility(View.GONE);
                    vouchersYesLv.setVisibility(View.VISIBLE);
                    vouchersPro.setVisibility(View.GONE);
                    vouchersError.setVisibility(View.GONE);
                } else {
                    vouchersNo.setTextColor(0xff171a23);
                    vouchersNo.setBackgroundResource(R.drawable.allgoods_right);
                    logisticsYes.setTextColor(0xffffdaa4);
                    logisticsYes.setBackgroundResource(R.drawable.allgoods_left);
                    vouchersNoLv.setVisibility(View.GONE);
                    vouchersYesLv.setVisibility(View.GONE);
                    vouchersPro.setVisibility(View.GONE);
                    vouchersError.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
