package ru.alneria.sdk.positioning

/**
 * Желаемая точность определения местоположения.
 */
enum class DesiredAccuracy {
    LOW,
    MEDIUM,
    HIGH;

    companion object
}
