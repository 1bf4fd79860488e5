/*
 * Supplies a cart list row built from rv_cart_no_subtotal and held through the generated
 * RvCartNoSubtotalBinding. createViewHolder requires the divider_view child and builds the binding
 * by hand from the root and that divider. Each bind then styles the divider with shape_divider and
 * paints the root with the cart_subtotal_plain_background color. Items are identified by the
 * string form of their hashCode.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartNoSubtotalBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartNoSubtotalController : BindableItemController<CartEasyAdapterModel.CartNoSubtotal,
        CartNoSubtotalController.CartNoSubtotalViewHolder>() {

    inner class CartNoSubtotalViewHolder(val binding: RvCartNoSubtotalBinding) :
        BindableViewHolder<CartEasyAdapterModel.CartNoSubtotal>(binding.root) {
        override fun bind(model: CartEasyAdapterModel.CartNoSubtotal) {
            // Both backgrounds are applied on every bind rather than once at creation. As a
            // result, every bind leaves the row with these two backgrounds, whatever was set on it
            // before.
            binding.dividerView.setBackgroundResource(R.drawable.shape_divider)
            // ContextCompat.getColor resolves the color resource to an int through the row's own
            // context, so resource qualifiers of that context apply.
            ContextCompat.getColor(binding.root.context, R.color.cart_subtotal_plain_background).run {
                binding.root.setBackgroundColor(this)
            }
        }
    }

    override fun getItemId(data: CartEasyAdapterModel.CartNoSubtotal): Any =
        data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): CartNoSubtotalViewHolder {
        val view = com.google.android.material.datepicker.d.n(
            parent, R.layout.rv_cart_no_subtotal, parent, false
        )
        // Only the divider is looked up, because it is the single child the binding constructor
        // takes. If it is absent, the error names divider_view.
        val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.divider_view)
            )
        // The binding is constructed directly with the root cast to ConstraintLayout. A root of
        // any other type throws ClassCastException.
        return CartNoSubtotalViewHolder(
            RvCartNoSubtotalBinding(view as ConstraintLayout, dividerView)
        )
    }
}
