/*
 * Binds one pharmacy row of a product's pharmacy list. The EasyAdapter calls createViewHolder to
 * inflate the row layout and then calls bind with a PharmacyProductData.Pharmacy. bind fills the
 * name, address, phone, metro badge, delivery date, icon and price, and wires clicks to the
 * callbacks passed to the controller. The inner view holder reads those callbacks straight from
 * its enclosing controller instance.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPharmacyProductListItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

internal class PharmacyProductController(
    val onBackClick: () -> Unit,
    val onItemClick: (PharmacyProductData.Pharmacy) -> Unit,
    val onCallClick: (PharmacyProductData.Pharmacy) -> Unit,
    val onRouteClick: (PharmacyProductData.Pharmacy) -> Unit
) : BindableItemController<PharmacyProductData.Pharmacy, PharmacyProductController.PharmacyProductViewHolder>() {
    override fun createViewHolder(parent: ViewGroup) = PharmacyProductViewHolder(
        RvPharmacyProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The id is derived from the data class hashCode, so a change to any field gives the row a new
     * id. Two pharmacies with identical fields share one id.
     */
    override fun getItemId(data: PharmacyProductData.Pharmacy) = data.hashCode().toString()

    internal inner class PharmacyProductViewHolder(
        private val binding: RvPharmacyProductListItemBinding
    ) : BindableViewHolder<PharmacyProductData.Pharmacy>(binding.root) {
        override fun bind(model: PharmacyProductData.Pharmacy) {
            val isDelivery = model.isDelivery
            val deliveryDate = model.deliveryDate
            val metroColor = model.metroColor
            val metroTitle = model.metroTitle

            binding.name.text = model.name
            binding.address.text = model.address
            binding.phone.text = model.phone
            // An empty phone or metro title hides its view instead of showing a blank line.
            binding.phone.isVisible = model.phone.isNotEmpty()
            binding.metro.text = metroTitle
            binding.metro.isVisible = !metroTitle.isNullOrEmpty()
            // The badge is drawn only when both colour and title are present. Otherwise the
            // drawable is cleared, so a recycled view does not keep the previous row's dot.
            if (metroColor.isNotEmpty() && metroTitle.isNotEmpty()) {
                // mutate() gives this row its own drawable state, so setColor does not tint every
                // other view using the same resource.
                val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.circled_metro_station)?.mutate() as GradientDrawable
                drawable.setColor(Color.parseColor(metroColor))
                binding.metro.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                binding.metro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            binding.deliveryDate.isVisible = deliveryDate.isNotEmpty()
            if (isDelivery) {
                // The delivery date is placed into the localized template only for delivery rows.
                binding.deliveryDate.text = String.format(itemView.resources.getString(R.string.pharmacy_delivery_date), deliveryDate)
            }

            // The icon follows a fixed priority of delivery, then favorite, then location. For
            // example, isDelivery=true with isFavorite=true shows the delivery icon.
            binding.shape.setImageResource(
                when {
                    isDelivery -> R.drawable.shape_delivery_24
                    model.isFavorite -> R.drawable.shape_favorite_24
                    else -> R.drawable.shape_location_24
                }
            )

            // When itHasBad is set, the bad price goes into the short template; otherwise the
            // preformatted online price is shown as is.
            if (model.itHasBad) {
                binding.price.text = String.format(itemView.resources.getString(R.string.pharmacy_bad_price_title_short), model.badPriceFormatted)
            } else {
                binding.price.text = model.onlinePriceFormatted
            }

            // Listeners are reassigned on every bind, so a recycled holder reports the model it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(model) }
            binding.route.setOnClickListener { onRouteClick(model) }
        }
    }
}
