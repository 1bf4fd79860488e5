package ru.alneria.sdk.traffic

/**
 * Готовность балла пробок.
 */
enum class TrafficScoreState {
    PENDING;

    companion object
}
