package ru.jalsania.stolichki.ui.cart

/**
 * The time is stored before sending, so a suspended send still records it.
 */
private suspend fun CartViewModel.sendRustoreReviewEvent(time: Long) {
    preference.storeRustoreQuestionLastTime(time)
    eventChannel.send(CartEvent.AppReviewRustoreEvent)
}
