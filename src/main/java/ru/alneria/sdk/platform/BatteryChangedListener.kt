/*
 * Caches the last charging status and power-saving mode and sends their enum ordinals to native
 * code through JNI, so the enum order defines the numbers native code receives. The overloads
 * taking a BatteryManager status always send. The boolean-flag overloads send only when the
 * derived value differs from the cached one, and they return without sending when no flag is set.
 * Power-saver changes are forwarded without caching.
 */
package ru.alneria.sdk.platform

import android.os.BatteryManager
import ru.alneria.sdk.NativeProxy

public class BatteryChangedListener constructor(
    private val nativeId: Long
) : NativeProxy(nativeId) {
    private var batteryChargingStatus = BatteryChargingStatus.UNKNOWN
    private var powerSavingMode = PowerSavingMode.UNKNOWN

    /**
     * FULL also counts as CHARGING, and any code other than UNKNOWN, CHARGING or FULL maps to
     * NOT_CHARGING.
     */
    fun onBatteryChargingStatusChanged(batteryStatus: Int) {
        val status = when (batteryStatus) {
            BatteryManager.BATTERY_STATUS_UNKNOWN -> BatteryChargingStatus.UNKNOWN
            BatteryManager.BATTERY_STATUS_CHARGING -> BatteryChargingStatus.CHARGING
            BatteryManager.BATTERY_STATUS_FULL -> BatteryChargingStatus.CHARGING
            else -> BatteryChargingStatus.NOT_CHARGING
        }

        batteryChargingStatus = status
        sendBatteryChargingStatusChanged(nativeId, status.ordinal)
    }

    /**
     * isSaver takes precedence: status CHARGING with isSaver true gives BATTERY_LOW, status
     * UNKNOWN with isSaver false gives UNKNOWN, and anything else gives OFF.
     */
    fun onBatteryModeChanged(batteryStatus: Int, isSaver: Boolean) {
        val mode = if (isSaver) {
            PowerSavingMode.BATTERY_LOW
        } else if (batteryStatus == BatteryManager.BATTERY_STATUS_UNKNOWN) {
            PowerSavingMode.UNKNOWN
        } else {
            PowerSavingMode.OFF
        }

        powerSavingMode = mode
        sendBatteryModeChanged(nativeId, mode.ordinal)
    }

    fun onPowerSavingModeChanged(isSaver: Boolean) {
        sendPowerSavingModeChanged(nativeId, isSaver);
    }

    /**
     * A connect flag wins if both flags are set. With neither flag set, the cached state stays
     * untouched and nothing is sent.
     */
    fun onBatteryChargingStatusChanged(isPluggedIn: Boolean, isDisconnected: Boolean) {
        val status = if (isPluggedIn) {
            BatteryChargingStatus.CHARGING
        } else if (isDisconnected) {
            BatteryChargingStatus.NOT_CHARGING
        } else return

        // A second POWER_CONNECTED after the first finds CHARGING already cached and sends
        // nothing.
        if (batteryChargingStatus != status)
        {
            batteryChargingStatus = status
            sendBatteryChargingStatusChanged(nativeId, status.ordinal)
        }
    }

    /**
     * Low wins over okay, and neither flag means no change and no call.
     */
    fun onBatteryModeChanged(isLow: Boolean, isOkay: Boolean) {
        val mode = if (isLow) {
            PowerSavingMode.BATTERY_LOW
        } else if (isOkay) {
            PowerSavingMode.OFF
        } else {
            return
        }

        if (powerSavingMode != mode) {
            powerSavingMode = mode
            sendBatteryModeChanged(nativeId, mode.ordinal);
        }
    }

    private external fun sendBatteryChargingStatusChanged(handle: Long, status: Int)
    private external fun sendBatteryModeChanged(handle: Long, status: Int)
    private external fun sendPowerSavingModeChanged(handle: Long, isSaver: Boolean)

}
