/*
 * Extends IDelegateAdapter with a third type, VHH, bounded by BaseViewHolder; adds no methods.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite;

import androidx.recyclerview.widget.RecyclerView;

public interface IStickyDelegateAdapter<VHH extends BaseViewHolder, VH extends RecyclerView.ViewHolder, T>
        extends IDelegateAdapter<VH, T> {
}
