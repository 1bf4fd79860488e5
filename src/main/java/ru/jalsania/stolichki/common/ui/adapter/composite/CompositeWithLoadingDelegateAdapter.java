package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.ui.common.FailureIndicatorAdapterDelegate;
import ru.jalsania.stolichki.ui.common.LoadingIndicatorAdapterDelegate;

/**
 * Adds loading and failure indicator rows; the view type of each is its layout resource ID.
 */
public class CompositeWithLoadingDelegateAdapter<T, VH extends BaseViewHolder> extends CompositePagedListDelegateAdapter<T, VH> {

    public CompositeWithLoadingDelegateAdapter(final Builder builder) {
        super(builder);
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType) {
        if (viewType == R.layout.item_entry_loading) {
            throw null;
        }

        if (viewType == R.layout.item_entry_failure) {
            throw null;
        }
        // Every other view type is handled by the parent's delegates.
        return super.createViewHolder(viewType);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final void releaseViewHolder(BaseViewHolder holder){
        // The view type determines the holder class, so loading and failure types must carry the
        // matching holders or the cast fails.
        if (holder.getItemViewType() == R.layout.item_entry_loading) {
            LoadingIndicatorAdapterDelegate.LoadingViewHolder loadingHolder = (LoadingIndicatorAdapterDelegate.LoadingViewHolder) holder;
            throw null;
        } else if (holder.getItemViewType() == R.layout.item_entry_failure) {
            FailureIndicatorAdapterDelegate.FailureViewHolder failureHolder = (FailureIndicatorAdapterDelegate.FailureViewHolder) holder;
            throw null;
        } else {
            // Holders of any other view type are released by the parent.
            super.releaseViewHolder(holder);
        }
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        createViewHolder(viewType);
        throw null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseViewHolder((BaseViewHolder) holder);
        throw null;
    }

    public static class Builder<T, VH extends BaseViewHolder, B extends Builder<T, VH, B>>
            extends CompositePagedListDelegateAdapter.Builder<T, VH, B> {
    }
}
