/*
 * Suspending extension on the promotion details view model with an empty body, so calling it
 * changes no state and sends no events.
 */
package ru.jalsania.stolichki.ui.promotion.details

internal suspend fun PromotionDetailsViewModel.cancelRemoveFromCart() {
    // Does nothing.
}
