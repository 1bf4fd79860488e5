/*
 * Loads the jet banner queue, with an empty list as the fallback, and passes it to changeQueue
 * only when it has at least one entry.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.getOrDefault

internal class SearchProductResultViewModelChangeJetBannersQueue1(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        with (viewModel) {
            getOrDefault(productInteractor.getJetBannersQueue(), emptyList()).takeIf { it.isNotEmpty() }?.run {
                jetBannersInteractor.changeQueue(this)
            }
        }
    }
}
