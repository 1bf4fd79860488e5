/*
 * Binds the region header rows, which show only the region name and take no clicks.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCityHeaderItemBinding
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class RegionController()
    : BindableItemController<CityData.Region, RegionController.RegionViewHolder>() {

    /**
     * Ids come only from the hash of the name, turned into a string. Two Region items with the
     * same name therefore share an id.
     */
    override fun getItemId(item: CityData.Region): Any {
        return item.name.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): RegionViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.rv_city_header_item, parent, false)
        val binding = RvCityHeaderItemBinding.bind(root)
        return RegionViewHolder(binding)
    }

    inner class RegionViewHolder(val binding: RvCityHeaderItemBinding) : BindableViewHolder<CityData.Region>(binding.root) {

        /**
         * Only the subtitle text is set. The header has no listener and no styling that depends on
         * its position.
         */
        override fun bind(model: CityData.Region) {
            binding.subtitleText.text = model.name
        }
    }
}
