package ru.alneria.sdk.map

/**
 * Состояние камеры: свободна или занята перемещением.
 */
enum class CameraState {
    BUSY,
    FREE;

    companion object
}
