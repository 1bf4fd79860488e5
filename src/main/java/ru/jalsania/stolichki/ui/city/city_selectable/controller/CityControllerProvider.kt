/*
 * Picks the controller for each CityData item, so one list can mix detected-city, city and region
 * rows. Each controller is created once per provider and reused for every item of its type. The
 * click callbacks are passed in when the provider is built.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.controller

import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CityControllerProvider(
    onCityClick: (CityData.City) -> Unit,
    onDetectCityClick: (CityData.DetectedCity) -> Unit
) : ItemList.BindableItemControllerProvider<CityData> {

    private val detectUserCityController = DetectUserCityController(onDetectCityClick)

    private val cityController = CityController(onCityClick)

    private val regionController = RegionController()

    /**
     * The when covers every subtype of the sealed interface. The cast only widens the result to
     * the generic controller type the adapter expects.
     */
    override fun provide(data: CityData): BindableItemController<CityData, out BindableViewHolder<CityData>> {
        return when(data) {
            is CityData.DetectedCity -> detectUserCityController
            is CityData.City -> cityController
            is CityData.Region -> regionController
        } as BindableItemController<CityData, out BindableViewHolder<CityData>>
    }
}
