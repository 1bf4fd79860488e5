/*
 * Loads the user's email and sets the short dialog's pageState, or the high dialog's
 * productPageState, to 1 paired with searchQuery; other types change nothing.
 */
package ru.jalsania.clubs.feature.article_details


internal suspend fun ArticleDetailsViewModel.getProfileEmail(type: DialogType) {
    val result = subscriptionsInteractor.getUserEmail()

    // A failed lookup leaves searchQuery at its previous value but still sets state 1.
    result.handleResultWithError({ email ->
        searchQuery = email

        when(type) {
            is DialogType.ShortDialog -> pageState.value = 1 to searchQuery
            is DialogType.HighDialog -> productPageState.value = 1 to searchQuery
            else -> Unit
        }
    }, { _ ->
        when(type) {
            is DialogType.ShortDialog -> pageState.value = 1 to searchQuery
            is DialogType.HighDialog -> productPageState.value = 1 to searchQuery
            else -> Unit
        }
    })
}
