/*
 * Shows the header of a delivery group in the cart list. The title includes the group's date, or
 * uses a separate text when the date is empty. Each item's id comes from the date's hash code.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartProductOnDemandHeaderItemBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartProductDeliveryHeaderController : BindableItemController<CartEasyAdapterModel.CartDeliveryHeader,
        CartProductDeliveryHeaderController.CartProductDeliveryHeaderViewHolder>() {

    /**
     * The id comes from the date alone, so two headers with the same date get the same id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartDeliveryHeader): Any = data.date.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): CartProductDeliveryHeaderViewHolder =
            CartProductDeliveryHeaderViewHolder(
                    RvCartProductOnDemandHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    inner class CartProductDeliveryHeaderViewHolder(
            private val binding: RvCartProductOnDemandHeaderItemBinding)
        : BindableViewHolder<CartEasyAdapterModel.CartDeliveryHeader>(binding.root) {

        override fun bind(model: CartEasyAdapterModel.CartDeliveryHeader) = with(binding) {
            // The empty-date check picks the fallback string, and a non-empty date is put into the
            // header format string.
            titleText.text = if ( model.date.isNotEmpty() ) {
                itemView.context.getString(R.string.cart_product_delivery_header, model.date)
            } else {
                itemView.context.getString(R.string.cart_product_delivery_header_empty_date)
            }
        }
    }
}
