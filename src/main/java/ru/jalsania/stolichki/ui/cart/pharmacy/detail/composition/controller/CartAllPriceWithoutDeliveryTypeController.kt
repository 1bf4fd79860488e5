/*
 * Fills one cart price summary row for a CartAllPrice item: the controller inflates
 * RvCartAllPriceBinding, and the view holder copies amounts and point counts from the model's
 * cartWithProducts into the binding's views. Each money value goes through CartVO.formatPrice and
 * gets a space and the ruble symbol appended. Point counts are shown with a leading plus, and
 * their views are hidden when the count or condition does not apply.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.Locale
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.model.domain.cart.vo.CartVO
import ru.jalsania.stolichki.databinding.RvCartAllPriceBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartAllPriceWithoutDeliveryTypeController :
    BindableItemController<CartEasyAdapterModel.CartAllPrice, CartAllPriceWithoutDeliveryTypeController.CartCartAllPriceViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartCartAllPriceViewHolder {
        return CartCartAllPriceViewHolder(
            binding = RvCartAllPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id is the string form of the model's hashCode, so whether two items count as the same
     * row depends entirely on how CartAllPrice implements hashCode.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartAllPrice): Any {
        return data.hashCode().toString()
    }

    inner class CartCartAllPriceViewHolder(
        val binding: RvCartAllPriceBinding,
    ) : BindableViewHolder<CartEasyAdapterModel.CartAllPrice>(binding.root) {
        override fun bind(model: CartEasyAdapterModel.CartAllPrice) {
            val cartWithProducts = model.cartWithProducts
            // contentLayout is hidden on every bind, whatever the data holds.
            binding.contentLayout.visibility = View.GONE
            binding.taxView.text = String.format(
                Locale.ENGLISH, "%s %s",
                CartVO.formatPrice(cartWithProducts.price),
                AndroidUnicodeCharacter.rubleSymbol,
            )

            // The discount gets a leading "- " in front of the formatted amount and the ruble
            // symbol.
            binding.titleView.text = "- " + String.format(
                Locale.ENGLISH, "%s %s",
                CartVO.formatPrice(cartWithProducts.discount),
                AndroidUnicodeCharacter.rubleSymbol,
            )
            binding.finalView.text = String.format(
                Locale.ENGLISH, "%s %s",
                CartVO.formatPrice(cartWithProducts.deliveryPrice),
                AndroidUnicodeCharacter.rubleSymbol,
            )
            val bonusPoints = cartWithProducts.bonusPoints
            // Shown only when bonus points are positive and delivery is free. The text is still
            // set while hidden, so with 0 points the view holds "+0".
            binding.totalView.isVisible = bonusPoints > 0 && cartWithProducts.isFreeDelivery
            binding.totalView.text = "+$bonusPoints"

            // Sums points over all items, so items with points 3 and 5 give 8, shown as "+8". An
            // empty item list gives 0 and hides both deliveryView and bonusView.
            val subtotalPoints = cartWithProducts.items.map { it.points }.sum()
            binding.deliveryView.isVisible = subtotalPoints > 0
            binding.bonusView.isVisible = subtotalPoints > 0
            binding.bonusView.text = "+$subtotalPoints"
        }
    }
}
