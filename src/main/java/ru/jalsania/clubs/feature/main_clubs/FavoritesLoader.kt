package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.core.coroutines.getOrDefault

/**
 * Загружает избранные клубы; при успешном ответе сохраняет список и признак его непустоты.
 */
internal class FavoritesLoader(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke() {
        // A failed request yields null, so neither value is updated.
        viewModel.clubsInteractor.getFavoriteClubs().getOrDefault(null)?.let { favoriteList ->
                viewModel.favorites.value = favoriteList
                // Three favorites give true, an empty list gives false.
                viewModel.isLoading.value = favoriteList.isNotEmpty()
            }
    }
}
