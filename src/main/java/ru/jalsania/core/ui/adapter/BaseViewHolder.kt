package ru.jalsania.core.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<D> constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Takes Any?, so subclasses must cast data themselves. The default ignores it.
     */
    open fun bind(data: Any?) {
    }
}
