/*
 * Tests the vouchers screen from signed out to signed in. Invite requests sent to the harness
 * server on behalf of two friends produce unactivated vouchers. The screen's counts and lists are
 * then checked, a share from an unactivated row is followed to WeChat, and using an activated
 * voucher sends the user back to MainActivity with the bottom bar flagged.
 */
package com.lorrinor.secretbox;

import android.view.View;

import com.lorrinor.secretbox.Activity.VouchersActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.shopping.util.ImageUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34 my vouchers, activated and not, using one and inviting a friend. */
public class VouchersJobsTest extends ShopJobs {

    private static VouchersActivity vouchers() throws Exception {
        VouchersActivity vouchers = start(VouchersActivity.class, null);
        // Each call starts a fresh VouchersActivity and reads nothing until vouchersPro is GONE,
        // so every count below comes from a new load.
        idleUntil(() -> vouchers.vouchersPro.getVisibility() == View.GONE);
        return vouchers;
    }

    @Test
    public void vouchersActivatedAndNotUseOneAndInvite() throws Exception {
        // Signed out, the error view is shown.
        assertEquals(View.VISIBLE, vouchers().vouchersError.getVisibility());

        signIn("vouchers");
        // Each request acts as a friend opening the invite link, with the signed-in userID as
        // from. The response is closed so OkHttp frees its connection.
        for (String friend : new String[]{"friend-1", "friend-2"}) { // two friends open the shared link in WeChat
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/invite?from="
                    + ImageUtils.getString(MyApplication.context, "userID") + "&code=" + friend).build()).execute().close();
        }
        // The list is kept and read only after the share tap below, by which time it holds the
        // request sent to WeChat.
        List<BaseReq> shared = playWeChat();
        VouchersActivity vouchers = vouchers();
        // One activated voucher, 新人代金券, and two unactivated ones, one for each friend who opened
        // the link.
        assertEquals("已激活代金券(1)", vouchers.logisticsYes.getText().toString());
        assertEquals("未激活代金券(2)", vouchers.vouchersNo.getText().toString());
        assertEquals(View.VISIBLE, vouchers.vouchersYesLv.getVisibility());
        assertEquals(Arrays.asList("新人代金券"), texts(vouchers.vouchersYesLv, R.id.voucher_name));

        tap(vouchers.vouchersNo);
        assertEquals(View.VISIBLE, vouchers.vouchersNoLv.getVisibility());
        assertEquals(2, vouchers.vouchersNoLv.getAdapter().getCount());
        assertTrue(texts(vouchers.vouchersNoLv, R.id.nickname).get(1).startsWith("微信用户"));
        // friend_get on the first unactivated row opens the action sheet, whose sub layout sends
        // to a WeChat chat (WXSceneSession).
        tap(row(vouchers.vouchersNoLv, 0).findViewById(R.id.friend_get));
        idleUntil(() -> vouchers.actionSheetPopup != null);
        tap(vouchers.actionSheetPopup.getContentView().findViewById(R.id.action_sheet_sub_layout));
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) shared.get(0)).scene);
        assertTrue(((WXWebpageObject) ((SendMessageToWX.Req) shared.get(0)).message.mediaObject).webpageUrl.contains("/invite?from="));

        VouchersActivity again = vouchers();
        // The activated count rises from 1 to 3, that is 1 plus the 2 invitations, after the
        // share.
        assertEquals("已激活代金券(3)", again.logisticsYes.getText().toString());
        tap(row(again.vouchersYesLv, 0).findViewById(R.id.voucher_get));
        // Using a voucher stores isShowBottom as "1", starts MainActivity and finishes the
        // vouchers screen.
        assertEquals("1", ImageUtils.getString(MyApplication.context, "isShowBottom"));
        assertEquals(MainActivity.class.getName(), nextOf(MainActivity.class).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
