/*
 * Pairs a route polyline with a centroid point that may be null.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.PolylineGeometry

public data class PublicTransportRouteGeometry(
    public val line: PolylineGeometry,
    public val centroid: GeoPoint?
) {
    companion object
}
