package ru.alneria.sdk.map

/**
 * Состояние слежения камеры за положением пользователя.
 */
enum class CameraFollowState {
    OFF,
    FOLLOW_POSITION,
    FOLLOW_DIRECTION;

    companion object
}
