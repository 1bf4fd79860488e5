/*
 * DiffListAdapter for selectable items that passes null for both equality callbacks and, after
 * each bind, swaps the base click listener for a multi-action one.
 */
package ru.jalsania.stolichki.common.ui.difflist;

import androidx.annotation.NonNull;

import app.listeners.MultiActionClickListener;

import ru.jalsania.model.domain.catalog.vo.IDiffSelectable;
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;

public abstract class SelectableDiffListAdapter<VH extends BaseViewHolder<E>, E extends IDiffSelectable> extends DiffListAdapter<VH, E> {
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after super binds, so it replaces the listener the base just attached.
        holder.itemView.setOnClickListener(new MultiActionClickListener(4, this, holder));
    }

    protected SelectableDiffListAdapter() {
        super(null, null);
    }
}
