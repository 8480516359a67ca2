/*
 * On click, dismisses the ProductPopup, then starts ReceiveGoodsActivity from its context with the
 * popup's recordId as "recordId" and the int 0 as "type".
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.ReceiveGoodsActivity;

public class ProductReceiveClick implements View.OnClickListener {

    public final ProductPopup popup;

    public ProductReceiveClick(ProductPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        Intent intent = new Intent(popup.context, ReceiveGoodsActivity.class);
        intent.putExtra("recordId", popup.recordId);
        intent.putExtra("type", 0);
        popup.context.startActivity(intent);
    }
}
