/*
 * Adapter delegate that shows a fixed empty-result block for FilteredProductsEmptyHeader items and
 * sends taps on its text to the onClick callback given at construction. isForViewType picks the
 * item, and createViewHolder inflates the layout and checks its required children before building
 * a binding. bindItem or rebindItem then attach the click listener. The companion equality treats
 * every pair of headers as identical in both identity and content.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.LayoutFilteredResultEmptyBinding
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader

class FilteredProductsEmptyAdapterDelegate(
    val onClick: () -> Unit,
) : BaseAdapterDelegate<FilteredProductsEmptyAdapterDelegate.FilteredProductsEmptyViewHolder, FilteredProductsEmptyHeader>() {

    companion object : Equality<FilteredProductsEmptyHeader> {
        override val contentEquality: EqualityFunction<FilteredProductsEmptyHeader>
            get() = object : EqualityFunction<FilteredProductsEmptyHeader> {
                override fun equal(a: FilteredProductsEmptyHeader, b: FilteredProductsEmptyHeader): Boolean {
                    // Compares a class literal with itself, so any two headers count as equal in
                    // content.
                    return FilteredProductsEmptyHeader::class.java == FilteredProductsEmptyHeader::class.java
                }
            }

        override val identityEquality: EqualityFunction<FilteredProductsEmptyHeader>
            get() = object : EqualityFunction<FilteredProductsEmptyHeader> {
                // Every pair of headers counts as the same item.
                override fun equal(a: FilteredProductsEmptyHeader, b: FilteredProductsEmptyHeader) = true
            }
    }

    override fun isForViewType(item: Any): Boolean {
        return item is FilteredProductsEmptyHeader
    }

    override fun getLayoutId(): Int = R.layout.layout_filtered_result_empty

    override fun createViewHolder(view: View): FilteredProductsEmptyViewHolder {
        // The passed view is cast to ViewGroup to serve as parent for layout params without
        // attaching, so a non-group view throws ClassCastException.
        val itemView = LayoutInflater.from(view.context).inflate(R.layout.layout_filtered_result_empty, view as ViewGroup, false)
        // Every required child view must be present in the inflated layout
        var missingId = R.id.text_view
        // missingId is set before each lookup, so after a failed lookup it holds the first absent
        // id; if text_view exists but the hint does not, it names filtered_result_empty_hint.
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.text_view)
        if (textView != null) {
            missingId = R.id.filtered_result_empty_hint
            if (ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.filtered_result_empty_hint) != null) {
                missingId = R.id.products_empty_text
                if (ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.products_empty_text) != null) {
                    missingId = R.id.products_empty_image
                    if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.products_empty_image) != null) {
                        // The root must be a ConstraintLayout or the cast throws; only textView is
                        // passed on, and the other three views are checked for presence only.
                        val binding = LayoutFilteredResultEmptyBinding(itemView as ConstraintLayout, textView)
                        return FilteredProductsEmptyViewHolder(binding)
                    }
                }
            }
        }
        // getResourceName gives the package-qualified id name used in the exception message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: FilteredProductsEmptyViewHolder, item: FilteredProductsEmptyHeader) {
        holder.bind(item)
        // Setting the listener on each bind replaces the previous one; the callback gets no item.
        holder.binding.textView.setOnClickListener { onClick() }
    }

    /**
     * Does exactly what bindItem does.
     */
    fun rebindItem(holder: FilteredProductsEmptyViewHolder, item: FilteredProductsEmptyHeader) {
        holder.bind(item)
        holder.binding.textView.setOnClickListener { onClick() }
    }

    inner class FilteredProductsEmptyViewHolder(val binding: LayoutFilteredResultEmptyBinding) :
        BaseViewHolder<FilteredProductsEmptyHeader>(binding.root) {

        /**
         * Nothing from the header is shown, so binding does no work.
         */
        override fun bind(item: FilteredProductsEmptyHeader) = Unit
    }
}
