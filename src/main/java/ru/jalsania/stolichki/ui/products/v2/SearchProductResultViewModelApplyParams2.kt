/*
 * Requests filter options for the selected filters, brands, categories, forms and manufacturers.
 * The result goes to handleResultWithError along with two callbacks: one stores the returned lists
 * and reloads, and the other does nothing.
 */
package ru.jalsania.stolichki.ui.products.v2

internal class SearchProductResultViewModelApplyParams2(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        with(viewModel) {
            handleResultWithError(
                productInteractor.getFilters(
                    selectedFilters,
                    selectedBrands,
                    selectedCategories,
                    selectedForms,
                    selectedManufacturers,
                ),
                SearchProductResultViewModelApplyParams21(viewModel)::invoke,
                SearchProductResultViewModelApplyParams22()::invoke,
            )
        }
    }
}
