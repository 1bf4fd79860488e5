/*
 * Draws the empty-result row for the WrongFiltersView marker, colors the tail of its message and
 * calls onResetClick when the message is tapped. There is no per-item data, so binding only styles
 * the text and sets the listener.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.empty

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvWrongFiltersBinding

class WrongFiltersAdapterDelegate(
    val onResetClick: () -> Unit,
) : BaseAdapterDelegate<WrongFiltersAdapterDelegate.WrongFiltersViewHolder, WrongFiltersView>() {

    override fun getLayoutId(): Int = R.layout.rv_wrong_filters

    override fun isForViewType(item: Any): Boolean = item is WrongFiltersView

    override fun createViewHolder(itemView: View): BaseViewHolder<WrongFiltersView> {
        // A new binding is inflated with itemView as parent but not attached to it, and the holder
        // wraps binding.root rather than itemView; the cast throws if itemView is not a ViewGroup.
        val binding = RvWrongFiltersBinding.inflate(LayoutInflater.from(itemView.context), itemView as ViewGroup, false)
        return WrongFiltersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WrongFiltersViewHolder, item: WrongFiltersView) {
        holder.binding.messageText.apply {
            // Highlights the trailing "clear" part of the message
            val span = SpannableString(text).apply {
                // The colored range is measured on the resource strings, not on the text shown:
                // with a 30-character full message and an 8-character clear part it covers
                // characters 22 to 30. This needs the displayed text to be at least as long as the
                // full message string, or setSpan throws.
                setSpan(
                    ForegroundColorSpan(holder.itemView.resources.getColor(R.color.colorInitial)),
                    holder.itemView.resources.getString(R.string.products_wrong_filters).length -
                            holder.itemView.resources.getString(R.string.products_wrong_filters_clear).length,
                    holder.itemView.resources.getString(R.string.products_wrong_filters).length,
                    0,
                )
            }
            // Each bind rebuilds the span from whatever text is already in the view and assigns it
            // back.
            text = span

            setOnClickListener { onResetClick() }
        }
    }

    class WrongFiltersViewHolder(
        val binding: RvWrongFiltersBinding,
    ) : BaseViewHolder<WrongFiltersView>(binding.root)
}
