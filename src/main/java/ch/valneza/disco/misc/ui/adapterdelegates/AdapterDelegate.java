package ch.valneza.disco.misc.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One kind of row of a delegation adapter: it says which items it shows, creates their view
 * holders and binds them. By default its rows get the view type it is registered under; a
 * delegate that hands out its own types (getViewType) claims them back with isDelegateForType.
 */
public abstract class AdapterDelegate<T> {

    public abstract boolean isForViewType(T items, int position);

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Delegates that serve several view types (see isDelegateForType) create the holder per type. */
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    protected abstract void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder,
                                             List<Object> payloads);

    /** The view type for this row, or null for the type the delegate is registered under. */
    public Integer getViewType(T items, int position) {
        return null;
    }

    /** Whether a view type that no delegate is registered under belongs to this delegate. */
    public boolean isDelegateForType(int viewType) {
        return false;
    }

    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
