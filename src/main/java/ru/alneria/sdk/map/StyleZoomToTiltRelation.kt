package ru.alneria.sdk.map

/** Relation that maps a style zoom to a tilt. */
interface StyleZoomToTiltRelation {
    /**
     * Must return a Tilt for every StyleZoom passed in.
     */
    fun styleZoomToTilt(zoom: StyleZoom): Tilt
}
