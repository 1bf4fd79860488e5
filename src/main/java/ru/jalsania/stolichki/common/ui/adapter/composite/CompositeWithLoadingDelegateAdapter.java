/*
 * Adds one trailing status row to the delegate-driven paged list: a loading row while the stored
 * NetworkState is RUNNING, a failure row while it is FAILED, otherwise none. The row's position
 * equals the paged item count. Its view type is one of two built-in layouts that bypass the
 * delegate map for creation, binding and recycling. setNetworkState compares the row before and
 * after a change and sends RecyclerView the matching single insert, remove or change notification.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.core.network.NetworkState;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback;
import ru.jalsania.stolichki.ui.common.FailureIndicatorAdapterDelegate;
import ru.jalsania.stolichki.ui.common.LoadingIndicatorAdapterDelegate;

public class CompositeWithLoadingDelegateAdapter<T, VH extends BaseViewHolder> extends CompositePagedListDelegateAdapter<T, VH> {
    /**
     * Null until the first setNetworkState call, which means no extra row.
     */
    private NetworkState networkState;

    public CompositeWithLoadingDelegateAdapter(final DiffItemCallback<T> diffItemCallback,
                                               final SparseArray<? extends BaseInnerDelegateAdapter> adapters) {
        super(diffItemCallback, adapters);
    }

    /**
     * A load that runs adds the loading row after the items, a failed one the failure row.
     */
    public void setNetworkState(NetworkState newState) {
        boolean hadExtraRow = hasExtraRow();
        NetworkState previousState = networkState;
        networkState = newState;
        boolean hasExtraRow = hasExtraRow();
        // count is the number of paged items and also the extra row's position; with 20 items the
        // row sits at 20.
        int count = super.getItemCount();
        // The row appeared or vanished: going from null to RUNNING inserts at count, and leaving
        // RUNNING or FAILED for any other status removes it.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(count);
            } else {
                notifyItemInserted(count);
            }
        } else if (hasExtraRow && previousState.getStatus() != newState.getStatus()) {
            // The row stayed but switched between RUNNING and FAILED, so its view type changes;
            // previousState cannot be null here because hadExtraRow was true.
            notifyItemChanged(count);
        }
    }

    private boolean hasExtraRow() {
        return networkState != null && (networkState.getStatus() == NetworkState.Status.RUNNING
                || networkState.getStatus() == NetworkState.Status.FAILED);
    }

    private boolean isExtraRow(int position) {
        // The parent's count leaves out the extra row, so only the position right after the last
        // item matches.
        return hasExtraRow() && position == super.getItemCount();
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType, ViewGroup parent) {
        // The loading and failure layouts are matched before the delegate map, so they need no
        // registered delegate.
        if (viewType == R.layout.item_entry_loading) {
            return new LoadingIndicatorAdapterDelegate.LoadingViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        if (viewType == R.layout.item_entry_failure) {
            return new FailureIndicatorAdapterDelegate.FailureViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return super.createViewHolder(viewType, parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bindViewHolder(BaseViewHolder holder, int position) {
        if (isExtraRow(position)) {
            // The status row binds the whole NetworkState, not a list item.
            holder.bindItem(networkState);
        } else {
            super.bindViewHolder(holder, position);
        }
    }

    @Override
    public final void releaseViewHolder(BaseViewHolder holder){
        // Loading and failure rows hold nothing to release.
        if (holder.getItemViewType() != R.layout.item_entry_loading
                && holder.getItemViewType() != R.layout.item_entry_failure) {
            super.releaseViewHolder(holder);
        }
    }

    @Override
    public final int getItemCount() {
        // Parent count plus one while a status row shows: 20 items while RUNNING gives 21.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (isExtraRow(position)) {
            // Anything but RUNNING here is FAILED, because hasExtraRow allows only those two; the
            // layout chosen decides which holder createViewHolder builds.
            return networkState.getStatus() == NetworkState.Status.RUNNING
                    ? R.layout.item_entry_loading : R.layout.item_entry_failure;
        }
        return super.getItemViewType(position);
    }

    /**
     * Same builder contract as the parent's, with holders bounded by BaseViewHolder.
     */
    public static class Builder<T, VH extends BaseViewHolder, B extends Builder<T, VH, B>>
            extends CompositePagedListDelegateAdapter.Builder<T, VH, B> {
    }
}
