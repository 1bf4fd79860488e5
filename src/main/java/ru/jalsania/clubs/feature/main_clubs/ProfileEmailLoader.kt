package ru.jalsania.clubs.feature.main_clubs

/**
 * Загружает email профиля и сохраняет его во ViewModel.
 */
internal class ProfileEmailLoader(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke() {
        // email is assigned only on success; withError does nothing here.
        viewModel.handleResultWithError(
            resource = viewModel.subscriptionsInteractor.getProfileEmail(),
            withSuccess = {
                viewModel.email = it
            },
            withError = {
            },
        )
    }
}
