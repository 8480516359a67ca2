/*
 * Turns a banner tap into a large photo: the tapped position indexes urls, and that URL goes to
 * the activity's static photo popup. urls must stay in the same order as the banner's images.
 */
package app.shopping.ui.listeners;

import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * A tap on the detail banner shows the tapped image large
 */
public class BannerClickListener implements OnBannerListener {
    public final CommodityDetailActivity activity;
    public final ArrayList<String> urls;

    public BannerClickListener(CommodityDetailActivity activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public void OnBannerClick(int position) {
        CommodityDetailActivity.showPhotoPopup(activity, urls.get(position));
    }
}
