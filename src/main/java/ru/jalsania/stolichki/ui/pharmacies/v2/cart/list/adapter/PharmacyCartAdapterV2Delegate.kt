/*
 * Binds pharmacy cart rows and reports taps through one shared flow. onBindViewHolder fills the
 * row through the holder's bind, then attaches two listeners that capture the current VO and emit
 * events on the flow. bind reads the availability type and the order flags of the VO to choose the
 * marker icon, the delivery texts and the price. Later steps in bind overwrite earlier ones, so
 * their order sets what a row finally shows.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPharmacyCartListItemBinding

class PharmacyCartAdapterV2Delegate: BaseAdapterDelegate<PharmacyCartAdapterV2Delegate.PharmacyCartAdapterV2ViewHolder, PharmacyCartVO>() {

    override fun getLayoutId(): Int = R.layout.rv_pharmacy_cart_list_item

    /**
     * Created with default settings, so there is no replay: an event emitted while nothing
     * collects is dropped, and emit suspends until every current collector has taken it.
     */
    val flow = MutableSharedFlow<PharmacyCartAdapterFlow>()

    override fun isForViewType(item: Any): Boolean = item is PharmacyCartVO

    /**
     * The view passed in must be a ViewGroup; it is cast and used as the parent for inflating the
     * row binding.
     */
    override fun createViewHolder(view: View): BaseViewHolder<PharmacyCartVO> =
        PharmacyCartAdapterV2ViewHolder(RvPharmacyCartListItemBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup))

    override fun onBindViewHolder(holder: PharmacyCartAdapterV2ViewHolder, vo: PharmacyCartVO) {
        holder.bind(vo)

        // Listeners are replaced on every bind, so a recycled holder reports the VO it shows now
        // and not one from an earlier bind.
        holder.binding.root.setOnClickListener(ItemClickListener(this, vo))
        // The holder is passed instead of a position, so the listener reads the row's position
        // when the tap happens rather than when the row was bound.
        holder.binding.text5.setOnClickListener(PriceClickListener(this, vo, holder))
    }

    class PharmacyCartAdapterV2ViewHolder(val binding: RvPharmacyCartListItemBinding): BaseViewHolder<PharmacyCartVO>(binding.root) {

        override fun bind(vo: PharmacyCartVO) {
            val metroColor = vo.metroColor
            val metroName = vo.metroName
            val availStore = vo.availStore
            val availableOrders = vo.availableOrders
            val availableOrdersOnDemand = vo.availableOrdersOnDemand

            // Main info
            binding.text7.text = vo.pharmacyName
            binding.text1.text = vo.address
            binding.text8.text = vo.phoneNumber
            binding.text9.text = vo.schedule
            // The template gets the delivery date inserted; text4 is shown only in the
            // FULL_CART_AVAIL branch below, and the other listed types hide it.
            val deliveryTitle = binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_title_with_date)
            val pharmacyDateDelivery = vo.pharmacyDelivery.dateDelivery
            binding.text4.text = String.format(deliveryTitle, pharmacyDateDelivery)
            // Reset on every bind because the FULL_CART_AVAIL branch can hide text2 on a holder
            // that is later reused.
            binding.text2.visibility = View.VISIBLE

            // Favorites get a favorite icon that matches the stock level here; the branches below
            // set a plain marker only for non-favorites, except FULL_CART_AVAIL, which always sets
            // ic_marker_part.
            when {
                vo.isFavorite -> {
                    when (availStore) {
                        PharmacyCartVO.AvailType.FULL -> binding.image.setImageResource(R.drawable.ic_favorite_full)
                        PharmacyCartVO.AvailType.PARTIAL -> binding.image.setImageResource(R.drawable.ic_favorite_partial)
                        PharmacyCartVO.AvailType.NONE -> binding.image.setImageResource(R.drawable.ic_favorite_none)
                        else -> {}
                    }
                }
            }

            when (availStore) {
                PharmacyCartVO.AvailType.FULL -> {
                    if (!vo.isFavorite) {
                        binding.image.setImageResource(R.drawable.ic_marker_full)
                    }
                    binding.text4.visibility = View.GONE
                    // With FULL stock, text2 says whether delivery is possible, and text3 shows
                    // the formatted price only when orders are available.
                    binding.text2.text = when (availableOrders) {
                        true -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_possible)
                        false -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_impossible)
                    }
                    binding.text3.text = when (availableOrders) {
                        true -> vo.getFormattedPrice()
                        false -> ""
                    }
                }
                PharmacyCartVO.AvailType.PARTIAL -> {
                    if (!vo.isFavorite) {
                        binding.image.setImageResource(R.drawable.ic_marker_partial)
                    }
                    binding.text4.visibility = View.GONE
                    binding.text2.text = when (availableOrders) {
                        true -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_possible__question)
                        false -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_impossible)
                    }
                    binding.text3.text = ""
                }
                PharmacyCartVO.AvailType.NONE -> {
                    if (!vo.isFavorite) {
                        binding.image.setImageResource(R.drawable.ic_marker_none)
                    }
                    binding.text4.visibility = View.GONE
                    binding.text2.text = binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_impossible_store)
                    binding.text3.text = ""
                }
                // If availableOrdersOnDemand is true, text2 is hidden whatever text was set; if it
                // is false, text2 is visible and shows the impossible message, because the && is
                // then false.
                PharmacyCartVO.AvailType.FULL_CART_AVAIL -> {
                    binding.image.setImageResource(R.drawable.ic_marker_part)
                    binding.text4.visibility = View.VISIBLE
                    binding.text2.text = when (availableOrdersOnDemand && availableOrders) {
                        true -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_possible_with_orders_on_demand)
                        false -> binding.root.context.getString(R.string.pharmacy_list_adapter_pharmacy_delivery_impossible)
                    }
                    binding.text2.run {
                        if (availableOrdersOnDemand) {
                            visibility = View.GONE
                        }
                    }
                    binding.text3.text = when (availableOrdersOnDemand) {
                        true -> vo.getFormattedPrice()
                        false -> ""
                    }
                }
                else -> {}
            }

            // A price of zero clears text3 after every branch, even where the branch set a
            // formatted price.
            if (vo.price.toFloat() == 0f) {
                binding.text3.text = ""
            }

            // The price control is enabled only while the price is zero; for example, a price of 0
            // enables it and 150.5 disables it.
            binding.text5.isEnabled = vo.price.toFloat() == 0f

            // The same two conditions drive text5 here and text3 below; for example, FULL stock
            // with availableOrders false hides both of them.
            binding.text5.visibility = when {
                availStore == PharmacyCartVO.AvailType.FULL && availableOrders -> View.VISIBLE
                availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL && availableOrdersOnDemand -> View.VISIBLE
                else -> View.GONE
            }

            binding.text3.visibility = when {
                availStore == PharmacyCartVO.AvailType.FULL && availableOrders -> View.VISIBLE
                availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL && availableOrdersOnDemand -> View.VISIBLE
                else -> View.GONE
            }

            binding.text6.text = metroName
            // An empty metro name hides the metro line, and the branch below then also removes its
            // marker.
            binding.text6.isGone = metroName.isEmpty()

            // mutate gives this row its own copy of the drawable, so setting the colour does not
            // change other users of circle_blue. The string must be in a format that
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            if (metroColor.isNotEmpty() && metroName.isNotEmpty()) {
                val markerDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.circle_blue)?.mutate()
                (markerDrawable as GradientDrawable).setColor(Color.parseColor(metroColor))
                binding.text6.setCompoundDrawablesWithIntrinsicBounds(markerDrawable, null, null, null)
            } else {
                // Clears any marker left by an earlier bind of a recycled holder.
                binding.text6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
