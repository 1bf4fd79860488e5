/*
 * Owns the receivers that feed a BatteryChangedListener. activate stores the listener and builds a
 * BatteryBroadcastReceiver, which reports the initial state while it is constructed. It registers
 * that receiver for power and battery actions, then registers a PowerSaveModeReceiver for three
 * more actions. deactivate drops the listener and unregisters both receivers.
 */
package ru.alneria.sdk.platform

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

internal class BatteryChangedManager(private val applicationContext: Context) {
    private var listener: BatteryChangedListener? = null
    private var batteryReceiver: BatteryBroadcastReceiver? = null
    private var powerSaveModeReceiver: PowerSaveModeReceiver? = null

    @Suppress
    private fun activate(listener: BatteryChangedListener) {
        // Receivers from an earlier activate are unregistered before the fields are overwritten,
        // otherwise they would keep delivering to the old listener.
        if (this.listener != null)
            deactivate()

        this.listener = listener
        // Constructing the receiver already sends the initial charging status and battery mode to
        // the listener, before any broadcast registration.
        batteryReceiver = BatteryBroadcastReceiver(applicationContext, listener)
        ContextCompat.registerReceiver(
            applicationContext,
            batteryReceiver!!,
            IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        powerSaveModeReceiver = PowerSaveModeReceiver(applicationContext, listener)
        ContextCompat.registerReceiver(
            applicationContext,
            powerSaveModeReceiver!!,
            IntentFilter().apply {
                // Actions are given as literal strings, and a broadcast matching any of the three
                // goes to the power save receiver.
                addAction("android.os.action.POWER_SAVE_MODE_CHANGED")
                addAction("huawei.intent.action.POWER_MODE_CHANGED_ACTION")
                addAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    @Suppress
    private fun deactivate() {
        listener = null
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not currently
        // registered.
        batteryReceiver?.run { applicationContext.unregisterReceiver(this) }
        powerSaveModeReceiver?.run { applicationContext.unregisterReceiver(this) }
    }

}
