package ru.alneria.sdk.road_events

/**
 * Информация о выбранном действии эвента
 */
data class RoadEventActionInfo(
    /**
     * Состояние действия
     */
    val state: RoadEventActionState,
    /**
     * Количество выполнений действия
     */
    val count: Int?,
) {
    /**
     * Empty, but lets extensions be declared on the companion.
     */
    companion object
}
