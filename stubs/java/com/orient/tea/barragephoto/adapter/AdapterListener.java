// Stands in for the barragephoto library's AdapterListener: a tap on a barrage row.
package com.orient.tea.barragephoto.adapter;

public interface AdapterListener<T> {
    void onItemClick(BarrageAdapter.BarrageViewHolder<T> holder, T item);
}
