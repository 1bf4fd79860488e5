/*
 * Renders a CityData.Region as a header row built from the header item binding. The row shows only
 * the region's name and sets no click handling. This differs from city rows, which report clicks.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.databinding.RvCityHeaderItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class RegionController : BindableItemController<CityData.Region, RegionController.RegionViewHolder>() {

    /**
     * The id is the name's hash as a string, so two regions with the same name share an id.
     */
    override fun getItemId(data: CityData.Region): Any = data.name.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvCityHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RegionViewHolder(binding)
    }

    inner class RegionViewHolder(private val binding: RvCityHeaderItemBinding) :
        BindableViewHolder<CityData.Region>(binding.root) {
        override fun bind(data: CityData.Region) {
            with(binding) {
                tvRegion.text = data.name
            }
        }
    }
}
