/*
 * Selectable adapter that can also be filtered. getFilter creates a new SelectableFilter bound to
 * this adapter, and that filter sends its results back through setItems.
 */
package ru.jalsania.stolichki.common.selectable.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import java.util.List;

import ru.jalsania.stolichki.common.selectable.model.ISelectable;

public class SelectableFilterAdapter<E extends ISelectable, VH extends SelectableAdapter.ViewHolder> extends SelectableAdapter<E, VH> implements Filterable {

    @Override
    public final ISelectable getItem(int position) {
        throw new NullPointerException();
    }

    @Override
    public final void setItems(List items) {
        throw new NullPointerException();
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on each call, so callers do not share filter state.
        return new SelectableFilter(this);
    }

    @Override
    public final int getItemCount() {
        throw new NullPointerException();
    }
}
