/*
 * Turns battery broadcasts into calls on a BatteryChangedListener. On construction it reads the
 * sticky battery-changed intent once and reports the initial charging status and low-battery
 * state. Afterwards, each received broadcast is matched against four power and battery actions,
 * and both listener methods are called with the resulting flags. The listener returns early when
 * neither flag of a pair is set.
 */
package ru.alneria.sdk.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat

internal class BatteryBroadcastReceiver constructor(
    applicationContext: Context,
    private val listener: BatteryChangedListener
) : BroadcastReceiver()
{
    /**
     * Percent threshold: a charge strictly below 15 counts as low.
     */
    private val BATTERY_LOW_LEVEL = 15
    private val batteryManager: BatteryManager =
        applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    override fun onReceive(context: Context, intent: Intent) {
        // Only one of the four flags can be true for a given action, so one of the two listener
        // calls below always returns early.
        val powerLow = intent.action?.startsWith(Intent.ACTION_BATTERY_LOW) == true
        val powerOkay = intent.action?.startsWith(Intent.ACTION_BATTERY_OKAY) == true
        val powerConnected = intent.action?.startsWith(Intent.ACTION_POWER_CONNECTED) == true
        val powerDisconnected = intent.action?.startsWith(Intent.ACTION_POWER_DISCONNECTED) == true

        listener.onBatteryChargingStatusChanged(powerConnected, powerDisconnected)
        listener.onBatteryModeChanged(powerLow, powerOkay)
    }

    init {
        // Registering a null receiver only returns the last sticky battery broadcast and
        // subscribes to nothing.
        val beginIntent = ContextCompat.registerReceiver(
            applicationContext,
            null,
            IntentFilter("android.intent.action.BATTERY_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )!!
        // The default 1 equals BatteryManager.BATTERY_STATUS_UNKNOWN.
        val beginCharging = beginIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 1)

        val beginLevel = beginIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val beginScale = beginIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Integer division truncates. Level 42 of scale 100 gives 42, which is not low, while
        // level 7 of scale 50 gives 14, which is below 15 and therefore low.
        val beginBatteryLevelPercent = beginLevel * 100 / beginScale
        val beginBatteryStateLow = beginBatteryLevelPercent < BATTERY_LOW_LEVEL

        listener.onBatteryChargingStatusChanged(beginCharging)
        listener.onBatteryModeChanged(beginCharging, beginBatteryStateLow)
    }
}
