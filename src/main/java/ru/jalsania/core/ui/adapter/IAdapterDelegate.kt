/*
 * Contract for one row type in a delegating list: decide by item, then create, bind and release
 * holders of type VH.
 */
package ru.jalsania.core.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface IAdapterDelegate<VH : RecyclerView.ViewHolder, T> {

    /**
     * Decides whether this delegate handles the given item.
     */
    fun isForViewType(item: Any): Boolean

    fun onViewRecycled(viewHolder: VH)

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Takes a typed T, while isForViewType receives any object.
     */
    fun onBindViewHolder(holder: VH, item: T)
}
