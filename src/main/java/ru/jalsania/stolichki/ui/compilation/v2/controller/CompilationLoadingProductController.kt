/*
 * Supplies the placeholder tile for loading items in an easyadapter list. createViewHolder
 * inflates the loading tile layout, checks that each of its six child views can be found, and
 * wraps the layout in a holder whose bind does nothing. getItemId keys placeholders by their
 * fakeId so several loading tiles can sit in the list as separate items.
 */
package ru.jalsania.stolichki.ui.compilation.v2.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CompilationLoadingProductController :
    BindableItemController<ProductData.LoadingProduct, CompilationLoadingProductController.Holder>() {

    inner class Holder(
        view: View,
    ) : BindableViewHolder<ProductData.LoadingProduct>(view) {

        override fun bind(data: ProductData.LoadingProduct) {
            // The loading placeholder has nothing to bind
        }
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_product_loading_tile, parent, false)
        // Every view of the placeholder layout is required
        var missingId = R.id.product_loading_name
        // missingId is advanced just before each lookup, so when a lookup fails it names the first
        // absent view in the order name, image, card, price, old price, button; if only the card
        // is absent, the chain stops with missingId = product_loading_card.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.product_loading_name) != null) {
            missingId = R.id.product_loading_image
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.product_loading_image) != null) {
                missingId = R.id.product_loading_card
                if (ViewBindings.findChildViewById<CardView>(view, R.id.product_loading_card) != null) {
                    missingId = R.id.product_loading_price
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.product_loading_price) != null) {
                        missingId = R.id.product_loading_old_price
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.product_loading_old_price) != null) {
                            missingId = R.id.product_loading_button
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.product_loading_button) != null) {
                                // The cast requires the layout root to be a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                return Holder(view as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message gives the full resource
        // name of that view.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * A null item maps to id 0.
     */
    override fun getItemId(data: ProductData.LoadingProduct?): Any = data?.fakeId ?: 0

}
