/*
 * Shows one image full screen in a zoomable PhotoView. Universal Image Loader's shared instance
 * loads the given URL into the view, and a close button dismisses the popup through
 * PhotoDismissListener. Size, animation, focus and a transparent background are all set in the
 * constructor.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.secretbox.R;

public class PhotoPopup extends PopupWindow {
    public View contentView;
    public Context context;
    public String imageUrl;
    public PhotoView photoView;
    public ImageView closeButton;

    public PhotoPopup(final Activity context, String imageUrl) {
        super(context);

        this.context = context;

        this.imageUrl = imageUrl;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.big_image, null);

        photoView = contentView.findViewById(R.id.photo_view);
        closeButton = contentView.findViewById(R.id.close);

        // Loading is asynchronous, so the view can still be empty when the popup first shows, and
        // the ImageLoader singleton must be initialized before this runs.
        ImageLoader.getInstance().displayImage(this.imageUrl, photoView);

        closeButton.setOnClickListener(new PhotoDismissListener(this));
        setContentView(contentView);

        // Sets animation style
        setAnimationStyle(R.style.WindowFadeAnimation);

        // Sets width and height
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(background);

        setClippingEnabled(false);
    }
}
