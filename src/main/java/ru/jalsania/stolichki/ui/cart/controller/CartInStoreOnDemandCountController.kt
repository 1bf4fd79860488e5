/*
 * Renders the in-store and on-demand count row by filling two labels from string resources; bind
 * never reads the bound model's contents.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartInStoreOnDemandCountBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartInStoreOnDemandCountController() :
    BindableItemController<CartEasyAdapterModel.CartInStoreOnDemandCount, CartInStoreOnDemandCountController.CartInStoreOnDemandViewHolder> () {

    override fun getItemId(data: CartEasyAdapterModel.CartInStoreOnDemandCount): String {
        // Every item of this type gets the constant id "0", so the adapter sees any two such rows
        // as the same item.
        return 0.toString()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CartInStoreOnDemandViewHolder(
            binding = RvCartInStoreOnDemandCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CartInStoreOnDemandViewHolder(
        val binding: RvCartInStoreOnDemandCountBinding
    ) : BindableViewHolder<CartEasyAdapterModel.CartInStoreOnDemandCount>(binding.root) {

        override fun bind(model: CartEasyAdapterModel.CartInStoreOnDemandCount) {
            val context = binding.root.context

            // Both labels are formatted with a zero item count
            binding.apply {
                // In getQuantityString the first 0 selects the plural form for a quantity of zero,
                // and the second 0 is the format argument placed into that form. The result is
                // then substituted into the outer cart_in_store_count string.
                titleView.text =
                    context.getString(R.string.cart_in_store_count, context.resources.getQuantityString(R.plurals.catalog_category_products_count, 0, 0))
                // Uses the same plural text as the title, placed into the on-demand title format
                // instead.
                countView.text =
                    context.getString(R.string.cart_on_demand_count_title, context.resources.getQuantityString(R.plurals.catalog_category_products_count, 0, 0))
            }
        }
    }
}
