package ru.alneria.sdk.map

/**
 * Options for drawing a circle with a dashed stroke.
 *
 * @param dashLength The length of the dash.
 * @param dashSpaceLength The space between dashes.
 */
public data class DashedStrokeCircleOptions(
    val dashLength: LogicalPixel = LogicalPixel(5f),
    val dashSpaceLength: LogicalPixel = LogicalPixel(2f)
) {
    /**
     * Empty companion object so extension functions can be declared on the type.
     */
    public companion object
}
