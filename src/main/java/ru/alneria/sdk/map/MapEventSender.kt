/*
 * Receiver for map events, which gesture engines get through setMapEventSender.
 */
package ru.alneria.sdk.map

interface MapEventSender {
    fun sendEvent(event: Event)
}
