/*
 * Paged list adapter that hands each row to one of several delegates, held in a SparseArray keyed
 * by view type. getItemViewType picks the first delegate in ascending key order whose
 * isForViewType accepts the item and returns that key. Creation, binding, payload rebinding and
 * recycling then look the delegate up by that key. The nested builder collects delegates keyed by
 * their layout resource, together with a diff callback, so the layout id doubles as the view type.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback;

/**
 * Paged list adapter whose rows come from delegates keyed by view type (the delegate's layout).
 */
public class CompositePagedListDelegateAdapter<T, VH extends BaseViewHolder> extends PagedListAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Maps view type to delegate; the caller's array is kept, not copied, so later changes to it
     * show up here.
     */
    private final SparseArray<? extends BaseInnerDelegateAdapter> adapters;

    public CompositePagedListDelegateAdapter(final DiffItemCallback<T> diffItemCallback,
                                             final SparseArray<? extends BaseInnerDelegateAdapter> adapters) {
        super(diffItemCallback);
        this.adapters = adapters;
    }

    @Override
    public int getItemViewType(final int position) {
        // getItem also tells the paged list which position is near, which can start loading more.
        T item = getItem(position);
        // When two delegates accept the same item, the one with the smaller key wins.
        for (int i = 0; i < adapters.size(); i++) {
            if (item != null && adapters.valueAt(i).isForViewType(item)) {
                return adapters.keyAt(i);
            }
        }
        // Reached for a null item, such as an unloaded page position, or when no delegate accepts
        // the item; neither case falls back to a default type.
        throw new NullPointerException("Can not get viewType for position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(viewType, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder must extend BaseViewHolder, or this cast throws ClassCastException.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The holder's recorded view type, not a new lookup by position, finds its delegate.
        BaseInnerDelegateAdapter adapter = adapters.get(holder.getItemViewType());
        // An empty payload list means a full bind was requested, so the two-argument bind runs
        // instead of the partial rebindViewHolder.
        if (payloads.isEmpty() || adapter == null) {
            onBindViewHolder(holder, position);
            return;
        }
        T item = getItem(position);
        // A null item leaves the holder exactly as it was.
        if (item != null) {
            adapter.rebindViewHolder((BaseViewHolder) holder, item);
        }
    }

    public BaseViewHolder createViewHolder(int viewType, ViewGroup parent) {
        // A view type with no delegate gives null from SparseArray.get, and so a
        // NullPointerException on this call.
        return adapters.get(viewType).onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The view type is worked out again from the position so the delegate matches the current
        // item.
        int viewType = getItemViewType(position);
        T item = getItem(position);
        if (item != null) {
            adapters.get(viewType).bindViewHolder(holder, item);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Runs when RecyclerView returns the holder to its pool; the delegate's onViewRecycled
        // then receives it.
        releaseViewHolder((BaseViewHolder) holder);
    }

    @SuppressWarnings("unchecked")
    public void releaseViewHolder(BaseViewHolder holder) {
        int viewType = holder.getItemViewType();
        BaseInnerDelegateAdapter adapter = adapters.get(viewType);
        // Holders of a type with no delegate are skipped silently.
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    /**
     * B is the builder's own type, so subclass builders keep their type. Each delegate is keyed
     * by its layout, the view type of its rows.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T, VH extends RecyclerView.ViewHolder, B extends Builder<T, VH, B>> {
        /**
         * Stays null until setDiffItemCallback is called; nothing here checks it.
         */
        private DiffItemCallback<T> diffItemCallback;
        private final SparseArray<BaseInnerDelegateAdapter<T, ?, ?>> typeToAdapterMap = new SparseArray<>();

        public B addAdapter(BaseInnerDelegateAdapter<T, ?, ?> adapter) {
            // A second delegate with the same layout replaces the first, since SparseArray.put
            // overwrites the key.
            typeToAdapterMap.put(adapter.getLayoutRes(), adapter);
            // The unchecked cast to B lets chained calls keep returning the subclass builder.
            return (B) this;
        }

        public int getAdapterCount() {
            return typeToAdapterMap.size();
        }

        public DiffItemCallback<T> getDiffItemCallback() {
            return diffItemCallback;
        }

        public void setDiffItemCallback(DiffItemCallback<T> diffItemCallback) {
            this.diffItemCallback = diffItemCallback;
        }

        public SparseArray<BaseInnerDelegateAdapter<T, ?, ?>> getTypeToAdapterMap() {
            // Returns the live map, not a copy, and its type fits the adapter constructor's
            // adapters parameter.
            return typeToAdapterMap;
        }
    }
}
