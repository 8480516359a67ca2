/*
 * Runs a prize-box purchase screen: it shows a category title from the launch intent, a scrolling
 * barrage of user messages, up to five online-user avatars, three prize lists (S, A, B) switched
 * by tabs, and the user's recharge state, and it opens popups to recharge or to buy a box.
 * onCreate binds the views, configures the barrage and starts four independent POST requests whose
 * callbacks fill the views. Later results reach the shared Handler: payment results with what 103,
 * and network ticks with 404 or 405 posted once a second by networkPoller after onStart. The
 * static payMode records whether a pending payment is a recharge (2) or a direct purchase (3), so
 * the handler can pick the matching notify request, and it is reset to 1 after each payment
 * message.
 */
package com.lorrinor.secretbox.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import e.e.b.a.m$f;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.callback.StringCallback;
import app.callbacks.SecretBoxAlipayCallback;
import app.callbacks.RechargeStatusCallback;
import app.callbacks.SecretBoxBarrageListener;
import app.callbacks.SecretBoxBarrageAdapter;
import app.callbacks.LuckDrawCallback;
import app.callbacks.SecretBoxRechargeCallback;
import app.callbacks.BalanceCallback;
import app.callbacks.SecretBoxRefreshListener;
import app.callbacks.SecretBoxDataCallback;
import app.adapter.ProductListAdapter;
import app.popup.SharePopup;
import app.popup.LoginAgreementPopup;
import app.popup.CouponPopup;
import app.popup.PaymentPopup;
import app.popup.OptionPopup;
import app.popup.ForgetPasswordPopup;
import app.shopping.util.ToastHelper;
import app.shopping.util.ImageUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, and several static helpers take the activity as a parameter, so code holding
 * the instance (the static field or a callback constructed with it) can read and write this
 * screen's state directly.
 */
