/*
 * Stores the review-prompt time in preferences, then sends the Google review event.
 */
package ru.jalsania.stolichki.ui.cart

internal suspend fun CartViewModel.sendGoogleReviewEvent(time: Long) {
    preference.storeRustoreQuestionLastTime(time)
    eventChannel.send(CartEvent.AppReviewGoogleEvent)
}
