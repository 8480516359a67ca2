// Stands in for the youth banner library's ImageLoader: the app's subclass puts one image into a page's view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    /**
     * Receives a plain View here; the library's loader is handed an ImageView.
     */
    public abstract void displayImage(Context context, Object path, View imageView);
}
