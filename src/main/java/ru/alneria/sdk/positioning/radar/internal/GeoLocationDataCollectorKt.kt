/*
 * Converts Location, WifiAccessPoint and CellTower readings into request types and into
 * RawSensorData snapshot types. Each optional Location field becomes null unless its has flag is
 * set. The speed, vertical and bearing accuracies are read only from API O.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.location.Location
import android.os.Build

import ru.alneria.sdk.positioning.radar.internal.RawSensorData.CellTowerData
import ru.alneria.sdk.positioning.radar.internal.RawSensorData.GnssLocationData
import ru.alneria.sdk.positioning.radar.internal.RawSensorData.WifiAccessPointData

internal fun Location.toGnssLocation(): GnssLocation = GnssLocation(
    latitude,
    longitude,
    altitude.takeIf { hasAltitude() }?.toFloat(),
    bearing.takeIf { hasBearing() }?.toDouble(), 
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasSpeedAccuracy()) {
        speedAccuracyMetersPerSecond.toDouble()
    } else null,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasVerticalAccuracy()) {
        verticalAccuracyMeters
    } else null,
    accuracy.takeIf { hasAccuracy() },
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasBearingAccuracy()) {
        bearingAccuracyDegrees.toDouble()
    } else null,
    speed.takeIf { hasSpeed() }?.toDouble(),
)

/**
 * The snapshot keeps position, altitude, bearing, speed and horizontal accuracy but none of the
 * API O accuracy fields, so a change in those alone leaves it unchanged.
 */
internal fun Location.toSensorData(): GnssLocationData = GnssLocationData(
    latitude,
    longitude,
    altitude.takeIf { hasAltitude() }?.toFloat(),
    bearing.takeIf { hasBearing() }?.toDouble(),
    speed.takeIf { hasSpeed() }?.toDouble(),
    accuracy.takeIf { hasAccuracy() },
)

internal fun WifiAccessPoint.toSensorData() = WifiAccessPointData(
    macAddress,
    signalStrengthDBm,
    frequencyGHz,
    ssid,
    standard,
    rttDistanceMm,
)

internal fun CellTower.toSensorData() = CellTowerData(
    cellID,
    signalStrengthDBm,
    locationAreaCode,
    timingAdvance,
    networkType,
)
