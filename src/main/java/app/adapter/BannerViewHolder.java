/*
 * Holds a text banner view in a static field that every instance of this holder shares.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;

import com.superluo.textbannerlibrary.TextBannerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public static TextBannerView banner;

    protected BannerViewHolder(){
        super(null);
    }
}
