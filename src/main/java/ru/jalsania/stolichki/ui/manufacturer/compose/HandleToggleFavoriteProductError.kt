package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.base.LoadingState

/**
 * Обработчик ошибок при переключении состояния избранности продукта
 */
internal fun ManufacturerV3ViewModel.handleToggleFavoriteProductError(throwable: Throwable?) {
    // Favourite flags are left as they were; loading is cleared before handleError runs.
    state.loadingState.value = LoadingState.None
    handleError(throwable)
}
