/*
 * Supplies the cart message list item from rv_cart_message, whose layout must contain a message
 * text view and a message icon. createViewHolder checks the text first and then the icon, and
 * wraps the view in a view holder only when both are found. An absent view ends in a
 * NullPointerException that carries that view's resource name.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartMessageController : BindableItemController<CartEasyAdapterModel.CartMessage,
        CartMessageController.CartMessageViewHolder>() {

    inner class CartMessageViewHolder(view: View) :
        BindableViewHolder<CartEasyAdapterModel.CartMessage>(view) {
        override fun bind(model: CartEasyAdapterModel.CartMessage) {

        }
    }

    override fun getItemId(data: CartEasyAdapterModel.CartMessage): Any {
        throw NullPointerException()
    }

    override fun createViewHolder(parent: ViewGroup): CartMessageViewHolder {
        val view = com.google.android.material.datepicker.d.o(
            parent, "parent", R.layout.rv_cart_message, parent, false
        )
        // The layout must contain every view its binding requires
        var missingId = R.id.cart_message_text
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_message_text) != null) {
            missingId = R.id.cart_message_icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cart_message_icon) != null) {
                // This cast requires the layout root to be a ConstraintLayout and throws
                // ClassCastException otherwise.
                return CartMessageViewHolder(view as ConstraintLayout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
