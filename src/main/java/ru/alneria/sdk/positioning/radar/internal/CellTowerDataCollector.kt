/*
 * Reads the device's visible cells from TelephonyManager and turns each one into a CellTower,
 * skipping any cell whose identity is reported as unavailable. collect sends each CellInfo, by its
 * concrete subtype, to one of the builder methods. It then adds home country and network codes
 * parsed from the operator string. NR cells are handled only from API Q, where their types exist.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi

/**
 * The TelephonyManager defaults to the telephony system service taken from the given context.
 */
internal class CellTowerDataCollector(
    private val context: Context,
    private val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
) : DataCollector<MobileNetwork> {

    override fun requiredPermissions(): List<String> = emptyList()

    override fun hasPermissions(): Boolean = true

    override fun collect(): MobileNetwork? {
        if (!hasPermissions()) return null

        // When allCellInfo is null, collect returns null. An empty list still yields a
        // MobileNetwork with no towers, since mapNotNull drops only the cells whose builder
        // returns null.
        return telephonyManager.allCellInfo?.let { cellInfoList ->
            val cellTowers = cellInfoList.mapNotNull { cellInfo ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // CellInfoNr exists only from API Q, so only this branch matches it. On
                        // older devices any unmatched subtype falls to null and is dropped.
                        when (cellInfo) {
                            is CellInfoLte -> createLteCellTower(cellInfo)
                            is CellInfoGsm -> createGsmCellTower(cellInfo)
                            is CellInfoWcdma -> createWcdmaCellTower(cellInfo)
                            is CellInfoCdma -> createCdmaCellTower(cellInfo)
                            is CellInfoNr -> createNrCellTower(cellInfo)
                            else -> null
                        }
                    } else {
                        when (cellInfo) {
                            is CellInfoLte -> createLteCellTower(cellInfo)
                            is CellInfoGsm -> createGsmCellTower(cellInfo)
                            is CellInfoWcdma -> createWcdmaCellTower(cellInfo)
                            is CellInfoCdma -> createCdmaCellTower(cellInfo)
                            else -> null
                        }
                    }
                }

            // The first three characters are the country code and the rest is the network code, so
            // "31026" gives 310 and 26. A string of three or fewer characters makes safeSubstring
            // return "", and toIntOrNull turns that into null.
            val homeMobileCountryCode = telephonyManager.networkOperator?.safeSubstring(0, 3)?.toIntOrNull()
            val homeMobileNetworkCode = telephonyManager.networkOperator?.safeSubstring(3)?.toIntOrNull()

            MobileNetwork(cellTowers = cellTowers, homeMobileCountryCode = homeMobileCountryCode, homeMobileNetworkCode = homeMobileNetworkCode)
        }
    }

    private fun createLteCellTower(info: CellInfoLte): CellTower? {
        // A cell without an identity is skipped entirely, whereas an unavailable area code or
        // timing advance is only stored as null.
        if (info.cellIdentity.ci == CellInfo.UNAVAILABLE) return null

        return CellTower(
            cellID = info.cellIdentity.ci.toLong(),
            signalStrengthDBm = info.cellSignalStrength.dbm.toDouble(),
            timestampMS = toTimestampMs(info),
            locationAreaCode = info.cellIdentity.tac.takeIf { it != CellInfo.UNAVAILABLE },
            signalReceivedMS = SystemClock.elapsedRealtime(),
            timingAdvance = info.cellSignalStrength.timingAdvance.takeIf { it != CellInfo.UNAVAILABLE },
            networkType = "LTE"
        )
    }

    /**
     * GSM and WCDMA cells use cid and lac and pass no timing advance.
     */
    private fun createGsmCellTower(info: CellInfoGsm): CellTower? {
        if (info.cellIdentity.cid == CellInfo.UNAVAILABLE) return null

        return CellTower(
            cellID = info.cellIdentity.cid.toLong(),
            signalStrengthDBm = info.cellSignalStrength.dbm.toDouble(),
            timestampMS = toTimestampMs(info),
            locationAreaCode = info.cellIdentity.lac.takeIf { it != CellInfo.UNAVAILABLE },
            signalReceivedMS = SystemClock.elapsedRealtime(),
            networkType = "GSM"
        )
    }

    private fun createWcdmaCellTower(info: CellInfoWcdma): CellTower? {
        if (info.cellIdentity.cid == CellInfo.UNAVAILABLE) return null

        return CellTower(
            cellID = info.cellIdentity.cid.toLong(),
            signalStrengthDBm = info.cellSignalStrength.dbm.toDouble(),
            timestampMS = toTimestampMs(info),
            locationAreaCode = info.cellIdentity.lac.takeIf { it != CellInfo.UNAVAILABLE },
            signalReceivedMS = SystemClock.elapsedRealtime(),
            networkType = "WCDMA"
        )
    }

    private fun createCdmaCellTower(info: CellInfoCdma): CellTower? {
        // For CDMA the base station ID serves as the cell ID, and the network ID fills the area
        // code field.
        if (info.cellIdentity.basestationId == CellInfo.UNAVAILABLE) return null

        return CellTower(
            cellID = info.cellIdentity.basestationId.toLong(),
            signalStrengthDBm = info.cellSignalStrength.dbm.toDouble(),
            timestampMS = toTimestampMs(info),
            locationAreaCode = info.cellIdentity.networkId.takeIf { it != CellInfo.UNAVAILABLE },
            signalReceivedMS = SystemClock.elapsedRealtime(),
            networkType = "CDMA"
        )
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createNrCellTower(info: CellInfoNr): CellTower? {
        // cellIdentity is typed as the general CellIdentity, so the cast is needed to read nci and
        // tac.
        val cellIdentity: CellIdentityNr = info.cellIdentity as CellIdentityNr

        // nci is a Long, so it is checked against UNAVAILABLE_LONG and used as cellID without
        // conversion.
        if (cellIdentity.nci == CellInfo.UNAVAILABLE_LONG) return null

        return CellTower(
            cellID = cellIdentity.nci,
            signalStrengthDBm = info.cellSignalStrength.dbm.toDouble(),
            timestampMS = toTimestampMs(info),
            locationAreaCode = cellIdentity.tac.takeIf { it != CellInfo.UNAVAILABLE },
            signalReceivedMS = SystemClock.elapsedRealtime(),
            networkType = "NR"
        )
    }

    /**
     * From API 30 the cell's own receive time is used; before that, the current time is used. Both
     * are milliseconds since boot, not wall-clock time.
     */
    private fun toTimestampMs(info: CellInfo): Long {
        return if (Build.VERSION.SDK_INT >= 30) {
            info.timestampMillis
        } else {
            SystemClock.elapsedRealtime()
        }
    }
}
