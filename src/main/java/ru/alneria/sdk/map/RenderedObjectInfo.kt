package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/** Результат запроса выделенных объектов на карте.
 *
 * @property closestViewportPoint Точка экрана в домене SDK, ближайшая к указанным координатам.
 * @property closestMapPoint Точка на карте, ближайшая к указанным координатам.
 * @property item Объект, найденный по запросу.
 *
 */
data class RenderedObjectInfo internal constructor(
    val closestViewportPoint: ScreenPoint,
    val closestMapPoint: GeoPointWithElevation,
    val item: RenderedObject,
) {
    /**
     * Empty companion for extensions. Instances are built only inside the module, because the
     * constructor is internal.
     */
    companion object
}
