/*
 * Launches sortProductsClicked on the view model and keeps the job in adTipsJob. A click while
 * that job is still active is ignored.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.launch

class SortProductsAction(
    private val fragment: SearchProductResultV2Fragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        if (viewModel.adTipsJob?.isActive == false || viewModel.adTipsJob == null) {
            viewModel.adTipsJob = viewModel.launch {
                viewModel.sortProductsClicked()
            }
        }
    }
}
