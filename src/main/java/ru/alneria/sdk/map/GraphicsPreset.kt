package ru.alneria.sdk.map

/**
 * Набор настроек качества графики карты; значения задаёт нативная часть.
 */
enum class GraphicsPreset {
    ;

    companion object
}
