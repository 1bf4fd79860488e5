package ru.alneria.sdk.road_events

/**
 * Итог действия над дорожным событием; значения задаёт нативная часть.
 */
enum class ActionResult {
    ;

    companion object
}
