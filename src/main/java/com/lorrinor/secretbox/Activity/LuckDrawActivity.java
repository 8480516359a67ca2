/*
 * Presents the prizes from a draw and sends the user on to the next step. onCreate parses the
 * "prize" extra as a JSON array and keeps the first element's order id. It then chooses the
 * single, four-slot or ten-slot panel by prize count and loads each prize's image URL into its
 * slot. onViewClicked reads that parsed list. The select button either posts a request for a
 * single prize or opens address selection for several. The confirm button returns to
 * SecretBoxActivity with the category, and the top banner posts a second request. The clicks
 * depend on prizeList, which only onCreate sets.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.callbacks.LuckDrawDataCallback;
import app.callbacks.LuckDrawResultCallback;
import app.popup.SharePopup;
import app.shopping.util.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LuckDrawActivity extends AppCompatActivity {


    /**
     * Parsed from the "prize" extra in onCreate. Its length chooses both the visible panel and
     * what the select button does.
     */
    public JSONArray prizeList;
    /**
     * The order_id of the first prize, passed on to address selection.
     */
    public String orderId;
    public String prize;
    /**
     * Read from the "mCategory" extra and forwarded under the key "category" when confirming.
     */
    public String category;
    /**
     * Replaced on each network request. It is held as a field, not a local, so it outlives the
     * click handler and stays reachable through this activity.
     */
    public ProgressDialog progressDialog;
    /**
     * The first prize object. It is set only when exactly one prize was drawn.
     */
    public JSONObject firstPrize;
    public SharePopup sharePopup;

    @BindView(R.id.luck_back)
    public LinearLayout luckBack;
    @BindView(R.id.luck_img1)
    public ImageView luckImg1;
    @BindView(R.id.luckdraw_danci_ll)
    public LinearLayout luckdrawDanciLl;
    @BindView(R.id.luck_100)
    public LinearLayout luck100;
    @BindView(R.id.luck_300)
    public LinearLayout luck300;
    @BindView(R.id.luck_bottom_btnll)
    public LinearLayout luckBottomBtnll;
    @BindView(R.id.luck_img4_1)
    public ImageView luckImg41;
    @BindView(R.id.luck_img4_2)
    public ImageView luckImg42;
    @BindView(R.id.luck_img4_3)
    public ImageView luckImg43;
    @BindView(R.id.luck_img4_4)
    public ImageView luckImg44;
    @BindView(R.id.luck_img10_1)
    public ImageView luckImg101;
    @BindView(R.id.luck_img10_2)
    public ImageView luckImg102;
    @BindView(R.id.luck_img10_3)
    public ImageView luckImg103;
    @BindView(R.id.luck_img10_4)
    public ImageView luckImg104;
    @BindView(R.id.luck_img10_5)
    public ImageView luckImg105;
    @BindView(R.id.luck_img10_6)
    public ImageView luckImg106;
    @BindView(R.id.luck_img10_7)
    public ImageView luckImg107;
    @BindView(R.id.luck_img10_8)
    public ImageView luckImg108;
    @BindView(R.id.luck_img10_9)
    public ImageView luckImg109;
    @BindView(R.id.luck_img10_10)
    public ImageView luckImg1010;
    @BindView(R.id.luck_img10_10_ll)
    public LinearLayout luckImgll1010;
    @BindView(R.id.luck_img10_2_ll)
    public LinearLayout luckImgll102;
    @BindView(R.id.luck_img10_3_ll)
    public LinearLayout luckImgll103;
    @BindView(R.id.luck_img10_4_ll)
    public LinearLayout luckImgll104;
    @BindView(R.id.luck_img10_5_ll)
    public LinearLayout luckImgll105;
    @BindView(R.id.luck_img10_6_ll)
    public LinearLayout luckImgll106;
    @BindView(R.id.luck_img10_7_ll)
    public LinearLayout luckImgll107;
    @BindView(R.id.luck_img10_8_ll)
    public LinearLayout luckImgll108;
    @BindView(R.id.luck_img10_9_ll)
    public LinearLayout luckImgll109;
    @BindView(R.id.luck_on_firm)
    public Button luckOnfirm;
    @BindView(R.id.luck_select)
    public Button luckSelect;
    @BindView(R.id.luckdraw_hint)
    public TextView luckdrawHint;
    @BindView(R.id.luckdraw_error)
    public TextView luckdrawError;
    @BindView(R.id.luckimg_10_ll_2)
    public LinearLayout luckImgll2;
    @BindView(R.id.luckimg_10_ll_3)
    public LinearLayout luckImgll3;
    @BindView(R.id.luck_top_friend)
    public RelativeLayout luckTopFriend;

    /**
     * The ButterKnife binding routes clicks on these four views here, and each case is chosen by
     * the clicked view's id.
     */
    @OnClick({R.id.luck_back, R.id.luck_on_firm, R.id.luck_select, R.id.luck_top_friend})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.luck_back:
                finish();
                break;
            case R.id.luck_on_firm:
                // Forwards the category read in onCreate, then finishes this screen so back
                // navigation skips it.
                intent = new Intent(LuckDrawActivity.this, SecretBoxActivity.class);
                intent.putExtra("category", category);
                startActivity(intent);
                finish();
                break;
            case R.id.luck_select:
                // Exactly one prize leads to a server request. Any other count opens address
                // selection instead.
                if (prizeList.length() == 1) {
                    progressDialog = ImageUtils.createLoadingDialog(LuckDrawActivity.this);
                    Request httpRequest = new PostRequest<>(MyApplication.luckSelectUrl);
                    // The token and user id come from values stored under "token" and "userID",
                    // read through ImageUtils.getString. LuckDrawResultCallback receives this
                    // activity and handles the response.
                    httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                    httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                    httpRequest.execute(new LuckDrawResultCallback(LuckDrawActivity.this));
                } else {
                    intent = new Intent(LuckDrawActivity.this, AddressSelectActivity.class);
                    // Sends orderNumber 2, the box count and the order id. For example, three
                    // prizes send boxNUmber 3 under that exact key spelling.
                    intent.putExtra("orderNumber", 2);
                    intent.putExtra("boxNUmber", prizeList.length());
                    intent.putExtra("orderID", orderId);
                    Log.e(MyApplication.TAG, "----------order_id--------:" + orderId);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.luck_top_friend:
                // Uses the same token and user id parameters as the single-prize request, but
                // posts to the friend URL and is handled by LuckDrawDataCallback.
                progressDialog = ImageUtils.createLoadingDialog(LuckDrawActivity.this);
                Request httpRequest = new PostRequest<>(MyApplication.luckTopFriendUrl);
                httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                httpRequest.execute(new LuckDrawDataCallback(LuckDrawActivity.this));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        Intent intent = getIntent();
        prize = intent.getStringExtra("prize");
        // This extra is read with the key "mCategory", which differs from the "category" key used
        // when forwarding it.
        category = intent.getStringExtra("mCategory");
        Log.d(MyApplication.TAG, prize);
        try {
            // If the string is not a JSON array, prizeList stays unset and the code jumps to the
            // catch. A missing "order_id" or "image" key also jumps there later, with the views
            // only partly updated.
            prizeList = new JSONArray(prize);
            // For a non-empty list the hint replaces the error text. Counts 2 and 3 match none of
            // the branches below, so this hint toggle is the only change for them.
            if (prizeList.length() > 0) {
                luckdrawHint.setVisibility(View.VISIBLE);
                luckdrawError.setVisibility(View.GONE);
                JSONObject jsonObject = prizeList.getJSONObject(0);
                // Only the first element's order_id is read, and it is kept for the whole list.
                orderId = jsonObject.getString("order_id");
                if (prizeList.length() == 1) {
                    // Single prize: only the single-image panel and the bottom buttons are shown.
                    luckdrawDanciLl.setVisibility(View.VISIBLE);
                    luck100.setVisibility(View.GONE);
                    luck300.setVisibility(View.GONE);
                    luckBottomBtnll.setVisibility(View.VISIBLE);

                    firstPrize = prizeList.getJSONObject(0);
                    String image = firstPrize.getString("image");
                    ImageLoader.getInstance().displayImage(image, luckImg1);
                } else if (prizeList.length() == 4) {
                    // Four prizes fill the four-slot panel's images in array order, from index 0
                    // to 3.
                    luckdrawDanciLl.setVisibility(View.GONE);
                    luck100.setVisibility(View.VISIBLE);
                    luck300.setVisibility(View.GONE);
                    luckBottomBtnll.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg41);
                    ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg42);
                    ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg43);
                    ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg44);
                } else if (prizeList.length() >= 5) {


                    // Five to ten prizes use the ten-slot panel. A count above ten shows this
                    // panel but matches none of the inner cases, so no image is loaded.
                    luckdrawDanciLl.setVisibility(View.GONE);
                    luck100.setVisibility(View.GONE);
                    luck300.setVisibility(View.VISIBLE);
                    luckBottomBtnll.setVisibility(View.VISIBLE);
                    // Five: both extra rows, luckImgll2 and luckImgll3, are set to GONE so they
                    // take no space. Indices 0 to 4 load into slots 1 to 5.
                    if (prizeList.length() == 5) {
                        luckImgll2.setVisibility(View.GONE);
                        luckImgll3.setVisibility(View.GONE);

                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);

                    }else if (prizeList.length() == 6) {
                        // Six to nine set the unused slot containers to INVISIBLE rather than
                        // GONE, so they keep their space and the filled slots in the row do not
                        // shift. Six prizes, for example, hide slots 7 to 10 and load indices 0 to
                        // 5.
                        luckImgll107.setVisibility(View.INVISIBLE);
                        luckImgll108.setVisibility(View.INVISIBLE);
                        luckImgll109.setVisibility(View.INVISIBLE);
                        luckImgll1010.setVisibility(View.INVISIBLE);
                        luckImgll2.setVisibility(View.VISIBLE);
                        luckImgll3.setVisibility(View.GONE);

                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(5).getString("image"), luckImg106);

                    } else if (prizeList.length() == 7) {
                        // Seven: slot 7 becomes visible and receives index 6. Slots 8 to 10 stay
                        // invisible.
                        luckImgll107.setVisibility(View.VISIBLE);
                        luckImgll108.setVisibility(View.INVISIBLE);
                        luckImgll109.setVisibility(View.INVISIBLE);
                        luckImgll1010.setVisibility(View.INVISIBLE);
                        luckImgll2.setVisibility(View.VISIBLE);
                        luckImgll3.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(5).getString("image"), luckImg106);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(6).getString("image"), luckImg107);
                    } else if (prizeList.length() == 8) {
                        // Eight: slots 7 and 8 show with indices 6 and 7. Slots 9 and 10 keep
                        // their space but stay blank.
                        luckImgll107.setVisibility(View.VISIBLE);
                        luckImgll108.setVisibility(View.VISIBLE);
                        luckImgll109.setVisibility(View.INVISIBLE);
                        luckImgll1010.setVisibility(View.INVISIBLE);
                        luckImgll2.setVisibility(View.VISIBLE);
                        luckImgll3.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(5).getString("image"), luckImg106);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(6).getString("image"), luckImg107);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(7).getString("image"), luckImg108);
                    } else if (prizeList.length() == 9) {
                        // Nine: only slot 10 stays invisible, and luckImgll3 stays GONE.
                        luckImgll107.setVisibility(View.VISIBLE);
                        luckImgll108.setVisibility(View.VISIBLE);
                        luckImgll109.setVisibility(View.VISIBLE);
                        luckImgll1010.setVisibility(View.INVISIBLE);
                        luckImgll2.setVisibility(View.VISIBLE);
                        luckImgll3.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(5).getString("image"), luckImg106);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(6).getString("image"), luckImg107);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(7).getString("image"), luckImg108);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(8).getString("image"), luckImg109);
                    } else if (prizeList.length() == 10) {
                        // Ten: every slot container and both extra rows are shown, and index i
                        // loads into slot i+1, so index 9 goes to slot 10.
                        luckImgll107.setVisibility(View.VISIBLE);
                        luckImgll108.setVisibility(View.VISIBLE);
                        luckImgll109.setVisibility(View.VISIBLE);
                        luckImgll1010.setVisibility(View.VISIBLE);
                        luckImgll2.setVisibility(View.VISIBLE);
                        luckImgll3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(0).getString("image"), luckImg101);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(1).getString("image"), luckImg102);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(2).getString("image"), luckImg103);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(3).getString("image"), luckImg104);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(4).getString("image"), luckImg105);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(5).getString("image"), luckImg106);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(6).getString("image"), luckImg107);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(7).getString("image"), luckImg108);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(8).getString("image"), luckImg109);
                        ImageLoader.getInstance().displayImage(prizeList.getJSONObject(9).getString("image"), luckImg1010);
                    }
                }
            } else {
                // Empty array: every prize panel and the bottom buttons collapse, and the error
                // text replaces the hint. No order id is read in this case.
                luckdrawDanciLl.setVisibility(View.GONE);
                luck100.setVisibility(View.GONE);
                luck300.setVisibility(View.GONE);
                luckBottomBtnll.setVisibility(View.GONE);

                luckdrawHint.setVisibility(View.GONE);
                luckdrawError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // Failures are only printed. The screen stays open in whatever state the steps before
            // the exception left it.
            e.printStackTrace();
        }
    }
}
