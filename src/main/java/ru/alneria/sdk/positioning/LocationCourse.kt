/*
 * Pairs a bearing with an optional bearing-typed accuracy.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.coordinates.Bearing

data class LocationCourse(
    val value: Bearing,
    val accuracy: Bearing?
) {
    companion object
}
