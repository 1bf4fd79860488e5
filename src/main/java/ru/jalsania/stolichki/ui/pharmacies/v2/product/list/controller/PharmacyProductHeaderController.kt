/*
 * Renders the header row of the pharmacy list, whose only content is a title taken from a string
 * resource. The header controller takes no callbacks, so the header is not clickable.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.jalsania.stolichki.databinding.RvPharmacyHeaderItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

internal class PharmacyProductHeaderController :
    BindableItemController<PharmacyProductData.Header, PharmacyProductHeaderController.PharmacyProductViewHolder>() {
    override fun createViewHolder(parent: ViewGroup) = PharmacyProductViewHolder(
        RvPharmacyHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

    /**
     * The id is the string resource id itself, so headers with the same title get the same id. A
     * header using the default title always produces the same id.
     */
    override fun getItemId(data: PharmacyProductData.Header) = data.titleIdRes.toString()

    internal inner class PharmacyProductViewHolder(
        private val binding: RvPharmacyHeaderItemBinding
    ) : BindableViewHolder<PharmacyProductData.Header>(binding.root) {
        override fun bind(model: PharmacyProductData.Header) {
            // The resource is resolved at bind time from the view's context, so the text follows
            // that context's current configuration.
            binding.text1.text = binding.text1.context.getString(model.titleIdRes)
        }
    }
}
