/*
 * Adds box-room helpers on top of AppHarness: seeding a balance and a pay password straight
 * through the backend, opening a room the way the home tab does and waiting for its loads, and
 * finding and tapping views inside the latest popup. Tests switch the Alipay stub to paying with a
 * static flag, so stopPaying switches it back off after each test.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import app.shopping.util.ImageUtils;

/** Helpers for the box-room, payment and pay-password jobs. */
public abstract class BoxRoomBase extends AppHarness {

    @After
    public void stopPaying() {
        PayTask.setPaying(false);
    }

    /** Puts money in the signed-in user's balance as a paid recharge does (the first one at the first-recharge rate). */
    protected static String recharged(int amount) throws Exception {
        // Creates a recharge order and cuts out_trade_no from the start of the form-encoded
        // answer. If the answer does not start with out_trade_no=, the regex leaves it whole.
        String order = api("/api/recharge", "amount", "" + amount, "subject", MyApplication.rechargeSubject);
        String no = java.net.URLDecoder.decode(order.replaceAll("^out_trade_no=([^&]*).*", "$1"), "UTF-8");
        // Completing the order through alipayOrder returns the credited amount as text;
        // recharged(27) gives "30.00" for a first recharge.
        return new JSONObject(api("/api/alipayOrder", "out_trade_no", no)).getString("money");
    }

    /** The pay password the set-password screen would store (its SMS step is missing). */
    protected static void payPasswordSet(String password) throws Exception {
        api("/api/payPassword", "password", password);
    }

    /** Opens a room as the home tab does (roomID saved, category as extra), its loads answered. */
    protected static SecretBoxActivity openRoom(String roomId, String category) throws Exception {
        // roomID is stored before the activity is built, and only the category travels as an
        // extra, as the home tab does it (see j37).
        ImageUtils.saveString(MyApplication.context, "roomID", roomId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecretBoxActivity.class).putExtra("category", category);
        SecretBoxActivity room = start(SecretBoxActivity.class, intent);
        // Waits for the prize lists and the barrage. payWordStatus is awaited only when signed in,
        // so a logged-out room does not hang here.
        idleUntil(() -> room.sCommodities != null && room.barrageData != null
                && (room.payWordStatus != null || !room.isLoggedIn()));
        return room;
    }

    protected static View inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    protected static void clickInPopup(int id) {
        tap(popup().getContentView(), id);
    }

    /** PaymentPopup's keys for the digits 0..9 (digit_key_all is 0). */
    protected static final int[] PAY_KEYS = {R.id.digit_key_all, R.id.digit_key_1, R.id.digit_key_2, R.id.digit_key_3,
            R.id.digit_key_4, R.id.digit_key_5, R.id.digit_key_6, R.id.digit_key_7, R.id.digit_key_8, R.id.digit_key_9};

    /** Taps digits on a keypad, `keys` being its key ids for 0..9. */
    protected static void type(View keypad, int[] keys, String digits) {
        // digit - '0' maps '0'..'9' to indexes 0..9. Any other character falls outside the array
        // and throws.
        for (char digit : digits.toCharArray()) tap(keypad, keys[digit - '0']);
    }

    protected static boolean showing(PopupWindow popup) {
        // Null-safe, so it can be asked about a popup field the room has not created yet.
        return popup != null && popup.isShowing();
    }
}
