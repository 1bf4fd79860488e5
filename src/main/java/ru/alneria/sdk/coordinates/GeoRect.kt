package ru.alneria.sdk.coordinates

/**
 * Прямоугольная область на сфере Земли, заданная юго-западным и северо-восточным углами.
 */
data class GeoRect(
    val southWestPoint: GeoPoint,
    val northEastPoint: GeoPoint,
) {
    companion object
}
