package ru.alneria.sdk.map

/**
 * Графический API отрисовки карты.
 */
enum class GraphicsApi {
    OPEN_GL;

    companion object
}
