/*
 * Renders a cart subtotal row whose colors follow the model's indicator. bind first maps the
 * indicator to a text and background color pair, then styles the indicator strip, the row
 * background and both text views, and last shows the subtotal. NotAvailable and None look the
 * same, since they share colors and strip treatment.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartSubtotalBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartProductIndicator
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartSubtotalController : BindableItemController<CartEasyAdapterModel.CartSubtotal, CartSubtotalController.CartSubtotalViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartSubtotalViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_subtotal, parent, false)
        val binding = RvCartSubtotalBinding.bind(itemView)
        return CartSubtotalViewHolder(binding)
    }

    override fun getItemId(data: CartEasyAdapterModel.CartSubtotal) = data.hashCode().toString()

    inner class CartSubtotalViewHolder(val binding: RvCartSubtotalBinding) : BindableViewHolder<
        CartEasyAdapterModel.CartSubtotal>(binding.root) {

        override fun bind(data: CartEasyAdapterModel.CartSubtotal) {
            // This when is an expression without else, so Kotlin makes it cover every indicator
            // subtype; a new subtype needs its own color pair here before the code compiles.
            val subtotalColors = when (data.indicator) {
                is CartProductIndicator.Delivery -> Pair(R.color.cart_subtotal_delivery_text, R.color.cart_subtotal_delivery_background)
                is CartProductIndicator.InStore -> Pair(R.color.cart_subtotal_in_store_text, R.color.cart_subtotal_in_store_background)
                is CartProductIndicator.NotAvailable -> Pair(R.color.cart_subtotal_not_available_text, R.color.cart_subtotal_plain_background)
                is CartProductIndicator.None -> Pair(R.color.cart_subtotal_not_available_text, R.color.cart_subtotal_plain_background)
            }
            val textColor = subtotalColors.first
            val indicatorColor = subtotalColors.second

            // InStore and Delivery get their own drawables, so their background color reaches only
            // the row; NotAvailable and None paint the strip with the plain background color, the
            // same as the row.
            when (data.indicator) {
                is CartProductIndicator.InStore -> binding.indicatorView.setBackgroundResource(R.drawable.cart_indicator_in_store)
                is CartProductIndicator.Delivery -> binding.indicatorView.setBackgroundResource(R.drawable.cart_indicator_delivery)
                is CartProductIndicator.NotAvailable -> binding.indicatorView.setBackgroundColor(ContextCompat.getColor(itemView.context, indicatorColor))
                is CartProductIndicator.None -> binding.indicatorView.setBackgroundColor(ContextCompat.getColor(itemView.context, indicatorColor))
            }
            // Example: Delivery gives both text views the delivery text color, the row the
            // delivery background, and the strip the delivery drawable.
            binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, indicatorColor))
            binding.labelText.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            binding.valueText.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            // The subtotal is shown as given, with no formatting applied here.
            binding.valueText.text = data.subtotal
        }
    }
}
