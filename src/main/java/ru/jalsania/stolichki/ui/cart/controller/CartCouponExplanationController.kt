/*
 * Inflates a fixed coupon explanation layout and keeps only its root view in the holder, since no
 * child view is touched after inflation.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.databinding.RvCartCouponExplanationBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartCouponExplanationController : BindableItemController<CartEasyAdapterModel.CartCouponExplanation, CartCouponExplanationController.CartCouponExplanationViewHolder>() {

    override fun getItemId(data: CartEasyAdapterModel.CartCouponExplanation): String {
        // The id is the model's own hashCode, so whether two explanation rows count as the same
        // item depends on CartCouponExplanation's equals and hashCode.
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CartCouponExplanationViewHolder(
            virtualCouponBinding = RvCartCouponExplanationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ).root
        )
    }

    inner class CartCouponExplanationViewHolder(
        virtualCouponBinding: View
    ) : BindableViewHolder<CartEasyAdapterModel.CartCouponExplanation>(virtualCouponBinding) {

        /**
         * Here the parameter is nullable, unlike the CartEmpty bind override, and it is ignored
         * either way.
         */
        override fun bind(data: CartEasyAdapterModel.CartCouponExplanation?) {
            // Static content, nothing to bind
        }
    }
}
