/*
 * A LocationListener whose provider enable, disable and status callbacks do nothing, so
 * implementers only need to supply onLocationChanged.
 */
package ru.alneria.sdk.positioning

import android.location.LocationListener
import android.os.Bundle

internal interface SafeLocationListener : LocationListener {
    override fun onProviderEnabled(provider: String) = Unit
    override fun onProviderDisabled(provider: String) = Unit
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) = Unit
}
