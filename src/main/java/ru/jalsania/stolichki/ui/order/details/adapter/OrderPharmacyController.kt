/*
 * Binds the pharmacy block of order details: address with a fixed button label, phone, schedule
 * and an optional metro line with a colored dot. The header click handler is set once per holder
 * in init. The phone handler is set on each bind because it captures that item's formatted number.
 * The third text button is always hidden.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderPharmacyItemRedesignBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class OrderPharmacyController(
    private val onHeaderClick: () -> Unit,
    private val onItemClick: (String) -> Unit,
) : BindableItemController<OrderDetailsData.OrderDetailsPharmacyData, OrderPharmacyController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(RvOrderPharmacyItemRedesignBinding.inflate(LayoutInflater.from(parent.context), parent))

    public override fun getItemId(data: OrderDetailsData.OrderDetailsPharmacyData) = data.hashCode().toString()

    inner class Holder(private val binding: RvOrderPharmacyItemRedesignBinding) : BindableViewHolder<OrderDetailsData.OrderDetailsPharmacyData>(binding.root) {

        init {
            binding.textButton1.setListener { onHeaderClick() }
        }

        override fun bind(data: OrderDetailsData.OrderDetailsPharmacyData) = with(binding) {
            textButton2.setListener { onItemClick(data.phoneNumberFormatted) }
            textButton1.setTitle(data.pharmacyAddress)
            textButton1.setButtonText(itemView.context.getString(R.string.information_about_promo))
            textButton2.setTitle(data.phoneNumberFormatted)
            // An empty number hides the phone row, but its click listener has still been replaced
            // above.
            textButton2.isVisible = data.phoneNumberFormatted.isNotEmpty()
            textButton4.setTitle(data.pharmacySchedule)
            // Metro views show only for a positive metroId; metroName is written even when they
            // are hidden.
            text.isVisible = data.metroId > 0
            image.isVisible = data.metroId > 0
            if (data.metroId > 0) {
                val drawable = AndroidUtils.getDrawable(itemView.context, R.drawable.bg_round_order_status)
                // With an empty color the dot keeps its untinted look. Color.parseColor throws on
                // a string it cannot parse.
                if (data.metroColor.isNotEmpty()) DrawableCompat.setTint(drawable!!.mutate(), Color.parseColor(data.metroColor))
                image.setImageDrawable(drawable)
            }
            text.text = data.metroName
            textButton3.isVisible = false
        }
    }
}
