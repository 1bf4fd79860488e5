package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SearchQueryLambda(
    val viewModel: ManufacturerV3ViewModel,
    val action: ManufacturerAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait before applying the query so that fast typing does not trigger a refresh per keystroke
        delay(2000L)
        // The action must be SearchProductsQuery. The query is stored before the refresh so the
        // reload uses it.
        viewModel.searchQuery.value = (action as ManufacturerAction.SearchProductsQuery).searchQuery
        viewModel.emitRefresh()
    }
}
