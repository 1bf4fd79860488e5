/*
 * A callback that calls the view model's resetFilters, reading the view model from the fragment at
 * call time.
 */
package ru.jalsania.stolichki.ui.products.v2

class ResetFiltersAction(
    private val fragment: SearchProductResultV2Fragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.resetFilters()
    }
}
