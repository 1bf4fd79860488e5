package ru.alneria.sdk

/**
 * Размер области на экране в физических точках (пикселях).
 */
data class ScreenSize(
    val width: Int = 0,
    val height: Int = 0
) {
    companion object
}
