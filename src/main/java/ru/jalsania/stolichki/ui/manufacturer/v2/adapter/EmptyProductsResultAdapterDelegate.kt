/*
 * Displays a fixed placeholder row for a FilteredProductsEmptyHeader in a delegate-based list. The
 * view holder is built only after checking that the inflated layout has its title, subtitle and
 * image. It fails fast with a NullPointerException naming the first missing one. Binding never
 * changes any view, so the row shows exactly what the layout defines.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader

class EmptyProductsResultAdapterDelegate :
    BaseAdapterDelegate<EmptyProductsResultAdapterDelegate.EmptyProductsResultViewHolder, FilteredProductsEmptyHeader>() {

    override fun isForViewType(item: Any) = item is FilteredProductsEmptyHeader

    override fun getLayoutId() = R.layout.rv_empty_products_result

    override fun createViewHolder(view: View): EmptyProductsResultViewHolder {
        // The passed view is cast to ViewGroup and used only as the parent for layout params.
        // attachToRoot is false, so the list attaches the row itself.
        val root = LayoutInflater.from(view.context)
            .inflate(R.layout.rv_empty_products_result, view as ViewGroup, false)
        // Every required child view of the layout must be present
        var missingId = R.id.empty_products_result_title
        if (ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) != null) {
            missingId = R.id.empty_products_result_subtitle
            if (ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) != null) {
                missingId = R.id.empty_products_result_image
                if (ViewBindings.findChildViewById<ImageView>(root, missingId) != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here.
                    return EmptyProductsResultViewHolder(root as ConstraintLayout)
                }
            }
        }
        // missingId holds the first ID whose lookup failed. For example, if the title is found but
        // the subtitle is not, the message names the subtitle and the image is never checked.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }

    inner class EmptyProductsResultViewHolder(view: View) : BaseViewHolder<FilteredProductsEmptyHeader>(view) {
        /**
         * The body is empty, so every bound header looks the same.
         */
        override fun bind(item: FilteredProductsEmptyHeader) {
        }
    }
}
