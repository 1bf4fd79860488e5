/*
 * Shows a list of items in a RecyclerView, inflating the same row layout for every view type and
 * leaving holder creation to subclasses; a tap on a row publishes that row's item to subscribers
 * of clicks.
 */
package ru.jalsania.stolichki.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;

/**
 * Base adapter.
 */
public abstract class BaseAdapter<D, VH extends BaseViewHolder<D>> extends RecyclerView.Adapter<VH> {

    public final PublishSubject<D> clicks = PublishSubject.create();

    /**
     * Read by position when binding and for the item count; this class does not notify
     * RecyclerView when the list is replaced or edited.
     */
    public ArrayList<D> items = new ArrayList<>();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_cart_part_item, parent, false);
        return createViewHolder(view);
    }

    @NonNull
    public abstract VH createViewHolder(View view);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final D item = items.get(position);
        holder.bindItem(item);
        // The click emits the item captured at bind time, so if items changes without a rebind, a
        // tap reports the old item.
        holder.itemView.setOnClickListener(v -> clicks.onNext(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
