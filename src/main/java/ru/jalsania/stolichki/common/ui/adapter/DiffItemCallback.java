package ru.jalsania.stolichki.common.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff callback that the paged delegate adapter uses to compare items of type T.
 */
public class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public final boolean areItemsTheSame(final T oldItem, final T newItem) {
        throw null;
    }

    @Override
    public final boolean areContentsTheSame(final T oldItem, final T newItem) {
        throw null;
    }
}
