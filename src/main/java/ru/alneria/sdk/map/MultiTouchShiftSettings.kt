package ru.alneria.sdk.map

/**
 * Multitouch shift distance position settings.
 *
 * @param thresholdMm discard shifts until finger shift > threshold, in millimeters.
 */
data class MultiTouchShiftSettings(val thresholdMm: Float) {
    /**
     * The empty companion object lets callers add extension functions on
     * MultiTouchShiftSettings.Companion.
     */
    companion object
}
