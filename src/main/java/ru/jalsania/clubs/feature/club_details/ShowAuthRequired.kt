/*
 * Ends the loading state, opens the bottom sheet dialog and fills it with the auth-required
 * content.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

internal fun ClubDetailsViewModel.showAuthRequired() {
    isLoading.value = false
    postEvent(ClubDetailsEvent.BottomSheetDialogEvent(true))
    bottomSheet.value = BottomSheetContent.RequireAuth
}
