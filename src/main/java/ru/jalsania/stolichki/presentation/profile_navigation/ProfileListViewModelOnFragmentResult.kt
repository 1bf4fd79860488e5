/*
 * Always sends ShowCardDemonstration, with no check on the fragment result.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

internal suspend fun ProfileListViewModel.runOnFragmentResult() {
    eventChannel.send(ProfileListEvent.ShowCardDemonstration)
}
