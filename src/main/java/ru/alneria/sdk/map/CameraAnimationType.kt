package ru.alneria.sdk.map

/**
 * Тип анимации перемещения камеры.
 */
enum class CameraAnimationType {
    DEFAULT,
    LINEAR;

    companion object
}
