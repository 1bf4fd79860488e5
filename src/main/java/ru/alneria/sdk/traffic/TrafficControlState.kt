/*
 * Status and optional score that TrafficControl renders; status defaults to HIDDEN.
 */
package ru.alneria.sdk.traffic

data class TrafficControlState(
    val status: TrafficControlStatus = TrafficControlStatus.HIDDEN,
    val score: Int?
) {
    companion object
}
