/*
 * Renders each CityData.City as a RecyclerView row for the easyadapter list. The item id comes
 * from the city's data hash. A new holder inflates its own binding. Each bind sets the name, a
 * click listener that hands the bound city to the constructor's lambda, and a background picked
 * from the city's queue type.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCityItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityData
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityQueueType
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CityController(
    private val onItemClick: (data: CityData.City) -> Unit,
) : BindableItemController<CityData.City, CityController.CityViewHolder>() {

    /**
     * The data class hash covers id, name and cityType, so cities equal in all three fields get
     * the same item id.
     */
    override fun getItemId(data: CityData.City): Any = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CityViewHolder(binding)
    }

    inner class CityViewHolder(private val binding: RvCityItemBinding) :
        BindableViewHolder<CityData.City>(binding.root) {
        override fun bind(data: CityData.City) {
            with(binding) {
                // Holders are reused, so the listener is replaced on every bind; a click then
                // reports the city now shown, not one bound earlier.
                root.setOnClickListener {
                    onItemClick.invoke(data)
                }

                textView.text = data.name

                textView.elevation = 2f
                // FIRST, MIDDLE and LAST each have their own drawable; UNIQUE is reached only
                // through the else branch.
                val drawable = when (data.cityType) {
                    CityQueueType.FIRST -> getDrawable(root.context, R.drawable.city_first_rb)
                    CityQueueType.MIDDLE -> getDrawable(root.context, R.drawable.city_middle_rb)
                    CityQueueType.LAST -> getDrawable(root.context, R.drawable.city_last_rb)
                    else -> getDrawable(root.context, R.drawable.city_unique_rb)
                }
                textView.background = drawable
            }
        }
    }
}
