/*
 * Renders a section title row in the recent-pharmacies list by inflating its own layout and
 * putting the entry's title text into a single view.
 */
package ru.jalsania.stolichki.ui.cart.modal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.PharmacyRecentTitleBinding
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartRecentTitleController:
    BindableItemController<PharmacyRecentData.PharmacyTitle, PharmacyCartRecentTitleController.PharmacyCartRecentTitleViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PharmacyCartRecentTitleViewHolder =
        PharmacyCartRecentTitleViewHolder(
            binding = PharmacyRecentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    /**
     * The title text is the row's identity, so two titles with the same text get the same id.
     */
    override fun getItemId(data: PharmacyRecentData.PharmacyTitle): Any =
        data.title

    inner class PharmacyCartRecentTitleViewHolder(
        val binding: PharmacyRecentTitleBinding
    ) : BindableViewHolder<PharmacyRecentData.PharmacyTitle>(binding.root) {

        override fun bind(data: PharmacyRecentData.PharmacyTitle) {
            with(binding) {
                // The holder keeps no other state, so rebinding a recycled holder fully replaces
                // what it showed.
                subtitleView.text = data.title
            }
        }


    }


}
