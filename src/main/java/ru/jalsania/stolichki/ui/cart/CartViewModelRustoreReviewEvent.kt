/*
 * Stores the review-prompt time in preferences, then sends the RuStore review event.
 */
package ru.jalsania.stolichki.ui.cart

internal suspend fun CartViewModel.sendRustoreReviewEvent(time: Long) {
    preference.storeRustoreQuestionLastTime(time)
    eventChannel.send(CartEvent.AppReviewRustoreEvent)
}
