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

import e.l.a.j.b_2;
import e.l.a.j.c.e_2;

/**
 * Full-screen address list that requests the user's addresses as soon as it is built.
 */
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
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);

        // Sent from the constructor, so every new popup fetches again; the list stays empty until
        // AddressCallback sets the adapter.
        e_2 request = new b_2<>(MyApplication.ADDRESS_LIST_API);
        request.h("_token", ImageUtils.getString2(MyApplication.appContext, "token"));
        request.h("user_id", ImageUtils.getString2(MyApplication.appContext, "userID"));
        request.a(new AddressCallback(this));
    }

}
