/*
 * Four kinds whose ordinals run from POINT at 0 to COMPLEX at 3.
 */
package ru.alneria.sdk.geometry

/**
 * Вид геометрии.
 */
enum class GeometryKind {
    POINT,
    POLYLINE,
    POLYGON,
    COMPLEX;

    companion object
}
