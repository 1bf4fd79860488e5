package ru.jalsania.core.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface IAdapterDelegate<in VH : RecyclerView.ViewHolder, in T> {

    /**
     * Decides whether this delegate handles the given item; null items reach it too.
     */
    fun isForViewType(item: Any?): Boolean

    fun onViewRecycled(viewHolder: BaseViewHolder<*>)

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    fun onBindViewHolder(holder: BaseViewHolder<*>, item: Any?)
}
