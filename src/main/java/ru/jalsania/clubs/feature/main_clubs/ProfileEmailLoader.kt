/*
 * Fetches the profile email through the subscriptions interactor and stores it in the ViewModel.
 */
package ru.jalsania.clubs.feature.main_clubs

/**
 * Загружает email профиля и сохраняет его во ViewModel.
 */
internal class ProfileEmailLoader(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke() {
        // A failed request is ignored, leaving the stored email unchanged.
        with(viewModel) { viewModel.subscriptionsInteractor.getUserEmail().handleResultWithError(
            onSuccess = {
                viewModel.email = it
            },
            onError = {
            },
        ) }
    }
}
