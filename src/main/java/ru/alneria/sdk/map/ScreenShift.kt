package ru.alneria.sdk.map

/**
 * Класс для смещения точки на экране
 *
 * Внутри - значение в физических точках(пикселях)
 */
data class ScreenShift(
    val dx: Float = 0F,
    val dy: Float = 0F
) {
    companion object {}
}
