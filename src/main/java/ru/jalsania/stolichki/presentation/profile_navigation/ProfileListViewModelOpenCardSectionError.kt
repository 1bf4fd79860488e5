/*
 * Navigates to the card-not-registered screen, without reading the throwable.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

internal suspend fun ProfileListViewModel.runOpenCardSectionError(throwable: Throwable) {
    router.forward("card_not_registered_fragment_screen", null)
}
