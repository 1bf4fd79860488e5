/*
 * Adapter item controller that shows one city per row: createViewHolder inflates the row binding,
 * and each holder's bind writes the city name and forwards row clicks to the onCityClick callback
 * passed in at construction.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.databinding.RvCityNameBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySimpleController(
    private val onCityClick: (CityVO) -> Unit
) : BindableItemController<CityVO, CitySimpleController.CityViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CityViewHolder {
        val binding = RvCityNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    /**
     * The item id is the city's hashCode as text, so two cities with equal hash codes get the same
     * id.
     */
    override fun getItemId(data: CityVO): String = data.hashCode().toString()

    inner class CityViewHolder(
        private val binding: RvCityNameBinding
    ) : BindableViewHolder<CityVO>(binding.root) {

        override fun bind(data: CityVO) {
            // The listener is set again on every bind, so a recycled row reports the city it now
            // shows.
            binding.root.setOnClickListener { onCityClick(data) }
            binding.nameText.text = data.name
        }
    }
}
