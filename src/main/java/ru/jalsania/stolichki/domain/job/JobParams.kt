package ru.jalsania.stolichki.domain.job

import androidx.work.NetworkType

/**
 * How a background job is scheduled: network it needs and its interval in milliseconds.
 */
class JobParams(
    val isPeriodic: Boolean,
    val needsCharging: Boolean,
    val restartOnDeviceReboot: Boolean,
    val networkType: NetworkType,
    val interval: Long,
) {

    /** A periodic job that needs only the given network. */
    constructor(networkType: NetworkType, interval: Long) : this(true, false, false, networkType, interval)

    val intervalTimeMillis: Long get() = interval
}
