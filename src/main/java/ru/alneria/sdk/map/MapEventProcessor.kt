/*
 * Forwards each event unchanged to processEvent on the wrapped Map.
 */
package ru.alneria.sdk.map

class MapEventProcessor(
    private val map: Map
) {
    fun processEvent(event: Event) {
        map.processEvent(event)
    }
}
