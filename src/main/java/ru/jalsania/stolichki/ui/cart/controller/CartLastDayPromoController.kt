/*
 * Supplies the cart's last-day promo list item. createViewHolder takes the view returned for
 * rv_cart_last_promo and confirms that it holds the promo title and body text views. It then wraps
 * the view in a view holder, or throws a NullPointerException that names the first absent view.
 * Each item is identified by the string form of its hashCode.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartLastDayPromoController : BindableItemController<CartEasyAdapterModel.CartLastDayPromo,
        CartLastDayPromoController.CartLastDayPromoViewHolder>() {

    inner class CartLastDayPromoViewHolder(view: View) :
        BindableViewHolder<CartEasyAdapterModel.CartLastDayPromo>(view) {

        override fun bind(data: CartEasyAdapterModel.CartLastDayPromo) {

        }
    }

    override fun getItemId(data: CartEasyAdapterModel.CartLastDayPromo): Any =
        data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): CartLastDayPromoViewHolder {
        val view = com.google.android.material.datepicker.d.n(
            parent, R.layout.rv_cart_last_promo, parent, false
        )
        // The layout must contain every view its binding requires
        var missingId = R.id.cart_last_promo_title_text
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_last_promo_title_text) != null) {
            missingId = R.id.cart_last_promo_body_text
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_last_promo_body_text) != null) {
                // The root must be a ConstraintLayout, otherwise the cast throws
                // ClassCastException.
                return CartLastDayPromoViewHolder(view as ConstraintLayout)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
