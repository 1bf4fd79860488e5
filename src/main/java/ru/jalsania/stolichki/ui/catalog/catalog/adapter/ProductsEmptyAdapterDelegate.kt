/*
 * Adapter delegate that displays a static empty-products view for ProductsEmptyHeader items.
 * createViewHolder inflates the layout, confirms its text and image children exist, and wraps the
 * root in a holder with no binding or click handling.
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
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.catalog.data.ProductsEmptyHeader

class ProductsEmptyAdapterDelegate : BaseAdapterDelegate<ProductsEmptyAdapterDelegate.ProductsEmptyViewHolder, ProductsEmptyHeader>() {

    override fun isForViewType(item: Any): Boolean {
        return item is ProductsEmptyHeader
    }

    override fun getLayoutId(): Int = R.layout.view_products_empty

    override fun createViewHolder(view: View): ProductsEmptyViewHolder {
        val itemView = LayoutInflater.from(view.context).inflate(R.layout.view_products_empty, view as ViewGroup, false)
        // Every required child view must be present in the inflated layout
        var missingId = R.id.products_empty_text
        if (ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.products_empty_text) != null) {
            missingId = R.id.products_empty_image
            if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.products_empty_image) != null) {
                // The root is cast to ConstraintLayout, so any other root type throws
                // ClassCastException; the checked children are not kept.
                return ProductsEmptyViewHolder(itemView as ConstraintLayout)
            }
        }
        // missingId names the first view not found; if only the text exists, the message names
        // products_empty_image.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * No bind override is declared here, so binding is left entirely to BaseViewHolder.
     */
    inner class ProductsEmptyViewHolder(view: View) : BaseViewHolder<ProductsEmptyHeader>(view)
}
