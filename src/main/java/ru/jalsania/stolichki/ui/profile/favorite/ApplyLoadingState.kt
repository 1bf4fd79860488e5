package ru.jalsania.stolichki.ui.profile.favorite

// Collector body used by FavoriteProductsViewModel.subscribeDataSourceFlows
internal suspend fun FavoriteProductsViewModel.applyLoadingState(
    value: Boolean,
) {
    // Each emitted flag overwrites the previous loading state, with no deduplication here.
    state.isLoading.value = value
}
