/*
 * Opens the card section if a card exists.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.model.domain.card.model.CardVO

internal suspend fun ProfileListViewModel.runOpenCardSectionResult(
    card: CardVO?,
    requestKey: String,
) {
    if (card != null) {
        // requestKey is used as the screen key here.
        router.forward(requestKey, null)
    } else {
        router.forward("card_not_registered_fragment_screen", null)
    }
}
