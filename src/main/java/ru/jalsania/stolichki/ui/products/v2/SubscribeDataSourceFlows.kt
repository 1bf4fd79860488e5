/*
 * Collects data-source aggregations until cancelled and rebuilds the price filter from each
 * emission.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchProductResultViewModel.subscribeDataSourceFlows() {
    dataSource.aggregationsFlow.collectLatest(this::updatePriceFilter)
}
