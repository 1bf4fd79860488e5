package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

/**
 * Clears loading first, then opens the sheet and sets RequireAuth content.
 */
internal suspend fun ClubDetailsViewModel.showAuthRequired() {
    isLoading.value = false
    sendEvent(ClubDetailsEvent.BottomSheetDialogEvent(true))
    bottomSheet.value = BottomSheetContent.RequireAuth
}
