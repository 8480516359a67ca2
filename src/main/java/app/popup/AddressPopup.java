/*
 * Full-screen popup that lists the user's addresses. The constructor builds the view, makes the
 * back button dismiss the popup, and posts the address-list request. That request's
 * AddressCallback later sets the adapter field and fills listView. Because the request starts
 * inside the constructor, the list may still be empty when the popup is first shown.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.shopping.ui.adapter.AddressAdapter;
import app.shopping.util.ImageUtils;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class AddressPopup extends PopupWindow {

    public ImageView backButton;
    public TextView titleView;
    public Button confirmButton;
    public AddressAdapter adapter;
    public Activity activity;
    public View contentView;
    public ListView listView;

    public AddressPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the window size comes from the MATCH_PARENT calls below.
        contentView = inflater.inflate(R.layout.address_list_activity, null);
        backButton = contentView.findViewById(R.id.tv_back);
        titleView = contentView.findViewById(R.id.tv_title);
        listView = contentView.findViewById(R.id.list);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        backButton.setOnClickListener(new ListDismissClick(this));
        setContentView(contentView);
        setAnimationStyle(R.style.Anim_CenterLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The transparent background keeps the layout's own look, and with clipping off the window
        // may extend past the screen bounds.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);

        // The token and user id are the stored values under the keys "token" and "userID". The
        // reply arrives asynchronously on an AddressCallback that holds this popup and writes into
        // its public fields.
        Request request = new PostRequest<>(MyApplication.addressListUrl);
        request.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
        request.params("user_id", ImageUtils.getString(MyApplication.appContext, "userID"));
        request.execute(new AddressCallback(this));
    }

}
