/*
 * Reports power-saving mode to a BatteryChangedListener, first from the current setting at
 * construction, then on each broadcast delivered to this receiver. Huawei devices are read through
 * a vendor setting and a vendor broadcast extra, and other devices through PowerManager.
 */
package ru.alneria.sdk.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * Слушатель на включение/отключение режима энергосбережения
 */
internal class PowerSaveModeReceiver(
    private val applicationContext: Context,
    private val listener: BatteryChangedListener
) :
    BroadcastReceiver() {
    private val powerManager =
        applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * The listener is called once before the constructor returns, before any broadcast arrives.
     */
    init {
        checkPowerSaveMode()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // For the Huawei action the state extra decides, with 1 meaning on, and without the extra
        // nothing is reported. Every other action reads PowerManager instead.
        if (intent.action.equals("huawei.intent.action.POWER_MODE_CHANGED_ACTION", ignoreCase = false)) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("state")) {
                val state = extras.getInt("state")
                listener.onPowerSavingModeChanged(state == 1)
            }
        } else {
            listener.onPowerSavingModeChanged(powerManager.isPowerSaveMode)
        }
    }

    private fun checkPowerSaveMode() {
        val powerSaveMode = isPowerSaveMode()
        listener.onPowerSavingModeChanged(powerSaveMode)
    }

    private fun isPowerSaveMode(): Boolean {
        return if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
            isPowerSaveModeHuawei()
        } else {
            isPowerSaveModeAndroid()
        }
    }

    private fun isPowerSaveModeAndroid(): Boolean = powerManager.isPowerSaveMode

    private fun isPowerSaveModeHuawei(): Boolean {
        return try {
            // Only the value 4 counts as power saving; if the setting does not exist, the standard
            // PowerManager flag is used instead.
            Settings.System.getInt(applicationContext.contentResolver, "SmartModeStatus") == 4
        } catch (e: Settings.SettingNotFoundException) {
            isPowerSaveModeAndroid()
        }
    }
}
