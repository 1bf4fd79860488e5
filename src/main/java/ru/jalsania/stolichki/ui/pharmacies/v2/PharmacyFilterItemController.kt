/*
 * Renders one pharmacy filter chip in an easyadapter list and routes taps by the item's filter
 * type. createViewHolder inflates the chip binding, and bind wires the click handler to one of the
 * three constructor callbacks. bind then sets label and icon visibility for that type: city chips
 * show formatted text without an icon, NONE hides the label, and every other type shows both the
 * name and the icon.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvFilterItemBthBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Контроллер плашки выбранных фильтров аптек
 */
class PharmacyFilterItemController(
    val onFilterSelected: (PharmacyFilterItemView) -> Unit,
    val onCityClick: () -> Unit,
    val onResetClick: () -> Unit
) : BindableItemController<PharmacyFilterItemView, PharmacyFilterItemController.FilterPreviewViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): FilterPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RvFilterItemBthBinding.inflate(inflater, parent)
        return FilterPreviewViewHolder(binding)
    }

    /**
     * The id is the data class hash as a string, so it is built from id, name and filterType
     * together; two items equal in all three get the same id.
     */
    override fun getItemId(data: PharmacyFilterItemView): Any = data.hashCode().toString()

    /**
     * The container view is both the holder's root and the tap target.
     */
    inner class FilterPreviewViewHolder(val binding: RvFilterItemBthBinding) : BindableViewHolder<PharmacyFilterItemView>(binding.container) {
        override fun bind(data: PharmacyFilterItemView) {
            val label = data.name

            val container = binding.container
            val iconImage = binding.iconImage
            val labelText = binding.labelText

            // The listener is set again on every bind, so a recycled holder always acts on its
            // current item. ALL_PRODUCTS triggers reset rather than onFilterSelected.
            container.setOnClickListener {
                when (data.filterType) {
                    PharmacyFilterItemView.FilterType.ALL_PRODUCTS -> onResetClick.invoke()
                    PharmacyFilterItemView.FilterType.CITY -> onCityClick.invoke()
                    else -> onFilterSelected.invoke(data)
                }
            }

            when (data.filterType) {
                PharmacyFilterItemView.FilterType.CITY -> {
                    with(labelText) {
                        visibility = View.VISIBLE
                        // The name fills the placeholder of the city title resource, and the icon
                        // is hidden only for this type.
                        text = String.format(
                            itemView.context.getString(R.string.pharmacy_filter_preview_city_title),
                            label
                        )
                    }
                    iconImage.visibility = View.GONE
                }

                PharmacyFilterItemView.FilterType.NONE -> {
                    labelText.visibility = View.GONE
                }

                PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS,
                PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR,
                PharmacyFilterItemView.FilterType.NEAR_METRO,
                PharmacyFilterItemView.FilterType.BAD_PARTS,
                PharmacyFilterItemView.FilterType.PRODUCT_IS_AVAILABLE,
                PharmacyFilterItemView.FilterType.ALL_PRODUCTS -> {
                    labelText.visibility = View.VISIBLE
                    labelText.text = label
                    iconImage.visibility = View.VISIBLE
                }
            }
        }
    }
}
