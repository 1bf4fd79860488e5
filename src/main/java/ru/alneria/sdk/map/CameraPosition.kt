package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Данные о позиции камеры на карте
 */
data class CameraPosition (
        // Географическая точка, на которую указывает камера.

        val point: GeoPoint,
        // Масштаб.

        val zoom: Zoom,
        // Угол смещения камеры.
        // Указывает, под каким углом будет отображаться карта к пользователю.

        val tilt: Tilt = Tilt(0.0f),
        // Курс камеры.
        // Иначе называемый поворотом относительно севера, указывает в какую сторону направлена камера.

        val bearing: Bearing = Bearing(0.0)
) {
        /**
         * Only point and zoom are required. CameraPosition(point, zoom) gets tilt 0 and bearing 0,
         * which faces north.
         */
        companion object
}
