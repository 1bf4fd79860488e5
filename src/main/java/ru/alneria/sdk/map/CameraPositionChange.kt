package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Изменение позиции камеры
 */
data class CameraPositionChange (
        // Точка, на которую нацелена камера

        val point: GeoPoint? = null,
        // Уровень приближения

        val zoom: Zoom? = null,
        // Угол наклона камеры на двухмерном экране
        // For more:  [ru.alneria.sdk.map.CameraPosition.tilt]

        val tilt: Tilt? = null,
        // Поворот карты

        val bearing: Bearing? = null
) {
        /**
         * All fields are nullable and default to null, so any subset can be given, including none.
         */
        companion object
}
