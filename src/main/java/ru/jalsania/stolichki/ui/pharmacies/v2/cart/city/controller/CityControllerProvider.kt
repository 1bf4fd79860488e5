/*
 * Picks the controller for each CityData item in a mixed list. Cities go to one shared
 * CityController, which passes clicks to the given function. Regions go to one shared
 * RegionController.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.controller

import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CityControllerProvider(
    function: (data: CityData.City) -> Unit,
) : ItemList.BindableItemControllerProvider<CityData> {
    private val cityController = CityController(function)
    private val regionController = RegionController()

    /**
     * The when needs no else because CityData is sealed; the cast widens each subtype controller
     * to the return type the provider interface declares.
     */
    override fun provide(data: CityData): BindableItemController<CityData, out BindableViewHolder<CityData>> = when (data) {
        is CityData.City -> cityController
        is CityData.Region -> regionController
    } as BindableItemController<CityData, out BindableViewHolder<CityData>>

}
