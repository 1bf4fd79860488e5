package ru.alneria.sdk.map

/**
 * Причина изменения поведения камеры.
 */
enum class CameraBehaviourChangeReason {
    APPLICATION;

    companion object
}
