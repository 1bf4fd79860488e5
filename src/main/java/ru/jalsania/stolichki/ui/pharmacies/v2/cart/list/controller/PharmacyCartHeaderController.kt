/*
 * Defines how a header row of the cart list is built and bound. The easy adapter calls
 * createViewHolder to inflate the header layout and then bind for each Header item. getItemId keys
 * headers by their title text.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvPharmacyHeaderItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.data.PharmacyCartData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartHeaderController : BindableItemController<PharmacyCartData.Header, PharmacyCartHeaderController.PharmacyCartHeaderViewHolder>() {
    inner class PharmacyCartHeaderViewHolder(val binding: RvPharmacyHeaderItemBinding) : BindableViewHolder<PharmacyCartData.Header>(binding.root) {
        override fun bind(model: PharmacyCartData.Header) {
            // Sets the header's text1 to empty on each bind.
            binding.text1.text = null
        }
    }

    /**
     * Inflates from the parent's context, so the header uses the list's theme.
     */
    override fun createViewHolder(parent: ViewGroup): PharmacyCartHeaderViewHolder = PharmacyCartHeaderViewHolder(RvPharmacyHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * A null title becomes an empty string, so the id is never null.
     */
    override fun getItemId(data: PharmacyCartData.Header): Any = data.title.orEmpty()
}
