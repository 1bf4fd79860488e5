package ru.alneria.sdk.map

/**
 * Цвет в формате ARGB. Alpha канал задан в 8х битах.
 */
data class Color(
    val argb: Int = 0xFF000000.toInt(),
) {
    /**
     * The default argb, 0xFF000000, is opaque black: alpha 255, with red, green and blue zero.
     */
    companion object;
}
