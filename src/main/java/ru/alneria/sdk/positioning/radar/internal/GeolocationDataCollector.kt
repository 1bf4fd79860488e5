/*
 * Gathers Wi-Fi, cell and IP readings plus an optional location on each call, and returns a
 * RadarRequest only when they differ from the previous call's readings. The readings are reduced
 * to a RawSensorData snapshot, which is compared with previousSensorData and then replaces it. The
 * request itself is built from the full collected values. Every request from one instance carries
 * the same random sessionUUID.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.annotation.SuppressLint
import android.location.Location

import java.util.UUID

import ru.alneria.sdk.Logger
import ru.alneria.sdk.positioning.radar.internal.RawSensorData.MobileNetworkData

internal class GeolocationDataCollector(
    private val wifiCollector: WifiDataCollector,
    private val cellTowerCollector: CellTowerDataCollector,
    private val ipAddrCollector: IpAddressDataCollector,
) {
    private val sessionUUID = UUID.randomUUID().toString()
    private var previousSensorData: RawSensorData? = null

    @SuppressLint("MissingPermission")
    fun collectGeolocationRequest(location: Location?): RadarRequest? {
        val wifiData = wifiCollector.collect()
        val mobileNetworkData = cellTowerCollector.collect()
        val ipAddressData = ipAddrCollector.collect()

        val currentData = RawSensorData(
            wifiAccessPointsData = wifiData.orEmpty().map { it.toSensorData() },
            mobileNetwork = mobileNetworkData?.let { data ->
                MobileNetworkData(
                    cellTowers = data.cellTowers.map { it.toSensorData()  },
                    homeMobileCountryCode = data.homeMobileCountryCode,
                    homeMobileNetworkCode = data.homeMobileNetworkCode,
                )
            },
            ipAddressData = ipAddressData,
            deviceLocation = location?.toSensorData(),
        )

        Logger.v("Previous sensor data for Radar API:\n${previousSensorData}")
        Logger.v("Current sensor data for RadarAPI:\n${currentData}")
        // previousSensorData starts null, so the first call always builds a request. Later calls
        // return null whenever the new snapshot equals the stored one.
        if (previousSensorData != currentData) {
            previousSensorData = currentData
            // timestampS is in whole seconds, with the remainder dropped by integer division:
            // 1234567 ms gives 1234.
            val request = RadarRequest(
                requestID = sessionUUID,
                timestampS = System.currentTimeMillis() / 1000,
                wifiAccessPoints = wifiData,
                mobileNetwork = mobileNetworkData,
                deviceLocation = location?.toGnssLocation(),
                ipAddress = ipAddressData
            )
            Logger.v("Sensor data For Radar API changed. Preparing request for Radar API:\n${request}")
            return request
        }

        Logger.v("Sensor data For Radar API not changed. Skipping.")

        return null
    }
}
