/*
 * Full-screen product card showing the product image, title and price. It offers two actions:
 * closing through ProductDismissClick, and going to ReceiveGoodsActivity through
 * ProductReceiveClick. ProductReceiveClick reads recordId and context back from this popup.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ProductPopup extends PopupWindow {
    /**
     * Kept in public fields; ProductReceiveClick reads recordId from here.
     */
    public String imagePath, price, title, recordId;
    public Context context;
    public View contentView;

    public ProductPopup(Activity context, String productImageUrl, String productName, String productPrice, String brandName, String recordId) {
        super(context);
        this.context = context;
        this.imagePath = productImageUrl;
        this.title = productName;
        this.price = productPrice;
        this.recordId = recordId;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.activity__product_detail, null);
        ImageView productImage = contentView.findViewById(R.id.image);
        TextView productTitle = contentView.findViewById(R.id.tv_title);
        TextView productPriceView = contentView.findViewById(R.id.tv_price);
        Button productDetailButton = contentView.findViewById(R.id.btn_detail);
        ImageView closeButton = contentView.findViewById(R.id.close_image);
        // The image address is imageBaseUrl with imagePath appended as-is, e.g. a path "p/1.png"
        // goes straight after the base. Loading runs through the shared ImageLoader instance.
        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + imagePath, productImage);

        productTitle.setText(title);
        // The price follows an original-price label and a ¥ sign, e.g. "99" shows as 原价：¥99. A
        // null price shows as "null" through string concatenation.
        productPriceView.setText("原价：¥" + price);
        productDetailButton.setOnClickListener(new ProductReceiveClick(this));
        closeButton.setOnClickListener(new ProductDismissClick(this));
        setContentView(contentView);
        setAnimationStyle(R.style.Anim_CenterLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
    }
}
