package ru.alneria.sdk.map

/**
 * Относительная точка на экране
 * Используется для позиционирования камеры на экране
 */
data class CameraPositionPoint (
        // Координата по оси OX, нормированная на ширину экрана

        val x: Float = 0.5f,
        // Координата по оси OY, нормированная на высоту экрана

        val y: Float = 0.5f
) {
        /**
         * Coordinates are screen fractions, so the default 0.5, 0.5 is the centre.
         */
        companion object
}
