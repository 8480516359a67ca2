/*
 * Click listener that dismisses its ProductPopup; ProductPopup attaches it to the close image.
 */
package app.popup;

import android.view.View;

public class ProductDismissClick implements View.OnClickListener {

    public final ProductPopup popup;

    public ProductDismissClick(ProductPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
