/*
 * Renders one cart coupon row in two modes: an empty placeholder when the coupon has neither a
 * number nor a description, or the filled coupon with its number, description, active mark and
 * action button. The button listener is wired once per holder and calls onCouponClick. The
 * placeholder tap is rewired on every bind, so it reports the coupon currently bound.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.model.domain.cart.vo.CartCouponVO
import ru.jalsania.stolichki.databinding.RvCartCouponBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartCouponController(
    val onCouponClick: () -> Unit,
    val onCouponSelected: (CartCouponVO) -> Unit
) : BindableItemController<CartEasyAdapterModel.CartCoupon, CartCouponController.CartCouponViewHolder>() {

    /**
     * The id comes from cartCoupon's hashCode, so rows whose coupons hash alike share an id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartCoupon): String {
        return data.cartCoupon.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): CartCouponViewHolder {
        return CartCouponViewHolder(
            binding = RvCartCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CartCouponViewHolder(
        val binding: RvCartCouponBinding
    ) : BindableViewHolder<CartEasyAdapterModel.CartCoupon>(binding.root) {

        init {
            binding.button.setOnClickListener { onCouponClick() }
        }

        override fun bind(model: CartEasyAdapterModel.CartCoupon) {
            val view = binding.emptyView
            val button = binding.button
            val activeView = binding.activeMark
            val descriptionView = binding.descriptionView
            val numberView = binding.numberView

            // Set in bind rather than init because the lambda captures this model's coupon, and a
            // holder is reused for other items.
            view.setOnClickListener { onCouponSelected(model.cartCoupon) }

            val cartCoupon = model.cartCoupon
            val number = cartCoupon.number
            val description = cartCoupon.description

            // Example: when the number and the description are both empty, only the placeholder
            // shows; an empty number with a non-empty description still takes the filled branch
            // and shows a blank number.
            if (number.isEmpty() && description.isEmpty()) {
                view.visibility = View.VISIBLE
                numberView.visibility = View.GONE
                descriptionView.visibility = View.GONE
                activeView.visibility = View.GONE
                button.visibility = View.GONE
            } else {
                view.visibility = View.GONE
                numberView.visibility = View.VISIBLE
                descriptionView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the mark's space in the layout when the coupon
                // is inactive.
                activeView.visibility = if (cartCoupon.isActive) View.VISIBLE else View.INVISIBLE
                button.visibility = View.VISIBLE
                numberView.text = number
                descriptionView.text = description
            }
        }
    }
}
