/*
 * Generic over a holder type and an item type, yet declares no methods.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite;

import androidx.recyclerview.widget.RecyclerView;

public interface IDelegateAdapter<VH extends RecyclerView.ViewHolder, T> {
}
