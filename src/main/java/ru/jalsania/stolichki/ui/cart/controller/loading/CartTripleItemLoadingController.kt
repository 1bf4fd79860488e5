/*
 * Supplies the loading placeholder for a cart grid item. It inflates rv_triple_cart_item_loading
 * and wraps the root in a holder. bind ignores the item, so every placeholder looks the same.
 */
package ru.jalsania.stolichki.ui.cart.controller.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvTripleCartItemLoadingBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartTripleItemLoadingController :
    BindableItemController<CartEasyAdapterModel.CartGreedItemLoading, CartTripleItemLoadingController.CartTripleItemLoadingHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartTripleItemLoadingHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_triple_cart_item_loading, parent, false)
        return CartTripleItemLoadingHolder(RvTripleCartItemLoadingBinding.bind(root).root)
    }

    /**
     * The id is the item's hashCode, so equal placeholder items get the same id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartGreedItemLoading): Any = data.hashCode()

    inner class CartTripleItemLoadingHolder(itemView: View) :
        BindableViewHolder<CartEasyAdapterModel.CartGreedItemLoading>(itemView) {

        // The layout is static, so nothing in the data needs to reach the view.
        override fun bind(data: CartEasyAdapterModel.CartGreedItemLoading) {
            // Do nothing
        }
    }
}
