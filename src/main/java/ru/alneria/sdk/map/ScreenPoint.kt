package ru.alneria.sdk.map

/**
 * Класс для хранения экранных координат
 *
 * Центр в экранных координатах находится в левом верхнем углу, 1 точка на экране:
 * - под андроидом - пиксель
 * - под ios - логическая точка
 */
data class ScreenPoint(
    val x: Float = 0F,
    val y: Float = 0F
) {
    companion object {}
}
