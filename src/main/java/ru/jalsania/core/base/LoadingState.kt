/*
 * Sealed set of three singleton loading states, matched by type.
 */
package ru.jalsania.core.base

/**
 * Состояние загрузки
 */
sealed class LoadingState {

    object Loading : LoadingState()

    object Transparent : LoadingState()

    object None : LoadingState()
}
