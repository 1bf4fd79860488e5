/*
 * Holds a charging station's aggregate together with its mutable list of connectors.
 */
package ru.alneria.sdk.directory

data class ChargingStation (
    val aggregate: Aggregate,
    val connectors: MutableList<Connector>,
) {
    
    companion object {}
    
}
