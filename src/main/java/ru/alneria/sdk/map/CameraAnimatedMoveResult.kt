package ru.alneria.sdk.map

/**
 * Итог анимированного перемещения камеры.
 */
enum class CameraAnimatedMoveResult {
    FINISHED,
    INTERRUPTED;

    companion object
}
