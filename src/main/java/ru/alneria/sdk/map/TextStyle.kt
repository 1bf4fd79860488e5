package ru.alneria.sdk.map

/**
 * Text style settings.
 *
 * @property fontSize default [LogicalPixel](8)
 * @property color default [Color]()
 * @property strokeWidth default [LogicalPixel](0.35)
 * @property strokeColor default [Color](0xFFFFFFFF)
 * @property textHorizontalAlignment default [TextHorizontalAlignment](AUTO)
 * @property textPlacement default [TextPlacement](BOTTOM_CENTER)
 * @property textOffset default [LogicalPixel](0)
 * @property fontName default null
 */
data class TextStyle(
    val fontSize: LogicalPixel = LogicalPixel(8f),
    val color: Color = Color(),
    val strokeWidth: LogicalPixel = LogicalPixel(0.35f),
    val strokeColor: Color = Color(0xFFFFFFFF.toInt()),
    val textHorizontalAlignment: TextHorizontalAlignment = TextHorizontalAlignment.AUTO,
    val textPlacement: TextPlacement = TextPlacement.BOTTOM_CENTER,
    val textOffset: LogicalPixel = LogicalPixel(0f),
    val fontName: String? = null,
    val suppressOnOverlap: Boolean = true
) {
    /**
     * 0xFFFFFFFF is a Long literal (4294967295); toInt() keeps the same 32 bits as -1.
     * suppressOnOverlap defaults to true and is absent from the property list above.
     */
    internal companion object
}
