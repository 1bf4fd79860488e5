/*
 * Binds the pharmacy card of a purchase: the address with a header button, phone and schedule rows
 * that hide when empty, and a metro line with a tinted icon. Header taps call onHeaderClick, and
 * phone taps pass the raw phone number to onItemClick.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderPharmacyItemRedesignBinding
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PurchasePharmacyController(
    val onHeaderClick: () -> Unit,
    val onItemClick: (String) -> Unit
) : BindableItemController<PurchaseDetailsData.PurchaseDetailsPharmacyData, PurchasePharmacyController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {

        val binding = RvOrderPharmacyItemRedesignBinding.inflate(LayoutInflater.from(parent.context), parent)
        return Holder(
            binding
        )
    }

    override fun getItemId(data: PurchaseDetailsData.PurchaseDetailsPharmacyData): Any {
        return data.hashCode().toString()
    }

    inner class Holder(val binding: RvOrderPharmacyItemRedesignBinding) : BindableViewHolder<PurchaseDetailsData.PurchaseDetailsPharmacyData>(binding.root) {

        init {
            // This listener is set once per holder because its callback takes no item data; the
            // phone listener is set in bind because it captures the bound pharmacy.
            binding.textButton1.setListener { onHeaderClick() }
        }

        override fun bind(data: PurchaseDetailsData.PurchaseDetailsPharmacyData) {

            val metroId = data.metroId
            val metroName = data.metroName
            val metroColor = data.metroColor
            val phoneNumber = data.phoneNumberFormatted
            val pharmacyAddress = data.pharmacyAddress
            val pharmacySchedule = data.pharmacySchedule

            // The row shows phoneNumberFormatted, but the click passes pharmacyPhoneNumber.
            binding.textButton2.setListener { onItemClick(data.pharmacyPhoneNumber) }
            binding.textButton1.setTitle(pharmacyAddress)
            binding.textButton1.setButtonText(itemView.context.getString(R.string.fragment_stl_header_pharmacy_label))

            with(binding.textButton2) {
                setTitle(phoneNumber)
                visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
            }

            with(binding.textButton4) {
                setTitle(pharmacySchedule)
                visibility = if (pharmacySchedule.isNotEmpty()) View.VISIBLE else View.GONE
            }

            with(binding.text) {
                // A metroId of 0 or less hides both the metro name and its icon.
                visibility = if (metroId > 0) View.VISIBLE else View.GONE
            }

            with(binding.image) {
                visibility = if (metroId > 0) View.VISIBLE else View.GONE

                if (metroId > 0) {
                    val image = AndroidUtils.getDrawable(itemView.context, R.drawable.ic_stl_metro)
                    // The icon is tinted only when the color is non-empty, because
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    // mutate() gives this icon its own state, so the tint does not spread to other
                    // uses of the same drawable.
                    if (metroColor.isNotEmpty()) {
                        DrawableCompat.setTint(image!!.mutate(), Color.parseColor(metroColor))
                    }
                    setImageDrawable(image)
                }
            }

            // The name is set even when hidden, so it never keeps a recycled holder's old value.
            binding.text.text = metroName

            with(binding.textButton3) {
                // The fourth button is not used here and stays hidden.
                visibility = View.GONE
            }
        }
    }
}
