/*
 * Full-screen six-digit password pad that pays for either a draw or a shopping order. Digit-key
 * listeners built with this popup gather entries in passwordDigits, and ClearDigitListener is
 * attached to the delete key. submitPayment turns a six-entry password into one POST request
 * chosen by payMode. The reply goes to LuckDrawCallback or OrderConfirmCallback, each given this
 * popup. The popup also holds the loading dialog in progressDialog.
 */
package app.popup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.shopping.util.ImageUtils;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

public class PaymentPopup extends PopupWindow {

    public Context context;
    public View contentView;
    /**
     * Created once per popup; submitPayment joins its entries in list order to form the password.
     */
    public final ArrayList<String> passwordDigits;
    public ProgressDialog progressDialog;

    public TextView dotView1, dotView2, dotView3, dotView4, dotView5, dotView6;
    public TextView keypad1, keypad2, keypad3, keypad4, keypad5, keypad6, keypad7, keypad8, keypad9, keypad0;
    public LinearLayout deleteKey;

    /**
     * amount, subject and couponId are read only by the payMode 1 request in submitPayment.
     */
    public double amount;
    public String subject;
    public int payMode = 0;
    public String couponId;
    public String extraInfo;

    /**
     * payMode selects the request in submitPayment: 1 sends amount, subject and coupon; 2
     * sends the order and address ids; any other value sends nothing.
     */
    public PaymentPopup(Activity activity, double totalPrice, String productName, int payMode, String couponId, String extra) {
        super(activity);
        this.context = activity;
        this.amount = totalPrice;
        this.subject = productName;
        this.payMode = payMode;
        this.couponId = couponId;
        this.extraInfo = extra;

        // Built before any listener is attached, so the digit listeners always find a list to add
        // to.
        passwordDigits = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_wx_pay, null);
        TextView closeButton = contentView.findViewById(R.id.pop_btn_close);
        closeButton.setOnClickListener(new CloseClickListener(this));
        dotView1 = contentView.findViewById(R.id.pop_btn_text1);
        dotView2 = contentView.findViewById(R.id.mSubject);
        dotView3 = contentView.findViewById(R.id.mAmount);
        dotView4 = contentView.findViewById(R.id.tv_lotteryPrivilege);
        dotView5 = contentView.findViewById(R.id.tv_balancePay);
        dotView6 = contentView.findViewById(R.id.etv);
        keypad1 = contentView.findViewById(R.id.digit_key_1);
        keypad2 = contentView.findViewById(R.id.digit_key_2);
        keypad3 = contentView.findViewById(R.id.digit_key_3);
        keypad4 = contentView.findViewById(R.id.digit_key_4);
        keypad5 = contentView.findViewById(R.id.digit_key_5);
        keypad6 = contentView.findViewById(R.id.digit_key_6);
        keypad7 = contentView.findViewById(R.id.digit_key_7);
        keypad8 = contentView.findViewById(R.id.digit_key_8);
        keypad9 = contentView.findViewById(R.id.digit_key_9);
        keypad0 = contentView.findViewById(R.id.digit_key_all);
        deleteKey = contentView.findViewById(R.id.ll_digit_key);
        keypad1.setOnClickListener(new DigitKey1Listener(this));
        keypad2.setOnClickListener(new DigitKey2Listener(this));
        keypad3.setOnClickListener(new DigitKey3Listener(this));
        keypad4.setOnClickListener(new DigitKey4Listener(this));
        keypad5.setOnClickListener(new DigitKey5Listener(this));
        keypad6.setOnClickListener(new DigitKey6Listener(this));
        keypad7.setOnClickListener(new DigitKey7Listener(this));
        keypad8.setOnClickListener(new DigitKey8Listener(this));
        keypad9.setOnClickListener(new DigitKey9Listener(this));
        keypad0.setOnClickListener(new DigitKey0Listener(this));
        deleteKey.setOnClickListener(new ClearDigitListener(this));
        this.setContentView(contentView);
        this.setAnimationStyle(R.style.Anim_CenterLayout);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes touches and key input while it is shown.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setClippingEnabled(false);
    }

    // Submits the payment once all six password digits are entered
    public static void submitPayment(PaymentPopup popup) {
        // Acts only when the list holds exactly six entries; with fewer or more, the call returns
        // with no dialog and no request.
        if (popup.passwordDigits.size() == 6) {
            String password = "";
            for (int i = 0; i < popup.passwordDigits.size(); i++) {
                // Entries are concatenated in order, e.g. "1","2","3","4","5","6" gives the
                // password "123456".
                password += popup.passwordDigits.get(i);
            }
            int payMode = popup.payMode;
            // payMode 0, and any value other than 1 or 2, falls through without a dialog or
            // request.
            if (payMode != 0) {
                if (payMode == 1) {
                    double amount = popup.amount;
                    String subject = popup.subject;
                    String couponId = popup.couponId;
                    // The loading dialog is created before the request and stored on the popup,
                    // replacing any dialog held there before.
                    popup.progressDialog = ImageUtils.createLoadingDialog(popup.context);
                    // Draw payment: sends token, user id as "userid", amount, password, subject
                    // and coupon id, and passes the reply to LuckDrawCallback.
                    Request request = new PostRequest<>(MyApplication.BALANCE_PAY_API);
                    request.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
                    request.params("userid", ImageUtils.getString(MyApplication.appContext, "userID"));
                    request.params("amount", amount);
                    request.params("password", password);
                    request.params("subject", subject);
                    request.params("coupon_id", couponId);
                    request.execute(new LuckDrawCallback(popup));
                } else if (payMode == 2) {
                    popup.progressDialog = ImageUtils.createLoadingDialog(popup.context);
                    Request request = new PostRequest<>(MyApplication.SHOPPING_PAY_API);
                    request.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
                    request.params("user_id", ImageUtils.getString(MyApplication.appContext, "userID"));
                    request.params("password", password);
                    // Order and address ids come from static fields of AddressSelectActivity, so
                    // they must be set before the sixth entry triggers this call. This request
                    // names the user id "user_id", and its reply goes to OrderConfirmCallback.
                    request.params("order_id", AddressSelectActivity.orderId);
                    request.params("address_id", AddressSelectActivity.selectedAddressId);
                    request.execute(new OrderConfirmCallback(popup));
                }
            }
        }
    }
}
