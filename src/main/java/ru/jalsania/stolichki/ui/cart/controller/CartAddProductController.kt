/*
 * Binds a cart row that only wires up clicks. It never reads the bound item's data. Each press is
 * forwarded to one of four callbacks from the owning screen, and the second button is shown or
 * hidden by the constructor flag.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartAddProductBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartAddProduct
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartAddProductController(
    private val onAddClick: () -> Unit,
    private val onRemoveClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val showAddButton: Boolean,
) : BindableItemController<CartAddProduct, CartAddProductController.CartAddProductHeaderViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartAddProductHeaderViewHolder {
        val binding = RvCartAddProductBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_cart_add_product, parent, false)
        )
        return CartAddProductHeaderViewHolder(binding)
    }

    inner class CartAddProductHeaderViewHolder(
        val binding: RvCartAddProductBinding
    ) : BindableViewHolder<CartAddProduct>(binding.root) {

        override fun bind(model: CartAddProduct) {
            binding.buttonTwo.isVisible = showAddButton

            // Listeners are replaced on every bind. The root, buttonOne, buttonTwo and titleView
            // call the info, remove, add and delete callbacks in that order, and none of them
            // passes any data.
            binding.root.setOnClickListener { onInfoClick() }
            binding.buttonOne.setOnClickListener { onRemoveClick() }
            binding.buttonTwo.setOnClickListener { onAddClick() }
            binding.titleView.setOnClickListener { onDeleteClick() }
        }
    }

    override fun getItemId(data: CartAddProduct): String {
        // The item id is the data's hash code as text, so two items with equal hashes get the same
        // id.
        return data.hashCode().toString()
    }
}
