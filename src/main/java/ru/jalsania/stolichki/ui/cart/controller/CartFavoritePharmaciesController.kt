/*
 * Renders a favourite pharmacy row from a PharmacyCartVO, showing its address and reporting taps
 * on the whole row through onPharmacyClick. Its item type is PharmacyCartVO rather than a
 * CartEasyAdapterModel subtype, so CartControllerProvider has no branch for it.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.databinding.RvCartFavoriteBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartFavoritePharmaciesController(
    val onPharmacyClick: (PharmacyCartVO) -> Unit
) : BindableItemController<PharmacyCartVO, CartFavoritePharmaciesController.CartFavoriteViewHolder>() {

    override fun getItemId(data: PharmacyCartVO?): String {
        // Kotlin's hashCode on a null receiver returns 0, so a null item gets the id "0".
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CartFavoriteViewHolder(
            binding = RvCartFavoriteBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    inner class CartFavoriteViewHolder(
        val binding: RvCartFavoriteBinding
    ) : BindableViewHolder<PharmacyCartVO>(binding.root) {

        override fun bind(data: PharmacyCartVO) {
            binding.apply {
                val pharmacy = data
                textView.text = pharmacy.address
                // Rewired on each bind because the lambda captures the bound pharmacy, and the
                // holder may be reused for another one.
                root.setOnClickListener { onPharmacyClick(pharmacy) }
            }
        }
    }
}
