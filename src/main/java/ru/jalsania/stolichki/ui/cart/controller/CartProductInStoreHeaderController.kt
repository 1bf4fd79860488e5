/*
 * Shows a fixed header for the in-store part of the cart. The holder keeps only the root view of
 * the inflated layout, and bind sets nothing, so every such header looks the same whatever its
 * model holds.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvCartProductInStoreHeaderItemBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartProductInStoreHeaderController : BindableItemController<CartEasyAdapterModel.CartInStoreHeader,
        CartProductInStoreHeaderController.CartInStoreHeaderViewHolder>() {

    /**
     * The id is the model's hash code as a string, so headers with equal hashes share one id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartInStoreHeader): Any = data.hashCode().toString()

    /**
     * Only the root view is passed on, so the holder keeps no reference to the binding.
     */
    override fun createViewHolder(parent: ViewGroup): CartInStoreHeaderViewHolder =
            CartInStoreHeaderViewHolder(
                    RvCartProductInStoreHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )

    inner class CartInStoreHeaderViewHolder(
            view: View
    ) : BindableViewHolder<CartEasyAdapterModel.CartInStoreHeader>(view) {

        // Left empty because the layout shows static content that needs no data from the model.
        override fun bind(model: CartEasyAdapterModel.CartInStoreHeader) {
        }
    }
}
