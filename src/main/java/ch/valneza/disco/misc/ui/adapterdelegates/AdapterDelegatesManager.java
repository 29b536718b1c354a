/*
 * Registers delegates under view types and answers the adapter's calls: getItemViewType asks each
 * delegate in turn whether it takes the item, and every later call goes to the delegate registered
 * under the holder's view type. Items no delegate takes, and unregistered view types, fall to the
 * fallback delegate when one is set; otherwise these calls throw.
 */
package ch.valneza.disco.misc.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Holds the delegates of an adapter by view type and routes each adapter call to the delegate of
 * the item or of the holder's view type.
 */
public class AdapterDelegatesManager<T> {
    /**
     * Reserved for the fallback delegate, so addDelegate refuses it.
     */
    protected static final int FALLBACK_DELEGATE_VIEW_TYPE = Integer.MAX_VALUE - 1;

    /**
     * SparseArrayCompat keeps keys in ascending order, so delegates are asked in order of view
     * type.
     */
    protected final SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();
    protected AdapterDelegate<T> fallbackDelegate;

    /** Registers the delegate under the lowest free view type. */
    public AdapterDelegatesManager<T> addDelegate(AdapterDelegate<T> delegate) {
        // E.g. with types 0, 1 and 3 taken the delegate gets 2.
        int viewType = 0;
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addDelegate(viewType, delegate);
    }

    public AdapterDelegatesManager<T> addDelegate(int viewType, AdapterDelegate<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("AdapterDelegate is null!");
        }
        // A taken type throws instead of replacing the delegate already there.
        if (viewType == FALLBACK_DELEGATE_VIEW_TYPE || delegates.get(viewType) != null) {
            throw new IllegalArgumentException("View type " + viewType + " is already taken");
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T items, int position) {
        if (items == null) {
            throw new NullPointerException("Items datasource is null!");
        }
        for (int i = 0; i < delegates.size(); i++) {
            // The first match wins, so of two delegates taking the same item the one with the
            // lower view type is used.
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        if (fallbackDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE;
        }
        throw new IllegalStateException("No AdapterDelegate added that matches position=" + position);
    }

    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        // An unregistered type gives fallbackDelegate, which may be null.
        return delegates.get(viewType, fallbackDelegate);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = requireDelegate(viewType).onCreateViewHolder(parent, viewType);
        if (holder == null) {
            throw new NullPointerException("ViewHolder returned for view type " + viewType + " is null");
        }
        return holder;
    }

    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The holder's own view type picks the delegate; null payloads become an empty list, so
        // delegates get a list either way.
        requireDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder,
                payloads != null ? payloads : Collections.emptyList());
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return requireDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    /**
     * Throws when the type is neither registered nor covered by a fallback.
     */
    private AdapterDelegate<T> requireDelegate(int viewType) {
        AdapterDelegate<T> delegate = getDelegateForViewType(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No AdapterDelegate added for view type " + viewType);
        }
        return delegate;
    }
}
