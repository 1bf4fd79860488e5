/*
 * Supplies the cart's internet connection warning header as an EasyAdapter list item.
 * createViewHolder takes the view returned for rv_cart_no_internet_warning_header and checks that
 * it holds the warning icon, the title text and the body text. It then wraps that view in a view
 * holder, and any absent view ends in a NullPointerException that carries its resource name. Each
 * warning is identified by the string form of its hashCode.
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

class CartInternetConnectionWarningController :
    BindableItemController<CartEasyAdapterModel.CartInternetConnectionWarning,
            CartInternetConnectionWarningController.CartInternetConnectionViewHolder>() {

    inner class CartInternetConnectionViewHolder(view: View) :
        BindableViewHolder<CartEasyAdapterModel.CartInternetConnectionWarning>(view) {
        override fun bind(warning: CartEasyAdapterModel.CartInternetConnectionWarning?) {

        }
    }

    /**
     * The id is a string, so a warning whose hashCode is 42 gets the id "42". Warnings with equal
     * hash codes therefore share one id.
     */
    override fun getItemId(warning: CartEasyAdapterModel.CartInternetConnectionWarning): Any =
        warning.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): CartInternetConnectionViewHolder {
        val view = com.google.android.material.datepicker.d.n(
            parent, R.layout.rv_cart_no_internet_warning_header, parent, false
        )
        // The layout must contain every view its binding requires
        var missingId = R.id.cart_warning_icon
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cart_warning_icon) != null) {
            missingId = R.id.cart_warning_title_text
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_warning_title_text) != null) {
                missingId = R.id.cart_warning_body_text
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_warning_body_text) != null) {
                    // The cast assumes the layout's root is a ConstraintLayout. Any other root
                    // type throws ClassCastException here.
                    return CartInternetConnectionViewHolder(view as ConstraintLayout)
                }
            }
        }
        // getResourceName gives the full resource name of the id, which makes the message
        // readable.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
