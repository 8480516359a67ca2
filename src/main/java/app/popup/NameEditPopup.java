/*
 * Full-screen popup for editing the nickname. It fills a text field from the stored nickname and
 * wires two buttons, one to the caller's listener and one to dismissal. The entered text stays
 * readable through the static nameInput field.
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
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.shopping.util.ImageUtils;

public class NameEditPopup extends PopupWindow {
    public View contentView;
    public View.OnClickListener confirmListener;
    public Context context;
    /**
     * Static, so each new NameEditPopup overwrites it; it always refers to the field of the most
     * recently built popup, and code holding no popup reference can read it.
     */
    public static EditText nameInput;

    public NameEditPopup(Activity context, View.OnClickListener onClick) {
        super(context);
        this.context = context;
        this.confirmListener = onClick;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.eidt_name_popupwindow, null);
        nameInput = contentView.findViewById(R.id.addressName);
        // Prefilled with the stored nickname, which a nickname change updates.
        nameInput.setText(ImageUtils.getString(MyApplication.appContext, "nickName"));
        // Going by the code, the button with id confirm dismisses the popup through
        // EditDismissClick, and the button with id dismiss runs the caller's listener.
        Button cancelButton = contentView.findViewById(R.id.confirm);
        Button confirmButton = contentView.findViewById(R.id.dismiss);
        confirmButton.setOnClickListener(confirmListener);
        cancelButton.setOnClickListener(new EditDismissClick(this));
        setContentView(contentView);
        setAnimationStyle(R.style.Anim_CenterLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
    }
}
