/*
 * Serializable record of one scanned Wi-Fi access point: MAC, signal strength, and optional
 * timing, frequency, standard, SSID and distance.
 */
package ru.alneria.sdk.positioning.radar.internal

import kotlinx.serialization.Serializable

@Serializable
data class WifiAccessPoint(
    val macAddress: String,
    val signalStrengthDBm: Double,
    val lastSeenMs: Int? = null,
    val frequencyGHz: Double? = null,
    val standard: String? = null,
    val ssid: String? = null,
    val ageMs: Int? = null,
    val rttDistanceMm: Int? = null,
)
