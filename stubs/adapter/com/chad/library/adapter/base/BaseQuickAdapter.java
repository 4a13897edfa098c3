/*
 * Stand-in for BaseQuickAdapter of the 2.x line of com.chad.library's adapter library, which no
 * registry here serves. Written from the app's callers; shown by a ListView or GridView.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter {

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    // Not the rows' tags: Glide keeps its request there.
    private final Map<View, K> holders = new WeakHashMap<>();
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Stores a null list as is, and getCount then gives 0; the library's setNewData swaps null for
     * a new empty list.
     */
    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Throws for an out-of-range position, where the library's getItem returns null.
     */
    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        mContext = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
            holders.put(convertView, (K) new BaseViewHolder(convertView));
        }
        K holder = holders.get(convertView);
        holder.adapter = this;
        holder.position = position;
        convert(holder, getItem(position));
        return convertView;
    }
}
