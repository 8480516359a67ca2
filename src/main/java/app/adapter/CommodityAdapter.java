/*
 * Backs a RecyclerView of commodity rows. Each row is inflated from the shopping box item layout.
 * Binding only applies the shared background resource to the row's image and, when a click
 * listener has been set, attaches a CommodityClickListener that carries the row position. The
 * items list only supplies the row count, and the holder's text views are looked up but not filled
 * here. Clicks are resolved later by CommodityClickListener, which reaches the host fragment
 * through itemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

import java.util.ArrayList;

public class CommodityAdapter extends RecyclerView.Adapter{
    /**
     * Drawable resource applied to the image of every row, so all rows share one background.
     */
    public int backgroundRes;
    public Context context;
    public ArrayList<String> items;
    /**
     * Set from outside after construction and checked only when a row is bound, so rows bound
     * before it is set get no click handler.
     */
    public OnItemClickListener itemClickListener;

    public CommodityAdapter(Context context, ArrayList items, int backgroundRes){
        this.context = context;
        this.items = items;
        this.backgroundRes = backgroundRes; /* 列表背景 */
    }
    @Override
    public int getItemCount() {    //总元素数量
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CommodityViewHolder commodityViewHolder = (CommodityViewHolder) holder;
        commodityViewHolder.image.setBackgroundResource(backgroundRes);
        if (itemClickListener != null)
            /* 添加监听器 */
            commodityViewHolder.itemView.setOnClickListener(new CommodityClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_box_item,null);
        return new CommodityViewHolder(view);
    }

    /** 商品点击事件 */
    public interface OnItemClickListener{}

    public static class CommodityViewHolder extends RecyclerView.ViewHolder{
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final TextView detail;
        public final TextView extra;

        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView_comm_background);
            title = itemView.findViewById(R.id.textView_comm_title);
            subtitle = itemView.findViewById(R.id.text_view_comm_subtitle);
            detail = itemView.findViewById(R.id.textView_comm_details);
            extra = itemView.findViewById(R.id.radio_comm_remaining_quantity);
        }
    }
}
