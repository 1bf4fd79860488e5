/*
 * Supplies the cart list's loading header row. createViewHolder inflates rv_cart_loading_title and
 * wraps its root in a holder whose bind reads nothing, so the layout alone sets what is shown.
 */
package ru.jalsania.stolichki.ui.cart.controller.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartLoadingTitleBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartLoadingTitleController :
    BindableItemController<CartEasyAdapterModel.CartLoadingTitle, CartLoadingTitleController.CartLoadingTitleViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartLoadingTitleViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_loading_title, parent, false)
        return CartLoadingTitleViewHolder(RvCartLoadingTitleBinding.bind(root).root)
    }

    /**
     * The id is the item's hashCode as text. A null item yields "0", because Kotlin's hashCode on
     * null returns 0.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartLoadingTitle?): String =
        data.hashCode().toString()

    inner class CartLoadingTitleViewHolder(itemView: View) :
        BindableViewHolder<CartEasyAdapterModel.CartLoadingTitle>(itemView) {

        // Left empty because the header shows no per-item data.
        override fun bind(data: CartEasyAdapterModel.CartLoadingTitle?) {
        }
    }
}
