package ru.jalsania.core.base

import ru.jalsania.core.base.properties.ObjectBindableProperty

/**
 * Базовое состояние ViewModel с состоянием загрузки
 */
open class BaseViewModelState {
    /**
     * Starts as None, and handleResult sets it back to None on error.
     */
    val loadingState: ObjectBindableProperty<LoadingState> = ObjectBindableProperty(LoadingState.None)
}
