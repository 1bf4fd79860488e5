package ru.alneria.sdk.map

/**
 * Состояние загрузки данных карты.
 */
enum class MapDataLoadingState {
    LOADING,
    LOADED;

    companion object
}
