/*
 * Shows a fixed notice row for a CartNotAllProductsAvailable item. The view comes entirely from
 * the rv_cart_not_all_products_available layout, and bind ignores the model, so the row never
 * changes with data.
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

class CartNotAllProductsAvailableController :
    BindableItemController<CartEasyAdapterModel.CartNotAllProductsAvailable, CartNotAllProductsAvailableController.CartNotAllProductsAvailableViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartNotAllProductsAvailableViewHolder {
        // The layout root is cast to AppCompatTextView, so a root of another view type makes this
        // throw ClassCastException. A null inflate result throws NullPointerException instead.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_not_all_products_available, parent, false)
            ?: throw NullPointerException("rootView")
        return CartNotAllProductsAvailableViewHolder(
            view = view as AppCompatTextView
        )
    }

    override fun getItemId(data: CartEasyAdapterModel.CartNotAllProductsAvailable): Any {
        // The row id is the model's hashCode as text.
        return data.hashCode().toString()
    }

    inner class CartNotAllProductsAvailableViewHolder(view: View) :
        BindableViewHolder<CartEasyAdapterModel.CartNotAllProductsAvailable>(view) {
        override fun bind(model: CartEasyAdapterModel.CartNotAllProductsAvailable) {

        }
    }
}
