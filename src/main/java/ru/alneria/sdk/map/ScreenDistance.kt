package ru.alneria.sdk.map

/**
 * Класс для проецирования линии на экран
 *
 * Внутри - значение в физических точках(пикселях)
 */
data class ScreenDistance(
    val value: Float = 0F
) {
    companion object {}
}
