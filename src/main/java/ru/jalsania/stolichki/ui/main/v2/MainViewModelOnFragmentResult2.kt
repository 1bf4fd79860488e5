/*
 * Applies the city chosen on the city-selection screen, read from the result bundle, to both the
 * product filter and the pharmacy filter, then asks the main view model to refresh its data.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

internal class MainViewModelOnFragmentResult2 constructor(
    private val viewModel: MainViewModel,
    private val args: Bundle
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The city is taken from the result bundle, or Moscow if the result has none, so neither
        // filter is ever left without a city.
        viewModel.productFilterInteractor.applyCity(
            city = CitySelectableScreen.resultFromBundle(args).city ?: CityVO.Default.createMoscow()
        )
        viewModel.pharmacyFilterInteractor.setCity(
            city = CitySelectableScreen.resultFromBundle(args).city ?: CityVO.Default.createMoscow()
        )

        // Runs after both filters are set, so any reload uses the new city.
        viewModel.updateDataIfNeed()
    }
}
