/*
 * Builds and binds the rows for selectable cities in an EasyAdapter list. The provider routes each
 * CityData.City item here. createViewHolder inflates rv_city_item, and bind sets the name,
 * attaches the click callback and chooses a background from the city's CityQueueType, so that the
 * rows of one region group join up visually.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCityItemBinding
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityQueueType
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CityController(
    val onCityClick: (CityData.City) -> Unit,
) : BindableItemController<CityData.City, CityController.CityViewHolder>() {

    /**
     * Item ids come from the data class hash over id, name and cityType. Two equal City values
     * therefore share an id, and a change to any of those fields gives a new id.
     */
    override fun getItemId(item: CityData.City): String {
        return item.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): CityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_city_item, parent, false)
        val binding = RvCityItemBinding.bind(view)
        return CityViewHolder(binding)
    }

    inner class CityViewHolder(val binding: RvCityItemBinding) : BindableViewHolder<CityData.City>(binding.root) {

        override fun bind(model: CityData.City) {
            val city = model

            // The listener is replaced on every bind, so a recycled holder reports the city it now
            // shows rather than one it showed earlier.
            binding.root.setOnClickListener {
                onCityClick(city)
            }

            binding.nameText.text = city.name

            binding.root.run {
                elevation = 3f

                // Rounded corners depend on the item's position inside its region group
                background = when (city.cityType) {
                    CityQueueType.FIRST -> ContextCompat.getDrawable(context,R.drawable.rounded_corner_top_bg)
                    CityQueueType.MIDDLE -> ContextCompat.getDrawable(context, R.drawable.rounded_corner_middle_bg)
                    CityQueueType.LAST -> ContextCompat.getDrawable(context,R.drawable.rounded_corner_bottom_bg)
                    else -> ContextCompat.getDrawable(context, R.drawable.rounded_corner_unique_bg)
                }
            }
        }
    }
}
