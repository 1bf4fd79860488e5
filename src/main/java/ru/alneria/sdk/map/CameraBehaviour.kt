package ru.alneria.sdk.map

/**
 * Поведение камеры
 */
data class CameraBehaviour (
        // Поведение позиции камеры.

        val position: FollowPosition?,
        // Наклон камеры

        val tilt: FollowTilt = FollowTilt.OFF
) {
        /**
         * Position has no default and may be null. Tilt defaults to FollowTilt.OFF.
         */
        companion object
}
