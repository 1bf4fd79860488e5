package ru.alneria.sdk.map

/**
 * Angles are in degrees and distances in millimetres. No range is checked here, so any Float is
 * passed on as given.
 */
data class RotationSettings(

    /**
     * Минимальная разница между текущим углом поворота и последним фиксированным для начала рассчета тача вращения (в градусах)
     */
    val angleDiffDeg: Float,

    /**
     * Минимальное расстояние между точками тачей для начала рассчета тача вращения (в мм)
     */
    val distanceDiffMm: Float,

    /**
     * Минимальная разница между текущим углом поворота и последним фиксированным для исключения эффекта зума при вращении двумя пальцами (в градусах)
     */
    val angleDiffInScalingDeg: Float,

    /**
     * Минимальное расстояние между точками тачей для исключения влияния неточного вращения двумя пальцами при зуме
     */
    val distanceDiffInScalingMm: Float
) {
    /**
     * Empty companion so other files can add extension functions on RotationSettings.Companion.
     */
    companion object {}
}
