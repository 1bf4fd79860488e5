package ru.jalsania.clubs.feature.main_clubs

/**
 * Загружает первую страницу клубов (без тегов и поиска) и сохраняет результат во ViewModel.
 */
internal class ClubsLoader(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke() {
        // Only a successful response replaces clubs; withError does nothing here.
        with(viewModel) { viewModel.clubsInteractor.getClubsMain(emptyList(), "", 1, 1).handleResultWithError(
            onSuccess = {
                viewModel.clubs.value = it.clubs
            },
            onError = {
            },
        ) }
    }
}
