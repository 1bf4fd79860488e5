/*
 * Pairs a period, defaulting to zero, with optional working hours.
 */
package ru.alneria.sdk.directory

data class PublicTransportIntervalSchedule(
    val period: Byte = 0,
    val workHours: PublicTransportIntervalWorkingHours?,
) {
    companion object
}
