/*
 * Pushes a true signal into the view model's fragmentResults flow.
 */
package ru.jalsania.stolichki.ui.promotion.details

internal suspend fun PromotionDetailsViewModel.onFragmentResult() {
    fragmentResults.emit(true)
}
