/*
 * Reads the view model's current search query and price filter when the preview is tapped. It
 * packs them into SearchProductFilterScreen params in SEARCH mode and pushes the filters screen
 * through the main tabs router.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen

/**
 * Click-handler для фильтр-превью.
 * При клике открывает экран фильтров с текущим поисковым запросом и ценами.
 */
internal class FilterPreviewClick(
    private val fragment: SearchProductResultV2Fragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            // This is a snapshot of the flow's value at tap time, so the filter screen gets the
            // query as it was at the moment of the tap.
            val query = this.searchQueryFlow.value
            // The requestKey is a fixed string literal, so any code that picks up this screen's
            // result has to use the exact same text.
            val params = SearchProductFilterScreen.Params(
                requestKey = "search_product_search_filters_fragment_result",
                prices = this.priceFilter,
                searchQuery = query,
                screenType = SearchProductFilterScreen.ScreenType.SEARCH
            )
            this.mainTabsRouter.navigateTo(
                "product_filters_screen",
                TransitionData(
                    bundleOf(
                        "search_product_filter_params" to params
                    )
                )
            )
        }
    }
}
