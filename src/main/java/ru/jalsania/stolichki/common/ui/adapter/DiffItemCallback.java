/*
 * Adapts two EqualityFunction values to DiffUtil: one decides whether two entries are the same
 * item, the other whether that item's shown contents changed.
 */
package ru.jalsania.stolichki.common.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ru.jalsania.core.ui.difflist.internal.EqualityFunction;

public class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    private final EqualityFunction<? super T> identityEquality;
    private final EqualityFunction<? super T> contentEquality;

    public DiffItemCallback(final EqualityFunction<? super T> identityEquality,
                            final EqualityFunction<? super T> contentEquality) {
        this.identityEquality = identityEquality;
        this.contentEquality = contentEquality;
    }

    @Override
    public final boolean areItemsTheSame(final T oldItem, final T newItem) {
        return identityEquality.equal(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(final T oldItem, final T newItem) {
        // DiffUtil asks this only after areItemsTheSame returned true; false here rebinds the row
        // in place instead of removing and reinserting it.
        return contentEquality.equal(oldItem, newItem);
    }
}
