/*
 * Caches row views for a list adapter that reuses row views. get either inflates a new row or
 * recovers the holder stored in the view's tag, and findView memoizes findViewById lookups per id.
 * Callers call get while building a row, then use setText or findView to fill it.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    public View itemView;
    public SparseArray<View> views;
    public int position;

    public ViewHolder(Context context, ViewGroup parent,
                      int layoutResId, int position) {
        this.views = new SparseArray<>();
        this.itemView = LayoutInflater.from(context).inflate(layoutResId,
                parent, false);
        this.position = position;
        // Storing the holder in the tag is what lets get recover it when the row view comes back
        // for reuse.
        itemView.setTag(this);
    }

    public static ViewHolder get(View itemView, Context context,
                                 ViewGroup parent, int layoutResId, int position) {
        if (itemView == null) {
            return new ViewHolder(context, parent, layoutResId, position);
        }
        // Expects a view created by this class; a view with no tag fails at the position
        // assignment, and a tag of another type fails the cast.
        ViewHolder holder = (ViewHolder) itemView.getTag();
        holder.position = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) { // 一般继承View的都可以这样获取
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String content) {
        TextView tv = findView(viewId);
        tv.setText(content);
        return this;
    }


    public View getItemView() {
        return itemView;
    }
}
