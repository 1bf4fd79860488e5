/*
 * Diff-list adapter that hands each row to one of several delegates held in a SparseArray keyed by
 * view type. getItemViewType scans the delegates in key order and returns the key of the first one
 * whose isForViewType accepts the item. RecyclerView then passes that key to onCreateViewHolder,
 * and binding and recycling look up the delegate by the same key. The Builder hands out keys 0, 1,
 * 2 in the order delegates are added, so when several delegates match, the one added earlier wins.
 */
package ru.jalsania.core.ui.difflist.adapter.composite;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate;
import ru.jalsania.core.ui.adapter.BaseViewHolder;
import ru.jalsania.core.ui.adapter.IAdapterDelegate;
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter;
import ru.jalsania.core.ui.difflist.internal.EqualityFunction;

public class CompositeDiffListAdapterDelegateWithoutSticky<VH extends BaseViewHolder<T>, T>
        extends DiffListAdapter<VH, T> {
    public final SparseArray delegates;

    public static class Builder<T, VH extends RecyclerView.ViewHolder, B extends Builder<T, VH, B>> {
        public final SparseArray delegates = new SparseArray();
        public int nextIndex;

        /**
         * Keys follow call order: the first delegate added gets view type 0 and the second gets 1.
         * Adding the same delegate twice gives it two keys.
         */
        public final void addDelegate(BaseAdapterDelegate delegate) {
            int key = this.nextIndex;
            this.nextIndex = key + 1;
            this.delegates.put(key, delegate);
        }

        public Builder() {
        }
    }

    public CompositeDiffListAdapterDelegateWithoutSticky(
            EqualityFunction identityEquality,
            EqualityFunction contentEquality,
            SparseArray delegates) {
        super(contentEquality, identityEquality, false);
        this.delegates = delegates;
    }

    @Override
    public final VH createViewHolder(View view) {
        return null;
    }

    @Override
    public final int getItemLayoutId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        IAdapterDelegate delegate = (IAdapterDelegate) this.delegates.get(getItemViewType(position));
        // Binding is skipped when no delegate is stored under the row's view type or when the
        // position lies outside the current item list.
        if (delegate != null && position >= 0 && getDiffList().getItems().size() > position) {
            delegate.onBindViewHolder(holder, getItem(position));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.delegates;
            // After checking every delegate without a match, or for a position out of range, the
            // method falls back to view type 0.
            if (i >= sparseArray.size()) {
                return 0;
            }
            IAdapterDelegate iAdapterDelegate = (IAdapterDelegate) sparseArray.valueAt(i);
            if (position >= 0 && getDiffList().getItems().size() > position) {
                Object item = getItem(position);
                if (iAdapterDelegate.isForViewType(item)) {
                    return sparseArray.keyAt(i);
                }
            }
            i++;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) ((IAdapterDelegate) this.delegates.get(viewType)).onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onViewRecycled(VH holder) {
        // Dispatch uses the holder's own view type, which is the key getItemViewType chose when
        // the holder was created.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        ((IAdapterDelegate) this.delegates.get(baseHolder.getItemViewType())).onViewRecycled(baseHolder);
    }
}
