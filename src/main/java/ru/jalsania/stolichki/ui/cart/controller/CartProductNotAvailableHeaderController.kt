package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Row for the header of the unavailable-products section. The header has no per-item data, so
 * binding leaves the inflated layout as it is.
 */
class CartProductNotAvailableHeaderController : BindableItemController<
    CartEasyAdapterModel.CartNotAvailableHeader,
    CartProductNotAvailableHeaderController.CartProductNotAvailableViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartProductNotAvailableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558899, parent, false)
        // Fails at view-holder creation if the layout lacks the required text view, rather than
        // later on first use.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361958) == null) {
            val resourceName = view.resources.getResourceName(2131361958)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return CartProductNotAvailableViewHolder(view as ConstraintLayout)
    }

    /**
     * Item id comes from hashCode, so two headers with equal hash codes share one id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartNotAvailableHeader) = data.hashCode().toString()

    inner class CartProductNotAvailableViewHolder(view: View) : BindableViewHolder<
        CartEasyAdapterModel.CartNotAvailableHeader>(view) {

        override fun bind(model: CartEasyAdapterModel.CartNotAvailableHeader) {
        }
    }
}
