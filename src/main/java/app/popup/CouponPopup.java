/*
 * Shows a full-screen purchase sheet for one item, with its title and face value, a coupon row, a
 * balance row and a use button whose state depends on the stored balance. The constructor reads
 * the saved balance through ImageUtils and compares it with the face value to enable or dim the
 * use button. It then registers the popup on the default EventBus, and the attached
 * UnbindOnDismissListener keeps that registration only until dismissal. A chosen coupon arrives as
 * a MapHolder event, which sets the selected id and label. Face value, balance, agreement flag and
 * selected id are static, so every instance reads and writes the same values.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.data.MapHolder;
import app.shopping.util.ImageUtils;

import java.util.Locale;

public class CouponPopup extends PopupWindow {
    public View contentView;
    public Context context;
    public String couponTitle;
    public RelativeLayout balanceRow;
    public CheckBox agreeCheckBox;
    public TextView balanceTextView;
    public TextView unusedView;
    public TextView titleView;
    public TextView faceValueView;
    public LinearLayout couponRow;
    /**
     * Set by the event handler below to the last chosen coupon id, or to empty when that id is
     * empty; being static, it outlives any one popup.
     */
    public static String selectedCouponId = "";
    public RelativeLayout rechargeRow;
    public TextView couponNameView;
    public LinearLayout useButton;

    public static double balance = 0;
    public View.OnClickListener onLeftClickListener;
    public View.OnClickListener onRightClickListener;
    public View.OnClickListener onUseClickListener;
    public static boolean agreed = false;
    /**
     * Per instance, unlike the static amounts; the close button and the dismiss listener set it
     * back to 0.
     */
    public double deduction = 0;
    /**
     * Static, so constructing a new popup overwrites the value every other instance reads; the
     * close and dismiss listeners reset it to 0.
     */
    public static double faceValue = 0;
    /**
     * Keeps the raw stored text next to the parsed balance; the branch for face values above 5
     * shows this text unformatted.
     */
    public static String balanceText;

    public CouponPopup(Activity context,
                       String couponTitle,
                       double faceValue,
                       View.OnClickListener onLeftClickListener,
                       View.OnClickListener onRightClickListener,
                       View.OnClickListener onUseClickListener) {
        super(context);

        this.context = context;
        this.couponTitle = couponTitle;
        CouponPopup.faceValue = faceValue;
        this.onLeftClickListener = onLeftClickListener;
        this.onRightClickListener = onRightClickListener;
        this.onUseClickListener = onUseClickListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_recycled_view, null);
        ImageView closeButton = contentView.findViewById(R.id.button_close);

        faceValueView = contentView.findViewById(R.id.purchased_value);
        titleView = contentView.findViewById(R.id.purchased_title);
        titleView.setText(this.couponTitle);
        faceValueView.setText(String.format(Locale.US, "¥%.2f", CouponPopup.faceValue));

        LinearLayout leftButton = contentView.findViewById(R.id.left_button);
        LinearLayout rightButton = contentView.findViewById(R.id.right_button);
        rechargeRow = contentView.findViewById(R.id.top_row);
        useButton = contentView.findViewById(R.id.button_use);
        unusedView = contentView.findViewById(R.id.unused);
        unusedView.setVisibility(View.GONE);
        couponNameView = contentView.findViewById(R.id.coupon_name);
        couponRow = contentView.findViewById(R.id.open_coupon);
        balanceRow = contentView.findViewById(R.id.balance_layout);
        agreeCheckBox = contentView.findViewById(R.id.agree_check);
        balanceTextView = contentView.findViewById(R.id.balance);

        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckListener(this));

        leftButton.setOnClickListener(this.onLeftClickListener);
        rightButton.setOnClickListener(this.onRightClickListener);
        useButton.setOnClickListener(this.onUseClickListener);
        couponRow.setOnClickListener(new OpenVouchersListener(this));

        closeButton.setOnClickListener(new ClearCouponListener(this));

        setContentView(contentView);
        // 设置动画效果
        setAnimationStyle(R.style.WindowFadeAnimation);

        //设置宽高
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(drawable);
        setClippingEnabled(false);

        // The dismiss listener clears the shared amounts and unregisters this popup from EventBus,
        // balancing the register call that follows.
        setOnDismissListener(new UnbindOnDismissListener(this));
        EventBus.getDefault().register(this);

        // No balance stored yet (never recharged) counts as 0. Otherwise the stored "balance" must
        // parse as a decimal number, or Double.valueOf throws NumberFormatException and
        // construction fails.
        balanceText = ImageUtils.getString(this.context, "balance");
        balance = balanceText.isEmpty() ? 0 : Double.valueOf(balanceText);

        // Above a face value of 5 the recharge row stays visible; at 5 or less it is hidden. In
        // both branches the use button is enabled only when the face value is at most the balance,
        // and the balance row shows only when 0 < balance < face value. Example: face value 10
        // with balance 3 shows the balance row and a dimmed, disabled button; face value 10 with
        // balance 12 enables the button and hides the row.
        if (CouponPopup.faceValue > 5) {
            if (CouponPopup.faceValue > balance) {
                if (balance > 0) {
                    balanceRow.setVisibility(View.VISIBLE);
                    // Shows the stored text as is, so a saved "3.5" displays as 3.5, while the
                    // lower branch formats the same number to two places as 3.50.
                    balanceTextView.setText("可用余额：" + balanceText);
                } else {
                    balanceRow.setVisibility(View.GONE);
                }
                useButton.setEnabled(false);
                useButton.setBackgroundResource(R.drawable.confirm_dim_button);
            } else if (CouponPopup.faceValue <= balance) {
                useButton.setEnabled(true);
                useButton.setBackgroundResource(R.drawable.confirm_button);
                balanceRow.setVisibility(View.GONE);
            }
        } else {
            rechargeRow.setVisibility(View.GONE);

            if (CouponPopup.faceValue > balance) {
                if (balance > 0) {
                    balanceRow.setVisibility(View.VISIBLE);
                    balanceTextView.setText(String.format(Locale.US, "可用余额：%.2f", CouponPopup.balance));
                } else {
                    balanceRow.setVisibility(View.GONE);
                }
                useButton.setEnabled(false);
                useButton.setBackgroundResource(R.drawable.confirm_dim_button);
            } else {
                useButton.setEnabled(true);
                useButton.setBackgroundResource(R.drawable.confirm_button);
                balanceRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so updating the TextView here is allowed; it runs
     * for any MapHolder posted while this popup is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MapHolder messageEvent) {
        Log.d(MyApplication.TAG, "-----------选择优惠券返回----------");
        // Each of id, money and name must map to a non-null value, since toString is called on
        // each one.
        String id = messageEvent.map.get("id").toString();
        String money = messageEvent.map.get("money").toString();
        String name = messageEvent.map.get("name").toString();
        if (id.length() > 0) {
            selectedCouponId = id;
        } else {
            selectedCouponId = "";
        }
        // An empty name falls back to the default coupon-row label.
        if (name.length() > 0) {
            couponNameView.setText(name);
        } else {
            couponNameView.setText("选择优惠券");
        }
        Log.e(MyApplication.TAG, "id:" + messageEvent.map.get("id") + "-----name:" + messageEvent.map.get("name"));
    }
}
