/*
 * Stores each list from a loaded FiltersListVO in productFilterInteractor, then reloads the view
 * model.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.domain.filter.vo.FiltersListVO

internal class SearchProductResultViewModelApplyParams21(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke(productFilterList: FiltersListVO) {
        with (viewModel) {
            with(productFilterInteractor) {
                setManufacturers(productFilterList.manufacturers)
                setManufacturerLines(productFilterList.manufacturerLines)
                setCategories(productFilterList.categories)
                setForms(productFilterList.forms)
                setDosages(productFilterList.dosages)
                setQuantities(productFilterList.quantities)
                setPackagings(productFilterList.packagings)
            }
            // Called after all seven setters, so the manufacturers, lines, categories, forms,
            // dosages, quantities and packagings are all set before the reload starts.
            triggerReload()
        }
    }
}
