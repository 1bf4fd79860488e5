package ru.jalsania.stolichki.common.ui.adapter.composite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class is the base viewHolder for adapterDelegates.
 */
public class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Does nothing by default; subclasses override it to show the item.
     */
    public void bindItem(D item) {

    }
}