public class SecretBoxActivity extends AppCompatActivity {
    public SharePopup sharePopup;
    /**
     * Copied from CouponPopup.selectedCouponId when a recharge order is created and sent as
     * coupon_id with that request.
     */
    public String couponId;
    /**
     * Copied from CouponPopup.selectedCouponId when a purchase order is created and sent as
     * coupon_id with that request.
     */
    public String prepaidCouponId;
    /**
     * Holds the "category" extra of the launching intent, shown as the top title; it is null when
     * the intent carries no such extra.
     */
    public String category;
    public Intent intent;
    @BindView(R.id.secretTopTv)
    public TextView secretTopTv;
    @BindView(R.id.userPhoto1)
    public CircleImageView userPhoto1;
    @BindView(R.id.userPhoto2)
    public CircleImageView userPhoto2;
    @BindView(R.id.userPhoto3)
    public CircleImageView userPhoto3;
    @BindView(R.id.userPhoto4)
    public CircleImageView userPhoto4;
    @BindView(R.id.userPhoto5)
    public CircleImageView userPhoto5;
    /**
     * Tapping home100 or home300 opens the pay dialog with the box100 or box300 subject and price
     * from MyApplication, after the same login and pay-password gate as the other box buttons.
     */
    @BindView(R.id.home100)
    public Button home100;
    @BindView(R.id.home300)
    public Button home300;
    /**
     * All nine homeBox views lead to the same pay dialog with MyApplication.boxSubject and
     * boxPrice; they differ only in which view was tapped.
     */
    @BindView(R.id.homeBox0)
    public TextView homeBox0;
    @BindView(R.id.homeBox1)
    public TextView homeBox1;
    @BindView(R.id.homeBox2)
    public TextView homeBox2;
    @BindView(R.id.homeBox3)
    public TextView homeBox3;
    @BindView(R.id.homeBox4)
    public TextView homeBox4;
    @BindView(R.id.homeBox5)
    public TextView homeBox5;
    @BindView(R.id.homeBox6)
    public TextView homeBox6;
    @BindView(R.id.homeBox7)
    public TextView homeBox7;
    @BindView(R.id.homeBox8)
    public TextView homeBox8;
    @BindView(R.id.homeBoxdescIv)
    public ImageView homeBoxdescIv;
    @BindView(R.id.homeBoxdescTv)
    public TextView homeBoxdescTv;
    /**
     * Filled with the "count" string of a successful online-users response.
     */
    @BindView(R.id.homeOnlinCount)
    public TextView homeOnlinCount;
    //弹幕
    @BindView(R.id.barrage)
    public BarrageView barrage;
    //商品
    @BindView(R.id.homeCommLeftLl)
    public LinearLayout homeCommLeftLl;
    /**
     * homeCommLeftLl with homeCommATv, homeCommLeftIv and homeCommLeftTv form the A tab; the
     * matching Rigth views form the B tab and the Min views with homeCommSTv form the S tab.
     */
    @BindView(R.id.homeCommATv)
    public TextView homeCommATv;
    @BindView(R.id.homeCommLeftIv)
    public ImageView homeCommLeftIv;
    @BindView(R.id.homeCommLeftTv)
    public TextView homeCommLeftTv;
    @BindView(R.id.homeCommRigthLl)
    public LinearLayout homeCommRigthLl;
    @BindView(R.id.homeCommBTv)
    public TextView homeCommBTv;
    @BindView(R.id.homeCommRigthIv)
    public ImageView homeCommRigthIv;
    @BindView(R.id.homeCommRigthTv)
    public TextView homeCommRigthTv;
    @BindView(R.id.homeCommTitleTv)
    public TextView homeCommTitleTv;
    /**
     * Tapping this view, when logged in, posts the user's token and id to
     * MyApplication.free15YuanUrl.
     */
    @BindView(R.id.homeMianfei15yuanTv)
    public TextView homeMianfei15yuanTv;
    /**
     * When logged out, refreshRechargeView hides homeMoney and homeRecharge and shows
     * homeChongzhi; when logged in, the three are left to RechargeStatusCallback.
     */
    @BindView(R.id.homeMoney)
    public TextView homeMoney;
    @BindView(R.id.homeChongzhi)
    public TextView homeChongzhi;
    @BindView(R.id.homeRecharge)
    public LinearLayout homeRecharge;
    @BindView(R.id.commodityLl)
    public LinearLayout commodityLl;
    /**
     * Made visible on a 404 network message and hidden again on the first 405 that follows it.
     */
    @BindView(R.id.homeNetworkState)
    public TextView homeNetworkState;
    //装商品的容器
    @BindView(R.id.homeCommoditySLv)
    public ListView homeCommoditySLv;
    /**
     * Only one of the three prize lists is visible at a time; loadCommodities picks the first
     * non-empty one and the tab clicks switch between them.
     */
    @BindView(R.id.homeCommodityALv)
    public ListView homeCommodityALv;
    @BindView(R.id.homeCommodityBLv)
    public ListView homeCommodityBLv;
    //产品中间的那个
    @BindView(R.id.homeCommMinLl)
    public LinearLayout homeCommMinLl;
    @BindView(R.id.homeCommSTv)
    public TextView homeCommSTv;
    @BindView(R.id.homeCommMinIv)
    public ImageView homeCommMinIv;
    @BindView(R.id.homeCommMinTv)
    public TextView homeCommMinTv;
    //刷新
    @BindView(R.id.boxRefreshLayout)
    public SmartRefreshLayout boxRefreshLayout;
    /**
     * No method of this class writes this field. While it is null showRechargeDialog only shows a
     * toast; the value "2", combined with a false "isSetPayWord" flag, sends box taps to
     * checkPayPassword instead of the pay dialog.
     */
    public String payWordStatus = null;
    /**
     * Replaced with a new loading dialog before the purchase-order, free-15, and payment-notify
     * requests start.
     */
    public ProgressDialog loadingDialog;
    /**
     * Static reference set in onCreate, so it points at the most recently created instance of this
     * screen.
     */
    public static SecretBoxActivity instance;
    // 弹幕
    public BarrageView.Options barrageOptions;
    /**
     * Built in onCreate; loadBarrageList appends items to its data list and then attaches it to
     * the barrage view.
     */
    public BarrageAdapter<BarrageItem> barrageAdapter;
    //支付方式
    public static int payMode = 1;
    //S类 A类 B类
    public JSONArray sCommodities;
    public JSONArray aCommodities;
    public JSONArray bCommodities;
    /**
     * Adapters for the three lists. Which of them are created depends on which category
     * loadCommodities found non-empty first.
     */
    public ProductListAdapter sCommodityAdapter;
    public ProductListAdapter aCommodityAdapter;
    public ProductListAdapter bCommodityAdapter;
    /**
     * Last parameters applied to the tab containers, icons and letters; each tab switch builds
     * fresh objects and stores them here.
     */
    public LayoutParams leftLayout;
    public LayoutParams rightLayout;
    public LayoutParams sMinLayout;
    public LayoutParams leftIconLayout;
    public LayoutParams rightIconLayout;
    public LayoutParams minIconLayout;
    public LayoutParams aTextLayout;
    public LayoutParams sTextLayout;
    public LayoutParams bTextLayout;
    //支付
    public String orderNo;
    /**
     * Message code for payment results, kept apart from the 404 and 405 codes the network poller
     * sends to the same handler.
     */
    public int payMessageWhat = 103;
    public PaymentPopup confirmPopup;
    public CouponPopup payPopup;
    public LoginAgreementPopup loginPopup;
    public OptionPopup rechargePopup;
    /**
     * A layout inflated without a parent; it serves only as the anchor argument of showAtLocation
     * for the recharge popup.
     */
    public View popupView;
    public ForgetPasswordPopup forgetPasswordPopup;
    public String defaultText = "";
    //弹幕
    public JSONArray barrageData;
    //商品
    public int tabIndex = 0;
    /**
     * Set by a 404 message and cleared by the next 405, so that a run of ticks such as 404, 404,
     * 405, 405 triggers exactly one reload, on the first 405.
     */
    public boolean networkError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_box);
        // Must run before any bound field is touched; every @BindView field below is null until
        // this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Published before any request is sent, so static helpers reached from popups and
        // callbacks can use it.
        instance = this;
        Intent launchIntent= getIntent();
        category = launchIntent.getStringExtra("category");
        secretTopTv.setText(category);
        // The options object is configured in place, stored in barrageOptions and handed to the
        // view before any adapter is attached in loadBarrageList.
        BarrageView.Options options = new BarrageView.Options();
        BarrageView.Config config = options.config;
        config.gravity = 7;
        config.interval = 50L;
        config.speed = 200;
        config.waveSpeed = 60;
        config.model = 1;
        config.repeat = -1;
        // Lets the barrage view intercept touch events on its own area.
        config.isInterceptTouchEvent = true;
        barrageOptions = options;
        barrage.setOptions(options);

        // Pull-to-refresh only: load-more and nested scrolling are turned off, and the listener is
        // assigned straight to the layout's mRefreshListener field.
        ImageUtils.initRefreshHeader(boxRefreshLayout, this);
        boxRefreshLayout.setEnableLoadMore(false);
        boxRefreshLayout.setNestedScrollingEnabled(false);
        boxRefreshLayout.mRefreshListener = new SecretBoxRefreshListener(this);
        // The SecretBoxBarrageAdapter constructor declares JSONException. If it throws, the trace is
        // printed and barrageAdapter stays unset.
        try {
            barrageAdapter = new SecretBoxBarrageAdapter(SecretBoxActivity.this,
                    new SecretBoxBarrageListener(SecretBoxActivity.this),SecretBoxActivity.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取弹幕列表
        loadBarrageList();
        //加载在线用户
        loadOnlineUsers();
        // onStart calls refreshRechargeView as well, so on a first launch the recharge status is
        // requested twice: once here and once when onStart follows.
        refreshRechargeView();
        //加载S A B商品
        loadCommodities();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the queued network ticks and payment results, so the poller stops with the screen.
        handler.removeCallbacksAndMessages(null);
        // Stops the barrage in order: set the cancel flag, clear the view's queued callbacks, then
        // tear down its adapter.
        if (barrage != null) {
            // 停止弹幕并释放适配器
            barrage.cancel = true;
            barrage.mHandler.removeCallbacksAndMessages(null);
            BarrageAdapter adapter = barrage.mAdapter;
            // The compare-and-set is repeated until the destroy flag reads true; if another thread
            // has already set it, the loop ends without writing.
            while (!adapter.isDestroy.get()) {
                adapter.isDestroy.compareAndSet(false, true);
            }
            adapter.mDataList.clear();
            // shutdownNow is skipped when the adapter's executor is already shut down, so a second
            // teardown does nothing here.
            if (!adapter.mService.isShutdown()) {
                adapter.mService.shutdownNow();
            }
            // Queued messages are cleared before the handler reference is dropped; after this the
            // adapter holds neither handler nor context.
            adapter.mHandler.removeCallbacksAndMessages(null);
            adapter.mHandler = null;
            adapter.mContext = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rerun on every return to the screen, so the balance view follows logins or payments made
        // in other screens or popups.
        refreshRechargeView();
        // Starts the one-second network tick; the runnable reposts itself until onDestroy clears
        // the handler.
        handler.postDelayed(networkPoller, 1000L);
    }
    //加载在线用户
    public final void loadOnlineUsers() {
        String url = MyApplication.onlineUsersUrl;
        Request post = new PostRequest<>(url);
        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject retJson = new JSONObject(response.body());
                    String status = retJson.getString("status");
                    if (status.equals("200")) {
                        JSONObject dataJson = retJson.getJSONObject("data");
                        String count = dataJson.getString("count");
                        homeOnlinCount.setText(count);
                        JSONArray avatarJson = dataJson.getJSONArray("avatar");
                        // Example: three avatars fill userPhoto5, 4 and 3 and make userPhoto2 and
                        // 1 invisible. More than five uses the first five and ignores the rest,
                        // and an empty array hides all five. This method never makes a photo
                        // visible again.
                        if (avatarJson.length() > 0) {
                            if (avatarJson.length() > 5) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                JSONObject userJson4 = avatarJson.getJSONObject(1);
                                ImageLoader.getInstance().displayImage(userJson4.getString("image"),userPhoto4);
                                JSONObject userJson3 = avatarJson.getJSONObject(2);
                                ImageLoader.getInstance().displayImage(userJson3.getString("image"),userPhoto3);
                                JSONObject userJson2 = avatarJson.getJSONObject(3);
                                ImageLoader.getInstance().displayImage(userJson2.getString("image"),userPhoto2);
                                JSONObject userJson1 = avatarJson.getJSONObject(4);
                                ImageLoader.getInstance().displayImage(userJson1.getString("image"),userPhoto1);
                            }else if (avatarJson.length() == 1) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                userPhoto4.setVisibility(View.INVISIBLE);
                                userPhoto3.setVisibility(View.INVISIBLE);
                                userPhoto2.setVisibility(View.INVISIBLE);
                                userPhoto1.setVisibility(View.INVISIBLE);
                            }else if (avatarJson.length() == 2) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                JSONObject userJson4 = avatarJson.getJSONObject(1);
                                ImageLoader.getInstance().displayImage(userJson4.getString("image"),userPhoto4);
                                userPhoto3.setVisibility(View.INVISIBLE);
                                userPhoto2.setVisibility(View.INVISIBLE);
                                userPhoto1.setVisibility(View.INVISIBLE);
                            }else if (avatarJson.length() == 3) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                JSONObject userJson4 = avatarJson.getJSONObject(1);
                                ImageLoader.getInstance().displayImage(userJson4.getString("image"),userPhoto4);
                                JSONObject userJson3 = avatarJson.getJSONObject(2);
                                ImageLoader.getInstance().displayImage(userJson3.getString("image"),userPhoto3);
                                userPhoto2.setVisibility(View.INVISIBLE);
                                userPhoto1.setVisibility(View.INVISIBLE);
                            }else if (avatarJson.length() == 4) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                JSONObject userJson4 = avatarJson.getJSONObject(1);
                                ImageLoader.getInstance().displayImage(userJson4.getString("image"),userPhoto4);
                                JSONObject userJson3 = avatarJson.getJSONObject(2);
                                ImageLoader.getInstance().displayImage(userJson3.getString("image"),userPhoto3);
                                JSONObject userJson2 = avatarJson.getJSONObject(3);
                                ImageLoader.getInstance().displayImage(userJson2.getString("image"),userPhoto2);
                                userPhoto1.setVisibility(View.INVISIBLE);
                            }else if (avatarJson.length() == 5) {
                                JSONObject userJson5 = avatarJson.getJSONObject(0);
                                ImageLoader.getInstance().displayImage(userJson5.getString("image"),userPhoto5);
                                JSONObject userJson4 = avatarJson.getJSONObject(1);
                                ImageLoader.getInstance().displayImage(userJson4.getString("image"),userPhoto4);
                                JSONObject userJson3 = avatarJson.getJSONObject(2);
                                ImageLoader.getInstance().displayImage(userJson3.getString("image"),userPhoto3);
                                JSONObject userJson2 = avatarJson.getJSONObject(3);
                                ImageLoader.getInstance().displayImage(userJson2.getString("image"),userPhoto2);
                                JSONObject userJson1 = avatarJson.getJSONObject(4);
                                ImageLoader.getInstance().displayImage(userJson1.getString("image"),userPhoto1);
                            }
                        }else {
                            userPhoto5.setVisibility(View.INVISIBLE);
                            userPhoto4.setVisibility(View.INVISIBLE);
                            userPhoto3.setVisibility(View.INVISIBLE);
                            userPhoto2.setVisibility(View.INVISIBLE);
                            userPhoto1.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
    //加载商品
    @SuppressLint("ClickableViewAccessibility")
    public final void loadCommodities() {
        String url = MyApplication.commodityUrl;
        Request post = new PostRequest<>(url);
        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        post.params("roomid",ImageUtils.getString(MyApplication.appContext, "roomID"));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject retJson = new JSONObject(response.body());
                    String status = retJson.getString("status");
                    if (status.equals("200")) {
                        JSONObject dataJson = retJson.getJSONObject("data");
                        JSONObject categoryJson = dataJson.getJSONObject("category");
                        // Category and list entries are looked up by the server's category labels;
                        // a missing label throws JSONException and the rest of the response is
                        // skipped.
                        JSONObject aCategoryJson = categoryJson.getJSONObject("A类奖品");
                        ImageLoader.getInstance().displayImage(aCategoryJson.getString("img"),homeCommLeftIv);
                        homeCommLeftTv.setText(aCategoryJson.getString("title"));

                        JSONObject bCategoryJson = categoryJson.getJSONObject("B类奖品");
                        ImageLoader.getInstance().displayImage(bCategoryJson.getString("img"),homeCommRigthIv);
                        homeCommRigthTv.setText(bCategoryJson.getString("title"));

                        JSONObject sCategoryJson = categoryJson.getJSONObject("S类奖品");
                        ImageLoader.getInstance().displayImage(sCategoryJson.getString("img"),homeCommMinIv);
                        homeCommMinTv.setText(sCategoryJson.getString("title"));

                        JSONObject listJson = dataJson.getJSONObject("list");
                        sCommodities = listJson.getJSONArray("S类奖品");
                        aCommodities = listJson.getJSONArray("A类奖品");
                        bCommodities = listJson.getJSONArray("B类奖品");

                        // Example: S empty and A with two items. The A branch runs, the B and S
                        // lists are hidden, the A adapter is attached and titled, and a B adapter
                        // is prepared so the B tab has data. The S list gets no new adapter in
                        // that branch.
                        if (sCommodities.length() > 0){
                            homeCommodityALv.setVisibility(View.GONE);
                            homeCommodityBLv.setVisibility(View.GONE);
                            sCommodityAdapter = new ProductListAdapter(MyApplication.appContext, sCommodities);
                            homeCommoditySLv.setAdapter(sCommodityAdapter);
                            homeCommTitleTv.setText("S类奖品");
                            // The touch policy is set only for the list that becomes visible; the
                            // tab handlers set it again on every switch.
                            setListTouchPolicy(sCommodities,homeCommoditySLv);
                            aCommodityAdapter = new ProductListAdapter(MyApplication.appContext, aCommodities);
                            homeCommodityALv.setAdapter(aCommodityAdapter);
                            bCommodityAdapter = new ProductListAdapter(MyApplication.appContext, bCommodities);
                            homeCommodityBLv.setAdapter(bCommodityAdapter);
                        }else {
                            if (aCommodities.length() > 0){
                                homeCommodityBLv.setVisibility(View.GONE);
                                homeCommoditySLv.setVisibility(View.GONE);
                                aCommodityAdapter = new ProductListAdapter(MyApplication.appContext, aCommodities);
                                homeCommodityALv.setAdapter(aCommodityAdapter);
                                homeCommTitleTv.setText("A类奖品");
                                setListTouchPolicy(aCommodities,homeCommodityALv);
                                bCommodityAdapter = new ProductListAdapter(MyApplication.appContext, bCommodities);
                                homeCommodityBLv.setAdapter(bCommodityAdapter);
                            }else {
                                if (bCommodities.length() > 0){
                                    homeCommodityALv.setVisibility(View.GONE);
                                    homeCommoditySLv.setVisibility(View.GONE);
                                    bCommodityAdapter = new ProductListAdapter(MyApplication.appContext, bCommodities);
                                    homeCommodityBLv.setAdapter(bCommodityAdapter);
                                    homeCommTitleTv.setText("B类奖品");
                                    setListTouchPolicy(bCommodities,homeCommodityBLv);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //创建充值订单
    public static void createRechargeOrder(SecretBoxActivity instance,double payPrice,
                                            String product,String recharge) {
        // The coupon chosen in CouponPopup is captured before the shared static is cleared.
        instance.couponId = CouponPopup.selectedCouponId;
        String url = MyApplication.rechargeOrderUrl;
        Request post = new PostRequest<>(url);
        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        post.params("userid",ImageUtils.getString(MyApplication.appContext, "userID"));
        post.params("amount",payPrice);
        post.params("subject",product);
        post.params("coupon_id",instance.couponId);
        post.params("recharge",recharge);
        post.execute(new SecretBoxAlipayCallback(instance));
        // Cleared after the request already holds coupon_id, so the next order does not reuse this
        // coupon.
        CouponPopup.selectedCouponId = "";
    }
    /**
     * Creates an order at MyApplication.purchaseOrderUrl with the coupon captured from
     * CouponPopup. The shared selection is cleared before the request is sent; price and product
     * go to SecretBoxRechargeCallback together with the response.
     */
    public static void createPurchaseOrder(SecretBoxActivity instance, double payPrice, String product) {
        // Shows the loading dialog before anything else, so it is up while the request runs.
        instance.loadingDialog = ImageUtils.createLoadingDialog(instance);
        instance.prepaidCouponId = CouponPopup.selectedCouponId;
        CouponPopup.selectedCouponId = "";
        String url = MyApplication.purchaseOrderUrl;
        Request postBuilder = new PostRequest<>(url);
        postBuilder.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        postBuilder.params("userid",ImageUtils.getString(MyApplication.appContext, "userID"));
        postBuilder.params("amount",payPrice);
        postBuilder.params("subject",product);
        postBuilder.params("coupon_id",instance.prepaidCouponId);
        postBuilder.execute(new SecretBoxRechargeCallback(instance,payPrice,product));
    }
    /**
     * When logged in, asks MyApplication.rechargeStatusUrl for the user's state and lets
     * RechargeStatusCallback update the views. Otherwise it shows only the recharge entry
     * homeChongzhi.
     */
    public final void refreshRechargeView() {
        if (isLoggedIn()) {
            String url =MyApplication.rechargeStatusUrl;
            Request post = new PostRequest<>(url);
            post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
            post.params("userid",ImageUtils.getString(MyApplication.appContext, "userID"));
            post.execute(new RechargeStatusCallback(this));
        } else {
            homeChongzhi.setVisibility(View.VISIBLE);
            homeMoney.setVisibility(View.GONE);
            homeRecharge.setVisibility(View.GONE);
        }
    }
    // 网络检测
    public Runnable networkPoller = new Runnable() {
        @Override
        public void run() {
            sendNetworkState(SecretBoxActivity.this);
            handler.postDelayed(this, 1000L);
        }
    };
    /**
     * Turns the boolean from m$f.X into a handler message: true sends 405 and false sends 404. The
     * handler then acts on it on its own thread.
     */
    public static void sendNetworkState(SecretBoxActivity instance) {
        boolean isConnect = m$f.X(MyApplication.appContext);
        Message msg = new Message();
        if (isConnect) {
            msg.what = 405;
        } else {
            msg.what = 404;
        }
        instance.handler.sendMessage(msg);
    }
    /**
     * Shows the forget-password popup centred. A freshly inflated activity_home view, with no
     * parent, serves as the anchor argument.
     */
    public static void showForgetPasswordPopup(SecretBoxActivity instance) {
        instance.forgetPasswordPopup = new ForgetPasswordPopup(instance);
        View parentView = LayoutInflater.from(instance).inflate(R.layout.activity_home, null);
        instance.forgetPasswordPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
    //刷新弹幕
    public static void refreshBarrage(SecretBoxActivity instance){
        instance.loadBarrageList();
    }

    //获取弹幕列表
    public final void loadBarrageList() {
        String url =MyApplication.barrageUrl;
        Request post = new PostRequest<>(url);
        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject retJson = new JSONObject(response.body());
                    if (retJson.getString("status").equals("200")) {
                        barrageData = retJson.getJSONArray("data");
                        if (barrageData.length() > 0) {
                            LinkedList<BarrageItem> list = new LinkedList<>();
                            for (int i = 0; i < barrageData.length(); i++) {
                                JSONObject data = barrageData.getJSONObject(i);
                                // itemId and position are both the index in the response array.
                                // itemId is what getType() returns for this item.
                                list.add(new BarrageItem(data.getString("title"),data.getString("avatar"),i, i));
                            }
                            // Example: three entries become items with ids 0, 1 and 2, the data
                            // list grows by three, and DelayRunnable(3) is submitted.
                            BarrageAdapter<BarrageItem> adapter = barrageAdapter;
                            if (list.size() != 0) {
                                int size = list.size();
                                adapter.mDataList.addAll(list);
                                adapter.mService.submit(adapter.new DelayRunnable(size));
                            }
                            // The adapter is attached after its list is filled; an empty or failed
                            // response never reaches this call.
                            barrage.setAdapter(barrageAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //弹出充值
    public final void showRechargeDialog(final String product) {
        if (payWordStatus == null) {
            ToastHelper.showShortToast(MyApplication.appContext, "数据获取失败请稍后再试");
            return;
        }
        // The first listener only dismisses once an amount is chosen; it does not create an order
        // or reset the amount.
        rechargePopup=new OptionPopup(SecretBoxActivity.this,payWordStatus,new View.OnClickListener() {
            public void onClick(View v) {
                if (OptionPopup.amount != 0) {
                    rechargePopup.dismiss();
                }else {
                    ToastHelper.showShortToast(MyApplication.appContext, "请选择充值金额");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OptionPopup.amount is the selected amount and 0 means nothing was picked. It is
                // passed on as the order amount (widened to double) and then reset to 0, so the
                // next dialog starts with no selection.
                int count = OptionPopup.amount;
                if (count != 0) {
                    // The int amount widens to the double price parameter; the recharge field is
                    // sent as an empty string.
                    createRechargeOrder(SecretBoxActivity.this, count, product, "");
                    OptionPopup.amount = 0;
                    rechargePopup.dismiss();
                }else {
                    ToastHelper.showShortToast(MyApplication.appContext, "请选择充值金额");
                }
            }
        });
        // The inflated view is kept in popupView and used only as the anchor for the
        // bottom-centred popup.
        popupView = LayoutInflater.from(SecretBoxActivity.this).inflate(R.layout.activity_home, null);
        rechargePopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //弹出注册登录
    public final void showLoginPopup() {
        loginPopup = new LoginAgreementPopup(SecretBoxActivity.this,new View.OnClickListener() {
            public void onClick(View v) {
                loginPopup.dismiss();
                startActivity(new Intent(SecretBoxActivity.this, LoginActivity.class));
            }
        });
        View parentView = LayoutInflater.from(SecretBoxActivity.this).
                inflate(R.layout.activity_home, null);
        loginPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
    /**
     * ButterKnife routes taps on the listed views here; the switch picks the action by the tapped
     * view's id.
     */
    @OnClick({R.id.homeCommRigthLl, R.id.homeCommLeftLl, R.id.secret_back, R.id.home300,
            R.id.home100, R.id.homeRecharge, R.id.homeChongzhi,R.id.homeMianfei15yuanTv,
            R.id.homeCommMinLl,R.id.homeBoxdescTv,R.id.homeBoxdescIv,
            R.id.homeBox0,R.id.homeBox1,R.id.homeBox2,R.id.homeBox3,R.id.homeBox4,
            R.id.homeBox5,R.id.homeBox6,R.id.homeBox7,R.id.homeBox8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.secret_back://返回
                finish();
                break;
            // Switches to the B tab, unless it is already selected (tabIndex 1). The selected tab
            // gets a fixed 190 dp height, weight 1.4, a 15 dp bottom margin, a 35 dp letter badge
            // at size 20, a 90 dp icon and a size-14 title. The other two get full height (-1 is
            // MATCH_PARENT), weight 1.0, 30 dp top and bottom margins, a 25 dp badge at size 15, a
            // 65 dp icon and a size-10 title.
            case R.id.home_comm_rigth_ll://切换b类奖品
                if (tabIndex != 1){
                    tabIndex= 1;
                    homeCommodityALv.setVisibility(View.GONE);
                    homeCommoditySLv.setVisibility(View.GONE);
                    homeCommodityBLv.setVisibility(View.VISIBLE);
                    setListTouchPolicy(bCommodities,homeCommodityBLv);
                    homeCommTitleTv.setText("B类奖品");
                    // Width 0 with a weight shares the row by weight: 1.4 against 1.0 + 1.0 gives
                    // the selected tab 1.4 / 3.4, about 41 % of the width.
                    rightLayout = new LayoutParams(0, ImageUtils.dpToPx(MyApplication.appContext, 190), 1.4f);
                    rightLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 15);
                    homeCommRigthLl.setLayoutParams(rightLayout);
                    homeCommRigthLl.setBackgroundResource(R.drawable.home_comm_rigth_ll_selected);
                    bTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 35),ImageUtils.dpToPx(MyApplication.appContext, 35));
                    homeCommBTv.setTextSize(20);
                    homeCommBTv.setLayoutParams(bTextLayout);
                    homeCommBTv.setBackgroundResource(R.drawable.home_comm_b_tv_selected);
                    rightIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 90),ImageUtils.dpToPx(MyApplication.appContext, 90));
                    homeCommRigthIv.setLayoutParams(rightIconLayout);
                    homeCommRigthTv.setTextSize(14);

                    sMinLayout = new LayoutParams(0, -1, 1.0f);
                    sMinLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    sMinLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommMinLl.setLayoutParams(sMinLayout);
                    homeCommMinLl.setBackgroundResource(R.drawable.home_comm_min_ll_normal);
                    homeCommSTv.setTextSize(15);
                    sTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommSTv.setLayoutParams(sTextLayout);
                    homeCommSTv.setBackgroundResource(R.drawable.home_comm_s_tv_bg);
                    minIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommMinIv.setLayoutParams(minIconLayout);
                    homeCommMinTv.setTextSize(10);

                    leftLayout = new LayoutParams(0, -1, 1.0f);
                    leftLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    leftLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommLeftLl.setLayoutParams(leftLayout);
                    // The A tab's unselected look is a plain white background colour, while the S
                    // and B tabs use their normal drawables.
                    homeCommLeftLl.setBackgroundColor(Color.WHITE);
                    aTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommATv.setTextSize(15);
                    homeCommATv.setLayoutParams(aTextLayout);
                    homeCommATv.setBackgroundResource(R.drawable.home_comm_a_tv_normal);
                    leftIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommLeftIv.setLayoutParams(leftIconLayout);
                    homeCommLeftTv.setTextSize(10);
                }
                break;
            // Switches to the A tab (tabIndex 3) with the same selected and unselected sizes as
            // the B case, applied to the A views as selected and the S and B views as normal.
            case R.id.home_comm_left_ll://切换A类奖品
                if (tabIndex != 3){
                    tabIndex = 3;
                    homeCommodityALv.setVisibility(View.VISIBLE);
                    homeCommoditySLv.setVisibility(View.GONE);
                    homeCommodityBLv.setVisibility(View.GONE);
                    setListTouchPolicy(aCommodities,homeCommodityALv);
                    homeCommTitleTv.setText("A类奖品");
                    leftLayout = new LayoutParams(0, ImageUtils.dpToPx(MyApplication.appContext, 190), 1.4f);
                    leftLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 15);
                    homeCommLeftLl.setLayoutParams(leftLayout);
                    homeCommLeftLl.setBackgroundResource(R.drawable.home_comm_left_ll_selected);
                    aTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 35),ImageUtils.dpToPx(MyApplication.appContext, 35));
                    homeCommATv.setTextSize(20);
                    homeCommATv.setLayoutParams(aTextLayout);
                    homeCommATv.setBackgroundResource(R.drawable.home_comm_a_tv_selected);
                    leftIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 90),ImageUtils.dpToPx(MyApplication.appContext, 90));
                    homeCommLeftIv.setLayoutParams(leftIconLayout);
                    homeCommLeftTv.setTextSize(14);

                    sMinLayout = new LayoutParams(0, -1, 1.0f);
                    sMinLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    sMinLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommMinLl.setLayoutParams(sMinLayout);
                    homeCommMinLl.setBackgroundResource(R.drawable.home_comm_min_ll_normal);
                    homeCommSTv.setTextSize(15);
                    sTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommSTv.setLayoutParams(sTextLayout);
                    homeCommSTv.setBackgroundResource(R.drawable.home_comm_s_tv_bg);
                    minIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommMinIv.setLayoutParams(minIconLayout);
                    homeCommMinTv.setTextSize(10);

                    rightLayout = new LayoutParams(0, -1, 1.0f);
                    rightLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    rightLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommRigthLl.setLayoutParams(rightLayout);
                    homeCommRigthLl.setBackgroundResource(R.drawable.home_comm_rigth_ll_normal);
                    bTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommBTv.setTextSize(15);
                    homeCommBTv.setLayoutParams(bTextLayout);
                    homeCommBTv.setBackgroundResource(R.drawable.home_comm_b_tv_normal);
                    rightIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommRigthIv.setLayoutParams(rightIconLayout);
                    homeCommRigthTv.setTextSize(10);
                }
                break;
            // Switches to the S tab (tabIndex 0). Here the touch policy is set before the
            // visibility change; the selected and normal sizes match the other tab cases.
            case R.id.home_comm_min_ll://切换S类商品
                if (tabIndex != 0){
                    tabIndex = 0;
                    setListTouchPolicy(sCommodities,homeCommoditySLv);
                    homeCommodityALv.setVisibility(View.GONE);
                    homeCommoditySLv.setVisibility(View.VISIBLE);
                    homeCommodityBLv.setVisibility(View.GONE);
                    homeCommTitleTv.setText("S类奖品");
                    sMinLayout = new LayoutParams(0, ImageUtils.dpToPx(MyApplication.appContext, 190), 1.4f);
                    sMinLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 15);
                    homeCommMinLl.setLayoutParams(sMinLayout);
                    homeCommMinLl.setBackgroundResource(R.drawable.home_comm_min_ll_selected);
                    homeCommSTv.setTextSize(20);
                    sTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 35),ImageUtils.dpToPx(MyApplication.appContext, 35));
                    homeCommSTv.setLayoutParams(sTextLayout);
                    homeCommSTv.setBackgroundResource(R.drawable.home_comm_s_tv_bg);
                    minIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 90),ImageUtils.dpToPx(MyApplication.appContext, 90));
                    homeCommMinIv.setLayoutParams(minIconLayout);
                    homeCommMinTv.setTextSize(14);

                    rightLayout = new LayoutParams(0, -1, 1.0f);
                    rightLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    rightLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommRigthLl.setLayoutParams(rightLayout);
                    homeCommRigthLl.setBackgroundResource(R.drawable.home_comm_rigth_ll_normal);
                    bTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommBTv.setTextSize(15);
                    homeCommBTv.setLayoutParams(bTextLayout);
                    homeCommBTv.setBackgroundResource(R.drawable.home_comm_b_tv_normal);
                    rightIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommRigthIv.setLayoutParams(rightIconLayout);
                    homeCommRigthTv.setTextSize(10);

                    leftLayout = new LayoutParams(0, -1, 1.0f);
                    leftLayout.topMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    leftLayout.bottomMargin= ImageUtils.dpToPx(MyApplication.appContext, 30);
                    homeCommLeftLl.setLayoutParams(leftLayout);
                    homeCommLeftLl.setBackgroundColor(Color.WHITE);
                    aTextLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 25),ImageUtils.dpToPx(MyApplication.appContext, 25));
                    homeCommATv.setTextSize(15);
                    homeCommATv.setLayoutParams(aTextLayout);
                    homeCommATv.setBackgroundResource(R.drawable.home_comm_a_tv_normal);
                    leftIconLayout = new LayoutParams(ImageUtils.dpToPx(MyApplication.appContext, 65),ImageUtils.dpToPx(MyApplication.appContext, 65));
                    homeCommLeftIv.setLayoutParams(leftIconLayout);
                    homeCommLeftTv.setTextSize(10);
                }
                break;
            case R.id.home_recharge:
            case R.id.home_chongzhi://充值
                // payMode is set to 2 before the dialog opens, so a later successful payment
                // message triggers the recharge notify request.
                if (isLoggedIn()) {
                    payMode = 2;
                    showRechargeDialog(MyApplication.rechargeSubject);
                } else {
                    showLoginPopup();
                }
                break;
            case R.id.home_100:
                if (isLoggedIn()) {
                    // Pay-password gate. If the stored "isSetPayWord" flag is false and
                    // payWordStatus is "2", only checkPayPassword runs and no dialog opens, so the
                    // user must tap again afterwards. Example: flag false with status "1" goes
                    // straight to the pay dialog.
                    if (!ImageUtils.getBoolean(MyApplication.appContext, "isSetPayWord") &&
                            "2".equals(payWordStatus)) {//去设置支付密码
                        checkPayPassword();
                    }else {
                        // payMode 3 marks the coming payment as a box purchase, so a successful
                        // result calls the purchase notify URL with LuckDrawCallback.
                        payMode = 3;
                        showPayDialog(MyApplication.box100Subject,MyApplication.box100Price);
                    }
                } else {
                    showLoginPopup();
                }
                break;
            case R.id.home_300:
                if (isLoggedIn()) {
                    if (!ImageUtils.getBoolean(MyApplication.appContext, "isSetPayWord") &&
                            "2".equals(payWordStatus)) {//去设置支付密码
                        checkPayPassword();
                    }else {
                        payMode = 3;
                        showPayDialog(MyApplication.box300Subject,MyApplication.box300Price);
                    }
                } else {
                    showLoginPopup();
                }
                break;
            // Boxes 0 to 4 and 5 to 8 run the same gate and open the same boxSubject and boxPrice
            // dialog.
            case R.id.home_box0:
            case R.id.home_box1:
            case R.id.home_box2:
            case R.id.home_box3:
            case R.id.home_box4:
                if (isLoggedIn()) {
                    if (!ImageUtils.getBoolean(MyApplication.appContext, "isSetPayWord") &&
                            "2".equals(payWordStatus)) {//去设置支付密码
                        checkPayPassword();
                    }else {
                        payMode = 3;
                        showPayDialog(MyApplication.boxSubject,MyApplication.boxPrice);
                    }
                } else {
                    showLoginPopup();
                }
                break;
            case R.id.home_box5:
            case R.id.home_box6:
            case R.id.home_box7:
            case R.id.home_box8:
                if (isLoggedIn()) {
                    if (!ImageUtils.getBoolean(MyApplication.appContext, "isSetPayWord") &&
                            "2".equals(payWordStatus)) {//去设置支付密码
                        checkPayPassword();
                    }else {
                        payMode = 3;
                        showPayDialog(MyApplication.boxSubject,MyApplication.boxPrice);
                    }
                } else {
                    showLoginPopup();
                }
                break;
            case R.id.home_boxdesc_tv:
            case R.id.home_boxdesc_iv:
                startActivity(new Intent(SecretBoxActivity.this, SecretBoxDescActivity.class));
                break;
            case R.id.home_mianfei_15yuan_tv:
                if (isLoggedIn()) {
                    // The loading dialog goes up before the request; the free-15 request sends the
                    // user id under the key "user_id", and SecretBoxDataCallback handles the
                    // response.
                    loadingDialog = ImageUtils.createLoadingDialog(SecretBoxActivity.this);
                    String url = MyApplication.free15YuanUrl;
                    Request post = new PostRequest<>(url);
                    post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
                    post.params("user_id",ImageUtils.getString(MyApplication.appContext, "userID"));
                    post.execute(new SecretBoxDataCallback(SecretBoxActivity.this));
                } else {
                    showLoginPopup();
                }
                break;
        }
    }
    /**
     * Lists with more than three items tell their parent not to intercept touches, so the list
     * itself scrolls; shorter lists let the parent intercept again, so the page scrolls instead.
     * Returning false lets the ListView still process the event. Example: four items means
     * disallow, three means allow. Each call replaces the list's previous touch listener.
     */
    public final void setListTouchPolicy(JSONArray commodities, final ListView listView) {
        if (commodities.length() > 3){
            //关闭父控件的事件拦截
            listView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    listView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }else {
            //恢复父控件的事件拦截
            listView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    listView.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            });
        }
    }

    /**
     * Reads the stored "isLogin" flag on each call, so a login finished elsewhere is seen on the
     * next tap.
     */
    public final boolean isLoggedIn() {
        return ImageUtils.getBoolean(MyApplication.appContext, "isLogin");
    }

    // 展示支付
    public final void showPayDialog(final String product, final int payPrice) {
        payPopup=new CouponPopup(SecretBoxActivity.this, product, payPrice,
                new View.OnClickListener() {
            public void onClick(View v) {
                payPopup.dismiss();
                PayReq req = new PayReq();
                MyApplication.wxApi.sendReq(req);
            }
        },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CouponPopup.agreed) {
                            createRechargeOrder(SecretBoxActivity.this, payPrice,product,
                                    CouponPopup.balanceText+"");
                        }else {
                            createRechargeOrder(SecretBoxActivity.this, payPrice,product,null);
                        }
                        payPopup.dismiss();
                    }
                },

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createPurchaseOrder(SecretBoxActivity.this, payPrice,product);
                        payPopup.dismiss();
                    }
                });
        View parentView = LayoutInflater.from(SecretBoxActivity.this).
                inflate(R.layout.activity_box, null);
        // A detached activity_box view is inflated only as the anchor for the bottom-centred
        // popup.
        payPopup.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //支付回调提示码
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == payMessageWhat) {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultInfo = null;
                String resultStatus = null;
                // Walks the result map for "resultStatus" and "result". When the map is null both
                // stay null, and the status check below treats that as a failure.
                if (payResult != null ) {
                    Set<String> keySet = payResult.keySet();
                    for (String key : keySet) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = payResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            String memo = payResult.get(key);
                        }
                    }
                }
                Log.d(MyApplication.logTag, resultInfo);
                // Only a resultStatus of "9000" counts as success. The out_trade_no is read from
                // the "alipay_trade_app_pay_response" object in the result JSON; if parsing fails,
                // orderNo keeps its previous value and the notify request below still uses it.
                if (TextUtils.equals(resultStatus, "9000")) {//成功
                    try {
                        JSONObject alipay_trade_app_pay_response = new JSONObject(resultInfo).
                                getJSONObject("alipay_trade_app_pay_response");
                        orderNo = alipay_trade_app_pay_response.getString("out_trade_no");
                        Log.d(MyApplication.logTag+"订单号",orderNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ToastHelper.showShortToast(MyApplication.appContext, "支付成功");
                    // The notify request depends on payMode: 2 posts to the recharge notify URL
                    // with BalanceCallback, 3 posts to the purchase notify URL with
                    // LuckDrawCallback. Any other value shows the toast and sends nothing.
                    if (payMode == 2){//充值
                        loadingDialog = ImageUtils.createLoadingDialog(SecretBoxActivity.this);
                        String url = MyApplication.rechargeNotifyUrl;
                        Request post = new PostRequest<>(url);
                        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
                        post.params("userid",ImageUtils.getString(MyApplication.appContext, "userID"));
                        post.params("out_trade_no",orderNo);
                        post.execute(new BalanceCallback(SecretBoxActivity.this));
                        payMode = 1;
                    }else if (payMode == 3) {//直接购买
                        loadingDialog = ImageUtils.createLoadingDialog(SecretBoxActivity.this);
                        String url = MyApplication.purchaseNotifyUrl;
                        Request post = new PostRequest<>(url);
                        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
                        post.params("userid",ImageUtils.getString(MyApplication.appContext, "userID"));
                        post.params("out_trade_no",orderNo);
                        post.execute(new LuckDrawCallback(SecretBoxActivity.this));
                        payMode = 1;
                    }
                } else {//失败
                    // Any non-success result resets payMode to 1, so a later payment needs its
                    // click handler to set the mode again.
                    ToastHelper.showShortToast(MyApplication.appContext, "支付失败");
                    payMode = 1;
                }
            }else if (msg.what == 404) {
                // The view is checked against null before use; a 404 marks the error state and
                // shows the banner.
                if (homeNetworkState != null) {
                    networkError = true;
                    homeNetworkState.setVisibility(View.VISIBLE);
                }
            }else if (msg.what == 405) {
                // A 405 acts only after a 404 has set networkError. It hides the banner, reloads
                // prizes, online users and recharge state, then clears the flag so later 405 ticks
                // do nothing.
                if (homeNetworkState != null && networkError) {
                    homeNetworkState.setVisibility(View.GONE);//网络已连接
                    loadCommodities();
                    loadOnlineUsers();
                    refreshRechargeView();
                    networkError = false;
                }
            }
        }
    };
    //检查支付密码是否设置
    public void checkPayPassword() {
        String url = MyApplication.payPasswordCheckUrl;
        Request post = new PostRequest<>(url);
        post.params("_token",ImageUtils.getString(MyApplication.appContext, "token"));
        post.params("user_id",ImageUtils.getString(MyApplication.appContext, "userID"));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject responseObject = new JSONObject(response.body());
                    String status = responseObject.getString("status");
                    if (status.equals("200")) {
                        ImageUtils.saveBoolean(MyApplication.appContext, "isSetPayWord", true);
                    }else if (status.equals("300")) {
                        showForgetPasswordPopup(SecretBoxActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //弹幕ViewHolder
    public class BarrageViewHolder extends BarrageAdapter.BarrageViewHolder<BarrageItem> {
        public String label;
        public TextView titleView;
        public CircleImageView avatarView;
        public BarrageViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.danmu_user_content);
            avatarView = view.findViewById(R.id.danmu_user_photo);
        }

        @Override
        public void onBind(BarrageItem data) {
            titleView.setText(data.title);
            ImageLoader.getInstance().displayImage(data.avatar, avatarView);
        }
    }
    //弹幕item
    public class BarrageItem implements DataSource {
        public String title;
        public int itemId;
        public int position;
        public String avatar;
        public BarrageItem(String title, String avatar, int itemId, int position) {
            this.title = title;
            this.itemId = itemId;
            this.position = position;
            this.avatar = avatar;
        }
        @Override
        public int getType() {
            return itemId;
        }
    }
}
