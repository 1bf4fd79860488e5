package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback;

public class CompositePagedListDelegateAdapter<T, VH extends BaseViewHolder> extends PagedListAdapter {
    public CompositePagedListDelegateAdapter(final Builder builder) {
        // Items of type T are compared using a DiffItemCallback.
        super(new DiffItemCallback<T>());
    }

    @Override
    public int getItemViewType(final int position) {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        createViewHolder(viewType);
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes through bindViewHolder so that subclasses can override it with the
        // BaseViewHolder type.
        bindViewHolder((BaseViewHolder) holder, position);
        throw null;
    }

    @SuppressWarnings("unchecked")
    public BaseViewHolder createViewHolder(int viewType) {
        throw null;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(BaseViewHolder holder, int position) {
        getItemViewType(position);
        throw null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycled holders go through releaseViewHolder, which subclasses override for their own
        // view types.
        releaseViewHolder((BaseViewHolder) holder);
        throw null;
    }

    @SuppressWarnings("unchecked")
    public void releaseViewHolder(BaseViewHolder holder) {
        int viewType = holder.getItemViewType();
        throw null;
    }

    /**
     * B is the builder's own type, so subclass builders keep their type.
     */
    public static class Builder<T, VH extends RecyclerView.ViewHolder, B extends Builder<T, VH, B>> {
    }
}
