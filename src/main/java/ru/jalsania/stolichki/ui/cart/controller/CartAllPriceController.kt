/*
 * Fills the cart's price summary row from a CartAllPrice item: three formatted ruble amounts, a
 * bonus label, a bonus counter and a delivery line chosen by checkout type. createViewHolder
 * inflates the layout, and the holder's init attaches the checkout click once. Each bind then
 * rewrites texts and visibility from the model's cartWithProducts. Bind first resets the views
 * that differ between checkout types and then lets the when block override them, so a recycled
 * holder never keeps another type's state.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.domain.cart.vo.CartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartAllPriceBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartAllPrice
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import java.util.Locale

class CartAllPriceController(
    val onCheckoutClick: () -> Unit,
) : BindableItemController<CartAllPrice, CartAllPriceController.CartCartAllPriceViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartCartAllPriceViewHolder {
        return CartCartAllPriceViewHolder(
            RvCartAllPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemId(data: CartAllPrice): String {
        return data.hashCode().toString()
    }

    inner class CartCartAllPriceViewHolder(
        val binding: RvCartAllPriceBinding
    ) : BindableViewHolder<CartAllPrice>(binding.root) {

        /**
         * Set once per holder rather than in bind, and it reads no model data. discountView is
         * visible only for the two on-demand checkout types, so only they can reach this click.
         */
        init {
            binding.discountView.setOnClickListener { onCheckoutClick() }
        }

        override fun bind(model: CartAllPrice) {
            val cardView = binding.root
            val taxView = binding.taxView
            val bonusView = binding.bonusView
            val totalView = binding.totalView
            val valueView = binding.valueView
            val discountView = binding.discountView

            val price = model.cartWithProducts.price
            val deliveryPrice = model.cartWithProducts.discount
            val deliveryPriceCost = model.cartWithProducts.deliveryPrice
            // Sum of points over all cart items; for example, items with 3 and 5 points give 8.
            // This drives bonusView's text and the visibility of both bonusView and deliveryView.
            val bonusPoints = model.cartWithProducts.items.map { it.points }.sum()

            val bonusPointsLabel = model.cartWithProducts.bonusPoints
            val takeType = model.cartWithProducts.takeType
            // Falls back to an empty string when there is no delivery, so the delivery strings
            // still format, just without a date.
            val deliveryName = model.cartWithProducts.delivery?.dateDelivery.orEmpty()

            val totalPriceText = String.format(
                Locale.ENGLISH,
                "%s %s",
                CartVO.formatPrice(price),
                AndroidUnicodeCharacter.rubleSymbol
            )
            // Despite the variable's name, this is formatted from the cart's discount field, with
            // a leading minus, and shown in titleView.
            val deliveryPriceText = String.format(
                Locale.ENGLISH,
                "- %s %s",
                CartVO.formatPrice(deliveryPrice),
                AndroidUnicodeCharacter.rubleSymbol
            )
            // Formatted from the cart's deliveryPrice field and shown in finalView.
            val finalPriceText = String.format(
                Locale.ENGLISH,
                "%s %s",
                CartVO.formatPrice(deliveryPriceCost),
                AndroidUnicodeCharacter.rubleSymbol
            )

            taxView.text = totalPriceText
            binding.titleView.text = deliveryPriceText
            binding.finalView.text = finalPriceText

            if (bonusPointsLabel > 0 && model.cartWithProducts.isFreeDelivery) {
                // whole amounts use the plural resource, fractional ones the plain label
                totalView.text = if (bonusPointsLabel.toString().endsWith("0")) {
                    cardView.context.resources.getQuantityString(
                        R.plurals.bonus,
                        bonusPointsLabel.toInt(),
                        bonusPointsLabel.toInt()
                    )
                } else {
                    "+ $bonusPointsLabel ${cardView.context.resources.getString(R.string.cart_bonus)}"
                }
            }

            // Set after the text, so when the condition fails the view is hidden and text left
            // from an earlier bind is not shown.
            totalView.isVisible = bonusPointsLabel > 0 && model.cartWithProducts.isFreeDelivery
            binding.deliveryView.isVisible = bonusPoints > 0
            bonusView.isVisible = bonusPoints > 0
            bonusView.text = "+$bonusPoints"
            // These defaults match the simple and only-on-demand types. They must be reset here
            // because the holder may have been bound to an on-demand type before.
            binding.contentLayout.isVisible = false
            discountView.isVisible = false
            valueView.isVisible = true

            // The on-demand types show and write discountView in place of valueView; the simple
            // and only-on-demand types write valueView.
            when (takeType) {
                is CartCheckoutType.CartCheckoutTypePartialOnDemand -> {
                    binding.contentLayout.isVisible = true
                    discountView.isVisible = true
                    valueView.isVisible = false
                    discountView.text = cardView.context.getString(R.string.cart_partial_payment_on_demand, deliveryName)
                }
                is CartCheckoutType.CartCheckoutTypeFullOnDemand -> {
                    binding.contentLayout.isVisible = true
                    discountView.isVisible = true
                    valueView.isVisible = false
                    discountView.text = cardView.context.getString(R.string.cart_full_payment_on_demand, deliveryName)
                }
                is CartCheckoutType.CartCheckoutTypeSimple -> {
                    valueView.text = cardView.context.getString(R.string.cart_simple_delivery, deliveryName)
                }
                is CartCheckoutType.CartCheckoutTypeOnlyOnDemand -> {
                    valueView.text = cardView.context.getString(R.string.cart_simple_delivery, deliveryName)
                }
            }
        }
    }
}
