/*
 * Forwards each RecyclerView adapter call to the delegates manager, handing it the differ's
 * current list as the items. setItems passes a list to AsyncListDiffer, which compares it with the
 * current one on a background thread, then swaps it in and tells this adapter which rows changed.
 * Until that finishes, getItems, the count and all bindings still see the previous list.
 */
package ch.valneza.disco.misc.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A delegation adapter whose list is diffed in the background against the previous one, so only
 * the rows that changed are updated.
 */
public class AsyncListDifferDelegationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final AdapterDelegatesManager<List<T>> delegatesManager;
    protected final AsyncListDiffer<T> differ;

    public AsyncListDifferDelegationAdapter(DiffUtil.ItemCallback<T> diffCallback,
                                            AdapterDelegatesManager<List<T>> delegatesManager) {
        // The differ is given this adapter so it can send the row change notifications to it.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
        this.delegatesManager = delegatesManager;
    }

    public List<T> getItems() {
        return differ.getCurrentList();
    }

    public void setItems(List<T> items) {
        // Submitting the same list instance again is ignored by the differ, so a list changed in
        // place must be passed as a new list.
        differ.submitList(items);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(differ.getCurrentList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No payloads: the manager passes an empty list, meaning a full bind.
        delegatesManager.onBindViewHolder(differ.getCurrentList(), position, holder, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(differ.getCurrentList(), position, holder, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}
