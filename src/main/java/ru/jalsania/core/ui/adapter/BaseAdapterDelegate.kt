package ru.jalsania.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

abstract class BaseAdapterDelegate<VH : BaseViewHolder<T>, T> : IAdapterDelegate<VH, T> {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns this delegate's VH; an override may declare it as any BaseViewHolder.
     */
    abstract fun createViewHolder(view: View): BaseViewHolder<*>

    /**
     * The view is inflated with attachToRoot false, so the RecyclerView attaches it and the
     * parent's layout params still apply.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(group.context).inflate(getLayoutId(), group, false)
        @Suppress("UNCHECKED_CAST")
        return createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, data: T) {
        bindItem(holder, data)
    }

    /**
     * Override to change binding; the default passes the data straight to holder.bind.
     */
    protected open fun bindItem(holder: VH, data: T) {
        holder.bind(data)
    }

    override fun onViewRecycled(holder: VH) {}

}
