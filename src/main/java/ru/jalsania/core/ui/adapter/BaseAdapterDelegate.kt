package ru.jalsania.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

abstract class BaseAdapterDelegate<VH : BaseViewHolder<T>, T> : IAdapterDelegate<VH, T> {

    @get:LayoutRes
    abstract val layoutId: Int

    protected abstract fun createViewHolder(view: View): BaseViewHolder<*>

    /**
     * The view is inflated with attachToRoot false, so the RecyclerView attaches it and the
     * parent's layout params still apply.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(group.context).inflate(layoutId, group, false)
        return createViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, data: Any?) {
        bindItem(holder, data)
    }

    /**
     * Override to change binding; the default passes the untyped data straight to holder.bind.
     */
    protected open fun bindItem(holder: BaseViewHolder<*>, data: Any?) {
        holder.bind(data)
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {}

}
