/*
 * Helpers for the shop tests, over AppHarness. draw buys a box by Alipay and returns the intent
 * that opens LuckDrawActivity. addAddress fills in and saves the address form. nextOf and
 * startFrom follow the screens that were launched. row, tapRow and texts build list rows through
 * the adapter. An @After switches paying off, so a test that turned it on cannot affect the next
 * test.
 */
package com.lorrinor.secretbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.EditNewAddressActivity;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.shopping.util.ImageUtils;

/** Helpers of the shopping jobs' tests (J25-J35): prizes drawn, addresses added, rows tapped. */
public abstract class ShopJobs extends AppHarness {

    @After
    public void stopPaying() {
        PayTask.setPaying(false);
    }

    /** Buys a box in a room by Alipay (J19) as a user does; answers the intent that opens LuckDrawActivity with the prizes. */
    protected static Intent draw(int boxButton) throws Exception {
        // Paying is switched on only for this purchase and switched off again before returning.
        PayTask.setPaying(true);
        SecretBoxActivity box = start(SecretBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecretBoxActivity.class).putExtra("category", "潮玩"));
        // The pay password status must be loaded first, because the first tap depends on it.
        idleUntil(() -> box.payWordStatus != null);
        tap(box, boxButton);
        if (box.payPopup == null) { // recharged before: the first tap checks the pay password
            idleUntil(() -> ImageUtils.getBoolean(MyApplication.context, "isSetPayWord"));
            tap(box, boxButton);
        }
        tap(box.payPopup.getContentView().findViewById(R.id.right_button));
        Intent luck = nextOf(LuckDrawActivity.class);
        // Paying is switched off so that later payments in the calling test fail unless it turns
        // paying on again. The box screen is finished so it does not stay open behind the draw.
        PayTask.setPaying(false);
        box.finish();
        return luck;
    }

    /** Adds an address through EditNewAddressActivity (J29). */
    protected static void addAddress(String name, String phone, String city, String street) throws Exception {
        EditNewAddressActivity edit = start(EditNewAddressActivity.class, null);
        edit.newaddressEtName.setText(name);
        edit.newaddressEtPhone.setText(phone);
        edit.newaddressEtCity.setText(city);
        edit.newaddressEtAddress.setText(street);
        tap(edit.newAddressBtn);
        // The form finishes only once the address is saved, so waiting for that ends the helper
        // after the save.
        idleUntil(edit::isFinishing);
    }

    /** Waits for the next started activity of this type (others started meanwhile are passed over). */
    protected static Intent nextOf(Class<? extends Activity> type) throws Exception {
        // A one-element array lets the lambda hand its result out.
        final Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Every queued started intent is drained; if several are of the type, the last one is
            // kept, and the others are discarded.
            for (Intent i; (i = nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static <T extends Activity> T startFrom(Class<T> type) throws Exception {
        return start(type, nextOf(type));
    }

    protected static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    /** Row `position` of a list as its adapter makes it (with the listeners it sets). */
    protected static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, detached from the list but
        // carrying the listeners it sets.
        return list.getAdapter().getView(position, null, list);
    }

    protected static void tapRow(ListView list, int position) {
        // The click is sent with id 0 on a freshly built row.
        list.performItemClick(row(list, position), position, 0);
    }

    protected static List<String> texts(ListView list, int viewId) {
        List<String> out = new ArrayList<>();
        // A list with no adapter gives an empty result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(((android.widget.TextView) row(list, i).findViewById(viewId)).getText().toString());
        }
        return out;
    }
}
