/*
 * Renders one pharmacy row of the recent-pharmacies list. The controller inflates the row layout
 * and keys each item by pharmacy id, and its holder binds the schedule, address, selection,
 * favorite state and an availability label. Taps go out through the two callbacks given at
 * construction, and the controller keeps no other state.
 */
package ru.jalsania.stolichki.ui.cart.modal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.OrderPharmacyItemBinding
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartRecentController(
    val onSelect: (PharmacyCartVO) -> Unit,
    val onDetails: (PharmacyCartVO) -> Unit
) : BindableItemController<PharmacyRecentData.PharmacyItem, PharmacyCartRecentController.PharmacyCartRecentViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PharmacyCartRecentViewHolder =
        PharmacyCartRecentViewHolder(
            binding = OrderPharmacyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The adapter uses this value as the row's identity, so rows are matched by pharmacyId rather
     * than by position.
     */
    override fun getItemId(data: PharmacyRecentData.PharmacyItem): Any =
        data.pharmacy.pharmacyId

    inner class PharmacyCartRecentViewHolder(
        val binding: OrderPharmacyItemBinding
    ) : BindableViewHolder<PharmacyRecentData.PharmacyItem>(binding.root) {

        override fun bind(data: PharmacyRecentData.PharmacyItem) {
            with(binding) {
                val pharmacy = data.pharmacy
                val address = pharmacy.address
                val schedule = pharmacy.schedule
                val hasGoods = pharmacy.hasPrescription
                val availOrders = pharmacy.availableOrders
                val availStoreType = pharmacy.availStore
                val isFavorite = pharmacy.isFavorite
                // The title view shows the schedule string, and the address goes in its own view.
                tvTitle.text = schedule
                tvAddress.text = address
                // The radio button and the row's selected state both follow data.isSelected, so
                // the highlight comes from the item rather than from taps.
                rbSelection.isChecked = data.isSelected
                ibFavorites.isActivated = isFavorite

                itemView.isSelected = data.isSelected

                // Each branch picks a label text and color. For example, PARTIAL with availOrders
                // false shows available_empty in the warning color, and FULL with availOrders true
                // shows available_all in the success color.
                when (availStoreType) {
                    PharmacyCartVO.AvailType.FULL -> {
                        tvAvailability.run {
                            // Each shown branch resets the label to visible because a recycled
                            // holder may still be INVISIBLE from an UNDEFINED or hasGoods row.
                            isVisible = true
                            text = itemView.context.getString(
                                if (availOrders) {
                                    R.string.available_all
                                } else R.string.available_empty
                            )
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
                        }
                    }
                    PharmacyCartVO.AvailType.FULL_CART_AVAIL -> {
                        tvAvailability.run {
                            isVisible = true
                            text = itemView.context.getString(
                                if (hasGoods && availOrders) {
                                    R.string.pharmacy_by_prescription
                                } else R.string.available_empty
                            )
                            // This runs after the text is set, so with hasGoods true the row shows
                            // no label, though the label keeps its space.
                            if (hasGoods) visibility = View.INVISIBLE
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
                        }
                    }
                    PharmacyCartVO.AvailType.PARTIAL -> {
                        tvAvailability.run {
                            isVisible = true
                            text = itemView.context.getString(
                                if (availOrders) {
                                    R.string.available_exist
                                } else R.string.available_empty
                            )
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.warning))
                        }
                    }
                    PharmacyCartVO.AvailType.NONE -> {
                        tvAvailability.run {
                            isVisible = true
                            text = itemView.context.getString(R.string.available_temporary)
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.warning))
                        }
                    }
                    PharmacyCartVO.AvailType.UNDEFINED -> {
                        tvAvailability.run {
                            // INVISIBLE hides the label and keeps its layout space, unlike GONE.
                            visibility = View.INVISIBLE
                        }
                    }
                }

                // The listeners are set again on every bind so they capture the current item. The
                // favorites button calls onDetails, and a tap anywhere on the row calls onSelect.
                ibFavorites.setOnClickListener { onDetails(data.pharmacy) }
                root.setOnClickListener { onSelect(data.pharmacy) }
            }
        }


    }


}
