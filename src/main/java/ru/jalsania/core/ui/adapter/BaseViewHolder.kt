/*
 * Holder base whose bind does nothing, so subclasses override it to show their item.
 */
package ru.jalsania.core.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<D> constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default ignores the item.
     */
    open fun bind(item: D) {
    }
}
