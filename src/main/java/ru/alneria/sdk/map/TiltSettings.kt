/*
 * Immutable data class holding five float settings, compared and copied by value.
 */
package ru.alneria.sdk.map

data class TiltSettings(
    val lenOnDegreeMm: Float,
    val horizontalSwerveDeg: Float,
    val verticalSwerveDeg: Float,
    val thresholdMm: Float,
    val maxParallelsDeviationDeg: Float
) {
    companion object
}
