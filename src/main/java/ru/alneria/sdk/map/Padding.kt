package ru.alneria.sdk.map

/**
 * Отступы от краёв области карты в физических точках (пикселях).
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    companion object
}
