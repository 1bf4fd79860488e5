/*
 * Holds start and finish times, each also in UTC, defaulting to zero.
 */
package ru.alneria.sdk.directory

data class PublicTransportIntervalWorkingHours(
    val startTime: Long = 0,
    val startTimeUtc: Long = 0,
    val finishTime: Long = 0,
    val finishTimeUtc: Long = 0,
) {
    companion object
}
