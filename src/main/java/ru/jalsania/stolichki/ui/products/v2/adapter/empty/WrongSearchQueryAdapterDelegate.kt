/*
 * Draws the empty-result row for the WrongSearchQueryView marker and calls onClick when its
 * message is tapped. The layout id comes from getLayoutId, and the holder's own binding is
 * inflated from the item view's context, so the row carries no data beyond its fixed layout.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.empty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvWrongSearchQueryBinding

class WrongSearchQueryAdapterDelegate(
    val onClick: () -> Unit,
) : BaseAdapterDelegate<WrongSearchQueryAdapterDelegate.WrongSearchQueryViewHolder, WrongSearchQueryView>() {

    override fun getLayoutId(): Int = R.layout.rv_wrong_search_query

    override fun isForViewType(item: Any): Boolean = item is WrongSearchQueryView

    override fun createViewHolder(itemView: View): BaseViewHolder<WrongSearchQueryView> {
        // The cast to ViewGroup throws if itemView is not one; the binding is not attached to
        // itemView.
        val binding = RvWrongSearchQueryBinding.inflate(LayoutInflater.from(itemView.context), itemView as ViewGroup, false)
        return WrongSearchQueryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WrongSearchQueryViewHolder, item: WrongSearchQueryView) {
        // Nothing is bound from the item, since the marker holds no data; each bind only replaces
        // the message listener.
        holder.binding.messageText.setOnClickListener { onClick() }
    }

    class WrongSearchQueryViewHolder(
        val binding: RvWrongSearchQueryBinding,
    ) : BaseViewHolder<WrongSearchQueryView>(binding.root)
}
