package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * A delegate of the composite paged adapters: it picks the items it shows (isForViewType),
 * inflates its row (getLayoutRes) and binds items of type T into holders of type VH. A is the
 * delegate's own type.
 */
public abstract class BaseInnerDelegateAdapter<T, VH extends BaseViewHolder, A extends BaseInnerDelegateAdapter<T, ?, ?>> {

    public abstract boolean isForViewType(Object item);

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract BaseViewHolder<?> createViewHolder(View view);

    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return (VH) createViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(VH holder, T item) {
        holder.bindItem(item);
    }

    /**
     * Binds an item again into the holder that shows it (a change with a payload).
     */
    public void rebindViewHolder(VH holder, T item) {
        bindViewHolder(holder, item);
    }

    public void onViewRecycled(VH holder) {
    }
}
