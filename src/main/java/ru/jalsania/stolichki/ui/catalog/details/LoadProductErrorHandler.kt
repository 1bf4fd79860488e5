/*
 * Passes every loading error straight to the view model's handleError.
 */
package ru.jalsania.stolichki.ui.catalog.details

class LoadProductErrorHandler(
    private val viewModel: ProductDetailsInfoViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
