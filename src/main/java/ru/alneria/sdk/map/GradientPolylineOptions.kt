package ru.alneria.sdk.map

/**
 * colors and colorIndices have no defaults. Because colorIndices is a ByteArray, equals and
 * hashCode compare it by reference, not by contents.
 */
data class GradientPolylineOptions(
    /**
     * First border width of polyline in logical pixels
     */
    val borderWidth: LogicalPixel = LogicalPixel(0f),

    /**
     * Second border width of polyline in logical pixels
     */
    val secondBorderWidth: LogicalPixel = LogicalPixel(0f),

    /**
     * Gradient length
     */
    val gradientLength: LogicalPixel = LogicalPixel(1f),

    /**
     * First border color of polyline
     */
    val borderColor: Color = Color(),

    /**
     * Second border color of polyline
     */
    val secondBorderColor: Color = Color(),

    /**
     * Colors of gradient segments.
     */
    val colors: List<Color>,

    /**
     * Indices of colors for segments
     */
    val colorIndices: ByteArray
) {
    companion object
}
