/*
 * Adapts a List to a ListView: getView reuses the recycled row the ListView passes in, or inflates
 * layoutId when there is none, then hands the row, its item and its position to the subclass's
 * bindView. Count and items are read from the list on each call.
 */
package app.shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter that inflates layoutId for each row and leaves the filling to bindView
 */
public abstract class GenericListAdapter<T> extends BaseAdapter {
    public final LayoutInflater inflater;
    public final List<T> list;
    public final int layoutId;

    public GenericListAdapter(Context context, List<T> list, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void bindView(View view, T item, int position);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are only positions, so an id names a different item once the list is reordered
        // or shrinks.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the ListView add the row itself. A recycled row
        // still shows its old item, so bindView must set every field it uses.
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        bindView(view, getItem(position), position);
        return view;
    }
}
