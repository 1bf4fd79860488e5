/*
 * Renders the empty-cart row, whose only behaviour is forwarding a tap on the cartEmpty view to
 * onButtonClick. The binding lives only inside createViewHolder; the holder receives just its root
 * view.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.databinding.RvCartEmptyBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartEmptyController(
    val onButtonClick: () -> Unit
) : BindableItemController<CartEasyAdapterModel.CartEmpty, CartEmptyController.CartEmptyViewHolder>() {

    override fun getItemId(data: CartEasyAdapterModel.CartEmpty): String {
        // Ids come from the model's hashCode, so empty-cart models with equal hash codes share one
        // id.
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cartEmptyBinding = RvCartEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartEmptyViewHolder(cartEmptyBinding.root)
            .also {
                // The listener is attached once at creation, because onButtonClick needs no item
                // data and bind does nothing.
                cartEmptyBinding.cartEmpty.setOnClickListener { onButtonClick() }
            }
    }

    inner class CartEmptyViewHolder(
        cartEmpty: View
    ) : BindableViewHolder<CartEasyAdapterModel.CartEmpty>(cartEmpty) {

        override fun bind(data: CartEasyAdapterModel.CartEmpty) {
            // nothing to bind
        }
    }
}
