package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

/**
 * Сбрасывает флаг пушей и показывает нижний лист с требованием авторизации.
 */
internal class AuthRequiredHandler(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Unchecks the push switch so it does not stay on while authorization is required.
            isPushChecked.value = false
            postEvent(MainClubsEvent.BottomSheetDialogEvent(true))
            bottomSheetContent.value = BottomSheetContent.RequireAuth
        }
    }
}
