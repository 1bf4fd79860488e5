/*
 * Sets the shared loading state to transparent; both favorite-toggle handlers reset it to None.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.base.LoadingState

/**
 * Активация прозрачной загрузки
 */
internal fun ManufacturerV3ViewModel.setTransparentLoading() {
    state.loadingState.value = LoadingState.Transparent
}
