/*
 * Supplies a placeholder row for a cart product while the cart loads. Each bound item sets the
 * row's height from its count, taken as density-independent pixels.
 */
package ru.jalsania.stolichki.ui.cart.controller.loading

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartProductLoadingBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartProductLoadingController :
    BindableItemController<CartEasyAdapterModel.CartListItemLoading, CartProductLoadingController.CartProductLoadingHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartProductLoadingHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_product_loading, parent, false)
        val binding = RvCartProductLoadingBinding.bind(root)
        return CartProductLoadingHolder(binding)
    }

    /**
     * Equal items share an id, because the id is the item's hashCode.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartListItemLoading): Any = data.hashCode()

    inner class CartProductLoadingHolder(val binding: RvCartProductLoadingBinding) :
        BindableViewHolder<CartEasyAdapterModel.CartListItemLoading>(binding.root) {

        override fun bind(data: CartEasyAdapterModel.CartListItemLoading) {
            val layoutParams = binding.root.layoutParams
            // Converts count from dp to pixels using the system display density, not the view's
            // own context. For example, count 120 at density 2.0 gives 240 px, and count 0
            // collapses the row. toInt truncates any fraction.
            layoutParams.height = (data.count * Resources.getSystem().displayMetrics.density).toInt()
            // The params are assigned back and layout is requested, so a recycled holder picks up
            // the new height.
            binding.root.layoutParams = layoutParams
            binding.root.requestLayout()
        }
    }
}
