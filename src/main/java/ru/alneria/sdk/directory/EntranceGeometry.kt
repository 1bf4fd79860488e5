package ru.alneria.sdk.directory

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Геометрия входа в здание: точки и полилинии входа.
 *
 * @param entrancePoints Точки входа.
 * @param entrancePolylines Полилинии входа.
 */
public data class EntranceGeometry(
    public val entrancePoints: List<GeoPoint>,
    public val entrancePolylines: List<List<GeoPoint>>,
) {
    /**
     * This empty companion object lets extension members be declared on EntranceGeometry itself.
     */
    public companion object
}
