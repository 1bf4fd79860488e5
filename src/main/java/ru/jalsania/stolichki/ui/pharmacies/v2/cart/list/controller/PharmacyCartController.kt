/*
 * Defines how one pharmacy row of the cart list is built and bound. The easy adapter calls
 * createViewHolder to inflate the row layout, then calls bind for each Pharmacy item. getItemId
 * supplies the key it uses to match rows across list updates.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvPharmacyCartListItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.data.PharmacyCartData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartController : BindableItemController<PharmacyCartData.Pharmacy, PharmacyCartController.PharmacyCartViewHolder>() {
    inner class PharmacyCartViewHolder(val binding: RvPharmacyCartListItemBinding) : BindableViewHolder<PharmacyCartData.Pharmacy>(binding.root) {
        /**
         * Sets text7, text1 and text8 to empty, hides text4 and shows text2 on every bind.
         */
        override fun bind(model: PharmacyCartData.Pharmacy) {
            binding.text7.text = null
            binding.text1.text = null
            binding.text8.text = null
            binding.text4.visibility = View.GONE
            binding.text2.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates from the parent's context, so the row uses the list's theme.
     */
    override fun createViewHolder(parent: ViewGroup): PharmacyCartViewHolder = PharmacyCartViewHolder(RvPharmacyCartListItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * The numeric pharmacy id is the row identity, so two Pharmacy items with equal ids count as
     * the same row.
     */
    override fun getItemId(data: PharmacyCartData.Pharmacy): Any = data.id
}
