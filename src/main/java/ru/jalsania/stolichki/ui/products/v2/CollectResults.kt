/*
 * Mirrors every results-flow emission into the screen's empty-state flag.
 */
package ru.jalsania.stolichki.ui.products.v2

fun SearchProductResultViewModel.collectResults() {
    launchCoroutine {
        dataSource.resultsFlow.collect {
            updateIsEmpty(it)
        }
    }
}
