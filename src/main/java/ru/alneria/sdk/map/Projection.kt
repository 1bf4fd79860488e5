package ru.alneria.sdk.map

import ru.alneria.sdk.Meter
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation

/** Проекция.
 * Позволяет выполнять преобразование координат между экраном и картой.
 * @see Map
 */
class Projection internal constructor(ptr: Long) : NativeObject(ptr) {
    /**
     * Empty companion, so extensions can target Projection.Companion. Every method is external and
     * works in native code through the pointer passed to NativeObject. screenToMapClipped never
     * returns null and moves off-map points to the edge of the map, while screenToMap returns null
     * for them. The two distance methods work in opposite directions: screen points in and meters
     * out, or map points in and logical pixels out.
     */
    companion object;

    /** Перевод координат на экране в координаты на карте.
     * Если точка на экране находится вне области карты, то она проецируется на ее границу.
     * @param point координаты на экране.
     * @return координаты на карте (широта, долгота).
     */
    external fun screenToMapClipped(point: ScreenPoint): GeoPoint
    /** Перевод координат на экране в координаты на карте.
     * Если точка на экране находится вне области карты, то возвращает `null`.
     * @param point координаты на экране.
     * @return координаты на карте (широта, долгота).
     */
    external fun screenToMap(point: ScreenPoint): GeoPoint?
    /** Перевод координат на карте в координаты на экране.
     * Если точка не может быть отображена на экран, то возвращает `null`.
     * @param point координаты на карте (широта, долгота).
     * @return координаты на экране.
     */
    external fun mapToScreen(point: GeoPoint): ScreenPoint?

    /** Перевод координат на карте (с учётом высоты) в координаты на экране.
     * Если точка не может быть отображена на экран, то возвращает `null`.
     * @param point координаты на карте с высотой.
     * @return координаты на экране.
     */
    external fun mapToScreen(point: GeoPointWithElevation): ScreenPoint?

    /** Получение расстояния между двумя точками в метрах на карте.
     * Если одна из точек находится вне области карты, то возвращает `null`.
     * @param from точка на экране.
     * @param to точка на экране.
     * @return расстояние в метрах.
     */
    external fun distanceOnMap(from: ScreenPoint, to: ScreenPoint): Meter?

    /** Получение расстояния между двумя точками карты на экране.
     * Если расстояние не может быть вычислено, то возвращает `null`.
     * @param from точка на карте.
     * @param to точка на карте.
     * @return расстояние в логических пикселях.
     */
    external fun distanceOnScreen(from: GeoPoint, to: GeoPoint): LogicalPixel?
}
