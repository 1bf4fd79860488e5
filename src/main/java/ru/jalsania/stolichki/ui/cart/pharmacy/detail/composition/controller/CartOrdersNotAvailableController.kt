/*
 * Shows a fixed notice row for a CartOrdersNotAvailable item, inflated from
 * rv_cart_orders_not_available. bind does nothing, so the row's content comes only from the
 * layout.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartOrdersNotAvailableController :
    BindableItemController<CartEasyAdapterModel.CartOrdersNotAvailable, CartOrdersNotAvailableController.CartNotAllProductsAvailableViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartNotAllProductsAvailableViewHolder {
        // The root must be an AppCompatTextView or the cast throws ClassCastException. A null
        // result from inflate throws NullPointerException with the text "rootView".
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_orders_not_available, parent, false)
            ?: throw NullPointerException("rootView")
        return CartNotAllProductsAvailableViewHolder(
            view = view as AppCompatTextView
        )
    }

    override fun getItemId(data: CartEasyAdapterModel.CartOrdersNotAvailable): Any {
        // The row id is the model's hashCode as a string, so models with equal hash codes are
        // treated as the same row.
        return data.hashCode().toString()
    }

    inner class CartNotAllProductsAvailableViewHolder(view: View) :
        BindableViewHolder<CartEasyAdapterModel.CartOrdersNotAvailable>(view) {
        override fun bind(model: CartEasyAdapterModel.CartOrdersNotAvailable) {

        }
    }
}
