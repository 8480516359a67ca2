/*
 * Shows the profile page: the stored nickname and avatar or a not-logged-in prompt, entry rows
 * that open account screens or a login popup, and a recharge flow. Login state is read fresh from
 * the stored isLogin flag each time. updateUserInfo runs on view creation, on a refresh callback
 * and on an EventBus IntHolder event of -1. Payment results come to payHandler, which on success
 * sends the trade number to submitAlipayOrder. Registration with EventBus and the view binding
 * both begin in onCreateView and end in onDestroyView.
 */
package com.lorrinor.secretbox.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.Activity.LoginActivity;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.Activity.SystemSettingsActivity;
import com.lorrinor.secretbox.Activity.UserAllGoodsListActivity;
import com.lorrinor.secretbox.Activity.VouchersActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.AlipayCallback;
import app.callback.BalanceCallback;
import app.callback.RechargeConfirmListener;
import app.callback.RechargeSubmitListener;
import app.callback.UserRefreshListener;
import app.data.IntHolder;
import app.popup.ForgetPasswordPopup;
import app.popup.LoginAgreementPopup;
import app.popup.OptionPopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.callback.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFragmentActivity extends Fragment {

    public Unbinder unbinder;
    @BindView(R.id.user_photo)
    public CircleImageView userPhoto;
    @BindView(R.id.user_info_nologin)
    public TextView userInfoNologin;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_info_phonenumber)
    public TextView userInfoPhonenumber;
    @BindView(R.id.user_info_next)
    public ImageView userInfoNext;
    @BindView(R.id.user_info_setting)
    public RelativeLayout userInfoSetting;
    @BindView(R.id.user_info_money1)
    public TextView userInfoMoney1;
    @BindView(R.id.user_info_money)
    public TextView userInfoMoney;
    @BindView(R.id.user_recharge_rl)
    public RelativeLayout userRechargeRl;
    @BindView(R.id.user_info_daijinquan)
    public RelativeLayout userInfoDaijinquan;
    @BindView(R.id.user_info_logistics)
    public RelativeLayout userInfoLogistics;
    @BindView(R.id.user_info_addrees)
    public RelativeLayout userInfoAddrees;
    @BindView(R.id.user_info_record)
    public RelativeLayout userInfoRecord;
    @BindView(R.id.user_refreshLayout)
    public SmartRefreshLayout userRefreshLayout;

    public OptionPopup optionPopup;
    /**
     * payHandler ignores messages whose what differs from this value of 103.
     */
    public int payMessageWhat = 103;
    public String pendingTitle = "";
    public ForgetPasswordPopup passwordPopup;
    /**
     * The recharge popup opens only while this is non-null; otherwise a toast is shown.
     */
    public String payWord = null;
    public LoginAgreementPopup loginPopup;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == payMessageWhat) {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultStatus = null;
                String result = null;
                // Only the resultStatus, result and memo keys are read, and other keys are
                // ignored. A null map leaves resultStatus null.
                if (payResult != null) {
                    String memo = null;
                    Set<String> keyset = payResult.keySet();
                    for (String key : keyset) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            result = payResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = payResult.get(key);
                        }
                    }
                }
                // TextUtils.equals accepts null, so a missing status falls into the failure
                // branch. Only the exact string 9000 counts as success.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastHelper.showShortToast(MyApplication.context, "支付成功");
                    try {
                        // result must be JSON holding an alipay_trade_app_pay_response object with
                        // out_trade_no. If it is not, the JSONException is only printed, after the
                        // success toast has already appeared and with no order submitted.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject payResponse = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                        String outTradeNo = payResponse.getString("out_trade_no");
                        //请求订单接口
                        submitAlipayOrder(UserFragmentActivity.this, outTradeNo);
                        Log.d(MyApplication.TAG + "订单号", outTradeNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "支付失败");
                }
            }
        }
    };

    /**
     * Posts the stored token, the user id under the key userid, and the trade number.
     * BalanceCallback receives the reply together with the fragment.
     */
    public static void submitAlipayOrder(UserFragmentActivity fragment, String trade_no) {
        String url = MyApplication.alipayOrderUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.params("out_trade_no", trade_no);
        httpRequest.execute(new BalanceCallback(fragment));
    }

    /**
     * Keeps the popup in passwordPopup and anchors it on a fresh inflation of the profile layout,
     * centred.
     */
    public static void showPasswordDialog(UserFragmentActivity userFragmentActivity) {
        userFragmentActivity.passwordPopup = new ForgetPasswordPopup(userFragmentActivity.getActivity());
        View rootView = LayoutInflater.from(userFragmentActivity.getActivity()).inflate(R.layout.fragment_user_layout, null);
        userFragmentActivity.passwordPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the application context instead of the supplied inflater and container.
        View view = View.inflate(MyApplication.context, R.layout.fragment_user_layout, null);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView. Move or remove the two together so each
        // created view registers once.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // The refresh header is set up before updateUserInfo, which ends by calling finishRefresh
        // on this layout.
        ImageUtils.initRefreshHeader(userRefreshLayout, MyApplication.context);
        updateUserInfo();
        userRefreshLayout.setEnableLoadMore(false);
        // Each pull-down goes to UserRefreshListener, which holds this fragment.
        userRefreshLayout.mRefreshListener = new UserRefreshListener(this);
        return view;
    }

    public static void refreshDisplay(UserFragmentActivity fragment) {
        fragment.updateUserInfo();
    }

    /**
     * Runs on the main thread because it updates views. Only an event value of -1 refreshes the
     * display, and events arrive only while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initReData(IntHolder event) {
        if (event.value == -1) {
            updateUserInfo();
        }
    }

    /**
     * The logged-in branch builds the avatar URL as baseUrl + "/static/" + stored avatar; a stored
     * value a.png gives baseUrl/static/a.png. The logged-out branch hides the name and phone and
     * resets the photo to a bundled drawable. Both branches end with finishRefresh.
     */
    public final void updateUserInfo() {
        if (isLoggedIn()) {
            userInfoNologin.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            userName.setText(ImageUtils.getString(MyApplication.context, "nickName"));
            ImageLoader.getInstance().displayImage(MyApplication.baseUrl + "/static/" + ImageUtils.getString(MyApplication.context, "avatar"), userPhoto);
        } else {
            userInfoNologin.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);
            userInfoPhonenumber.setVisibility(View.GONE);
            userPhoto.setImageResource(R.drawable.icon3);
        }
        userRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes both steps from onCreateView: the bound fields are cleared and event delivery
        // stops.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.user_info_setting,
            R.id.user_photo,
            R.id.user_recharge_rl,
            R.id.user_info_daijinquan,
            R.id.user_info_logistics,
            R.id.user_info_addrees,
            R.id.user_info_record,
            R.id.user_info_nologin})
    public void onViewClicked(View view) {
        // Settings opens without a login check. Every other row checks isLoggedIn and shows the
        // login popup when it returns false.
        switch (view.getId()) {
            case R.id.user_info_setting: {
                Intent intent = new Intent(getActivity(), SystemSettingsActivity.class);
                startActivity(intent);
            }
            break;
            // The arrow beside the name and the photo share one path. They open profile editing when
            // logged in and the login popup otherwise.
            case R.id.user_info_next:
            case R.id.user_photo: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), SettingUserInfoActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
            }
            break;
            case R.id.user_recharge_rl: {
                // Recharge needs both a login and a non-null payWord before the option popup
                // appears.
                if (isLoggedIn()) {
                    if (payWord != null) {
                        // The popup receives payWord and two listeners that each hold this
                        // fragment for the confirm and submit actions.
                        optionPopup = new OptionPopup(getActivity(), payWord, new RechargeConfirmListener(this), new RechargeSubmitListener(this));
                        // An anchor is required by showAtLocation, so a fresh inflation of the
                        // login layout serves, with the popup placed at the bottom centre.
                        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login_activity_layout, null);
                        optionPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
                    }
                } else {
                    showLoginPopup();
                }
            }
            break;
            case R.id.user_info_daijinquan: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), VouchersActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
            }
            break;
            case R.id.user_info_record: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), UserAllGoodsListActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
            }
            break;
            case R.id.user_info_logistics: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
            }
            break;
            case R.id.user_info_addrees: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), ReceivingAddressActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
            }
            break;
        }
    }

    public final void showLoginPopup() {
        // The listener reads loginPopup when it is clicked, so it dismisses the most recently
        // created popup before starting LoginActivity.
        loginPopup = new LoginAgreementPopup(getActivity(), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                loginPopup.dismiss();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login_activity_layout, null);
        loginPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Reads the stored flag on every call, so a change made on another screen shows up at the next
     * check.
     */
    public final boolean isLoggedIn() {
        return ImageUtils.getBoolean(MyApplication.context, "isLogin");
    }


    /**
     * Posts the token, user id under userid, the integer amount and the subject to the recharge
     * URL. AlipayCallback receives the reply with this fragment.
     */
    public static void submitRecharge(UserFragmentActivity userFragmentActivity, int amount, String subject) {
        String url = MyApplication.rechargeUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.params("amount", amount);
        httpRequest.params("subject", subject);
        httpRequest.execute(new AlipayCallback(userFragmentActivity));
    }

    //检测支付密码状态
    public void checkPayWordStatus() {
        // Unlike the payment calls, this request sends the user id under the key user_id.
        String url = MyApplication.checkPayWordUrl;
        Request httpRequest = new PostRequest<>(url);
        httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
        httpRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    JSONObject jsonObject = new JSONObject(body);
                    // getString also coerces a numeric status, so a JSON 200 compares equal to
                    // "200".
                    String status = jsonObject.getString("status");
                    // Status 200 stores isSetPayWord as true, status 300 opens the password popup,
                    // and any other status changes nothing.
                    if (status.equals("200")) {
                        ImageUtils.saveBoolean(MyApplication.context, "isSetPayWord", true);
                    } else if (status.equals("300")) {
                        showPasswordDialog(UserFragmentActivity.this);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON or has no status is only printed, and neither
                    // branch runs.
                    e.printStackTrace();
                }
            }
        });
    }
}
