/*
 * Renders the row that shows the user's detected city, or a prompt when no city was found. bind
 * switches the texts, colors and check-mark icon on whether the id is 0. In both cases a tap on
 * the row goes to onDetectCityClick with the bound item.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvDetectedUserCityBinding
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class DetectUserCityController(
    val onDetectCityClick: (CityData.DetectedCity) -> Unit,
) : BindableItemController<CityData.DetectedCity, DetectUserCityController.DetectUserCityViewHolder>() {

    /**
     * Unlike the other controllers, this returns the Int hash itself rather than its string form.
     * The hash covers both id and name.
     */
    override fun getItemId(item: CityData.DetectedCity): Any {
        return item.hashCode()
    }

    override fun createViewHolder(parent: ViewGroup): DetectUserCityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_detected_user_city, parent, false)
        val binding = RvDetectedUserCityBinding.bind(view)
        return DetectUserCityViewHolder(binding)
    }

    inner class DetectUserCityViewHolder(val binding: RvDetectedUserCityBinding) :
        BindableViewHolder<CityData.DetectedCity>(binding.root) {

        override fun bind(model: CityData.DetectedCity) {
            val city = model

            binding.run {
                cityContainer.run {
                    elevation = 2F
                }
                // An id of 0 means the user's city could not be detected
                titleText.text = if (city.id != 0L) {
                    root.context.getString(R.string.city_detected_location_found_in)
                } else {
                    root.context.getString(R.string.city_detected_location_not_detected)
                }
                // This uses the same id test as the title, so the title and name lines always
                // switch together.
                cityNameText.text =
                    if (city.id != 0L) {
                        city.name
                    } else {
                        root.context.getString(R.string.city_detected_location_no_check)
                    }

                // One drawable is loaded on each bind and placed at the start of exactly one of
                // the two texts. The check mark sits on the title when nothing was detected, and
                // on the city name otherwise.
                val iconDrawable = ContextCompat.getDrawable(root.context, R.drawable.check_mark)
                // Both branches set the color and the drawables on both views. A recycled holder
                // keeps whatever the previous bind left, so dropping any of these assignments
                // would carry state over between detected and undetected rows.
                if (city.id == 0L) {
                    titleText.setTextColor(root.context.getColor(R.color.taxi_red))
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        iconDrawable,
                        null,
                        null,
                        null
                    )

                    cityNameText.setTextColor(root.context.getColor(R.color.taxi_black))
                    cityNameText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    titleText.setTextColor(root.context.getColor(R.color.taxi_black))
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    cityNameText.setTextColor(root.context.getColor(R.color.taxi_red))
                    cityNameText.setCompoundDrawablesWithIntrinsicBounds(
                        iconDrawable,
                        null,
                        null,
                        null
                    )
                }
            }

            // The click is attached even when the id is 0, so the callback has to handle the
            // undetected case itself.
            binding.root.setOnClickListener {
                onDetectCityClick(city)
            }
        }
    }
}
