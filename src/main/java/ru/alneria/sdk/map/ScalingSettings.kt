package ru.alneria.sdk.map

/**
 * Both thresholds are ratios, not zoom levels; no range is checked here.
 */
data class ScalingSettings(

    /**
     * Минимальное изменение зума между двумя тачами при зуме (в разах)
     */
    val scaleRatioThreshold: Float,

    /**
     * Минимальное изменение зума между двумя тачами при вращении (в разах)
     */
    val scaleRatioThresholdInRotation: Float
) {
    companion object {}
}
