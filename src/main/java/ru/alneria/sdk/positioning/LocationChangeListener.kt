/*
 * Callback a location source uses to report its availability and batches of platform location
 * fixes.
 */
package ru.alneria.sdk.positioning

interface LocationChangeListener {
    fun onAvailabilityChanged(available: Boolean)
    fun onLocationChanged(locations: Array<android.location.Location>)
}
