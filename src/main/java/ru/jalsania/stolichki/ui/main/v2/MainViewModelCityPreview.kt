/*
 * Opens the city picker dialog by sending an event whose bundle carries the picker's Params.
 */
package ru.jalsania.stolichki.ui.main.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

internal suspend fun MainViewModel.showCitySelectable() {
    // Params carry a fixed result key for returning the choice and an empty region name.
    eventChannel.send(
        MainEvent.CitySelectableDialog(
            bundleOf(
                "city_selectable_arg_params" to CitySelectableScreen.Params(
                    resultKey = "main_fragment_city_selectable_fragment_result",
                    regionName = ""
                )
            )
        )
    )
}
