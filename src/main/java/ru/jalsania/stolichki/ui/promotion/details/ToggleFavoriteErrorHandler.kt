/*
 * Passes a favorite-toggle error, possibly null, to the view model's handleError.
 */
package ru.jalsania.stolichki.ui.promotion.details

internal class ToggleFavoriteErrorHandler(
    private val viewModel: PromotionDetailsViewModel
) {

    suspend operator fun invoke(error: Throwable?) {
        viewModel.handleError(error)
    }

}
