/*
 * Base for paged list adapters whose rows all inflate the same pharmacy list-item layout.
 * Subclasses supply only the holder built from the inflated view, and item diffing is left to the
 * callback passed up to PagedListAdapter.
 */
package ru.jalsania.stolichki.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.ui.pharmacies.search.map.adapter.SimpleSearchPharmaciesAdapter;

public abstract class BasePagedListAdapter<T, VH extends BasePagedListAdapter.BaseViewHolder> extends PagedListAdapter<T, VH> {
    protected BasePagedListAdapter(DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View view = inflater.inflate(R.layout.list_item_pharmacy, parent, false);
        // The cast is unchecked, so the subclass must return a holder that really is a VH.
        return (VH) createViewHolder(view);
    }

    /**
     * Receives the view already inflated from the fixed layout.
     */
    public abstract SimpleSearchPharmaciesAdapter.ViewHolder createViewHolder(View view);

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        BasePagedListAdapter.BaseViewHolder viewHolder = (BasePagedListAdapter.BaseViewHolder) holder;
        throw null;
    }

    public static class BaseViewHolder<D> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }
}
