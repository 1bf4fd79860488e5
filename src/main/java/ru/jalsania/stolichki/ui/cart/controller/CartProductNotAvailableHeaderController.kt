/*
 * Supplies the adapter row for the header above unavailable cart products. createViewHolder
 * inflates a fixed layout, checks that it holds the title text view, and wraps it in a holder
 * whose bind leaves the view untouched, so the header shows only what the layout itself defines.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartProductNotAvailableHeaderController : BindableItemController<
    CartEasyAdapterModel.CartNotAvailableHeader,
    CartProductNotAvailableHeaderController.CartProductNotAvailableViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartProductNotAvailableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_cart_product_not_available_header_item, parent, false)
        // Fails at creation with the resource name in the message if the layout lacks its title
        // view, instead of letting a header without a title reach the list.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.not_available_title_text) == null) {
            val resourceName = view.resources.getResourceName(R.id.not_available_title_text)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the inflated layout's root to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        return CartProductNotAvailableViewHolder(view as ConstraintLayout)
    }

    /**
     * The id is the header model's hashCode turned into text.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartNotAvailableHeader) = data.hashCode().toString()

    inner class CartProductNotAvailableViewHolder(view: View) : BindableViewHolder<
        CartEasyAdapterModel.CartNotAvailableHeader>(view) {

        // Nothing here reads the model, so rebinding a recycled holder changes nothing on screen.
        override fun bind(model: CartEasyAdapterModel.CartNotAvailableHeader) {
        }
    }
}
