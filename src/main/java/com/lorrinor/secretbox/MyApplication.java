/*
 * onCreate runs once per process before any screen. It stores the application context in two
 * static fields, takes the base and WeChat URLs from system properties or else from string
 * resources, and derives every URL field through setUrls. It then sets up the image loader with
 * default settings and registers two WeChat API handles with the same app id. Other classes read
 * these static fields directly, so the fields hold values only after onCreate. Calling setUrls
 * again repoints every derived URL at once, while the path constants stay relative to whatever
 * baseUrl is at the time.
 */
package com.lorrinor.secretbox;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: holds the app-wide context, the server's URLs (all derived from one setting,
 * the string resource {@code base_url}, overridable by the system property {@code secretbox.baseUrl}),
 * the purchase constants and the WeChat APIs.
 */
public class MyApplication extends Application {

    /**
     * Both fields hold the same application context, which lives as long as the process.
     */
    public static Context context;
    public static Context appContext;

    public static final String TAG = "SecretBox";
    /**
     * Aliases of TAG, so code using any of the three names logs under one tag.
     */
    public static final String tag = TAG;
    public static final String logTag = TAG;

    public static String channel = "official";
    public static String wxAppId = "wx0000000000000000";
    public static String wxAppSecret = "secretbox";
    public static IWXAPI wxApi;
    public static IWXAPI wxPayApi;

    /** Purchases: box prices in yuan and the subjects the orders carry. */
    public static String rechargeSubject = "余额充值";
    public static String box100Subject = "购买100元盲盒";
    public static int box100Price = 100;
    public static String box300Subject = "购买300元盲盒";
    public static int box300Price = 300;
    public static String boxSubject = "购买盲盒";
    public static int boxPrice = 30;
    public static String paySubject = "邮费";
    public static int payAmount = 10;
    /**
     * A double copy of the 10 in payAmount, for code that needs a floating-point amount.
     */
    public static double amount = 10;
    public static String payInfo = "邮费";

    /** Base of the server, and of WeChat's sign-in API. */
    public static String baseUrl;
    /**
     * Set only through setUrls, like every other URL field.
     */
    public static String wxApiBaseUrl;
    /**
     * Ends with a slash, so image file names from the server are appended directly.
     */
    public static String imageBaseUrl;

    /** Paths of the newer API, appended to baseUrl by their callers. */
    public static final String checkVersionPath = "/api/checkVersion";
    public static final String channelPath = "/api/channel";
    public static final String loginPath = "/api/login";
    public static final String wxLoginPath = "/api/wxLogin";
    public static final String cancelUserPath = "/api/cancelUser";
    public static final String updateNicknamePath = "/api/updateNickname";
    public static final String uploadAvatarPath = "/api/uploadAvatar";
    public static final String receiveGoodsPath = "/api/receiveGoods";
    public static final String goodsListPath = "/api/goodsList";
    public static final String userGoodsPath = "/api/userGoods";

    /** Full URLs of the older API. */
    public static String versionUrl, checkPayWordUrl, payPasswordCheckUrl, rechargeUrl, alipayOrderUrl,
            rechargeStatusUrl, rechargeOrderUrl, rechargeNotifyUrl, purchaseNotifyUrl, purchaseOrderUrl,
            BALANCE_PAY_API, onlineUsersUrl, commodityUrl, barrageUrl, free15YuanUrl, freeVoucherUrl,
            luckSelectUrl, luckTopFriendUrl, voucherListUrl, couponsUrl, activatedCouponsUrl, payPasswordUrl, checkOldPasswordUrl, resetPasswordUrl,
            addressListUrl, setDefaultAddressUrl, deleteAddressUrl, addAddressUrl,
            changeAddressUrl, confirmOrderUrl, aliPayUrl, payOrderUrl, payUrl, SHOPPING_PAY_API,
            successOrderUrl, logisticsUrl, deliveryUrl, orderAddressUrl, orderDetailUrl, expressUrl,
            purchaseRecordUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the rest of onCreate, and every other class, reads these static
        // fields.
        context = appContext = getApplicationContext();
        // System.getProperty returns the resource value when the property is unset. If the
        // property is set, every URL below points at that server instead.
        setUrls(System.getProperty("secretbox.baseUrl", getString(R.string.base_url)),
                System.getProperty("secretbox.wxApiBaseUrl", getString(R.string.wx_api_base_url)));
        // ImageLoader must be set up before any displayImage call, such as those in
        // HomeFragmentActivity.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // wxApi is created with signature checking on (the third argument, true); wxPayApi uses
        // the factory's default.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        wxPayApi = WXAPIFactory.createWXAPI(this, wxAppId);
        wxPayApi.registerApp(wxAppId);
    }

    /** Derives every URL field from the server's base URL. */
    public static void setUrls(String base, String wxBase) {
        // Every field is reassigned on each call, so switching servers leaves no old URL behind.
        baseUrl = base;
        wxApiBaseUrl = wxBase;
        // For a base B, imageBaseUrl is B/static/ and versionUrl is B/api/version.
        imageBaseUrl = base + "/static/";
        // The older endpoints share the /api/ prefix with the newer path constants, so both sets
        // reach the same server.
        String api = base + "/api/";
        versionUrl = api + "version";
        checkPayWordUrl = api + "checkPayWord";
        payPasswordCheckUrl = api + "payPasswordCheck";
        rechargeUrl = api + "recharge";
        alipayOrderUrl = api + "alipayOrder";
        rechargeStatusUrl = api + "rechargeStatus";
        rechargeOrderUrl = api + "rechargeOrder";
        rechargeNotifyUrl = api + "rechargeNotify";
        purchaseNotifyUrl = api + "purchaseNotify";
        purchaseOrderUrl = api + "purchaseOrder";
        BALANCE_PAY_API = api + "balancePay";
        onlineUsersUrl = api + "onlineUsers";
        commodityUrl = api + "commodity";
        barrageUrl = api + "barrage";
        free15YuanUrl = api + "free15Yuan";
        freeVoucherUrl = api + "freeVoucher";
        luckSelectUrl = api + "luckSelect";
        luckTopFriendUrl = api + "luckTopFriend";
        voucherListUrl = api + "voucherList";
        couponsUrl = api + "coupons";
        activatedCouponsUrl = api + "activatedCoupons";
        payPasswordUrl = api + "payPassword";
        checkOldPasswordUrl = api + "checkOldPassword";
        resetPasswordUrl = api + "resetPassword";
        addressListUrl = api + "addressList";
        setDefaultAddressUrl = api + "setDefaultAddress";
        deleteAddressUrl = api + "deleteAddress";
        addAddressUrl = api + "addAddress";
        changeAddressUrl = api + "changeAddress";
        confirmOrderUrl = api + "confirmOrder";
        aliPayUrl = api + "aliPay";
        payOrderUrl = api + "payOrder";
        payUrl = api + "pay";
        SHOPPING_PAY_API = api + "shoppingPay";
        successOrderUrl = api + "successOrder";
        logisticsUrl = api + "logistics";
        deliveryUrl = api + "delivery";
        orderAddressUrl = api + "orderAddress";
        orderDetailUrl = api + "orderDetail";
        // expressUrl is the only URL outside the /api/ prefix.
        expressUrl = base + "/express";
        purchaseRecordUrl = api + "purchaseRecord";
    }
}
