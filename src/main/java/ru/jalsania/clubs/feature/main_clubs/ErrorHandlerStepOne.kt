package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R

/**
 * Передаёт во ViewModel строковый ресурс ошибки через [MainClubsViewModel.sendErrorResource].
 */
internal class ErrorHandlerStepOne(
    private val viewModel: MainClubsViewModel
) {
    /**
     * Every call sends the same fixed resource id and keeps no state.
     */
    suspend operator fun invoke() {
        viewModel.sendErrorResource(R.string.error_unknown)
    }
}
