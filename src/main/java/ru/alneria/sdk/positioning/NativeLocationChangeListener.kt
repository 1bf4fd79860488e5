/*
 * Adapts LocationChangeListener to native code. Each callback is forwarded unchanged to an
 * external function, together with the native id fixed at construction.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.NativeProxy

class NativeLocationChangeListener(
    private val nativeId: Long,
): NativeProxy(nativeId), LocationChangeListener {
    override fun onAvailabilityChanged(available: Boolean) = sendAvailability(nativeId, available)

    override fun onLocationChanged(locations: Array<android.location.Location>) = sendLocations(nativeId, locations)

    private external fun sendAvailability(nativeId: Long, available: Boolean)
    private external fun sendLocations(nativeId: Long, locations: Array<android.location.Location>)
}
