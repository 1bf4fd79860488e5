/*
 * Base class for gesture engines that never receive a MapEventSender: setMapEventSender throws. By
 * default the gesture manager is null and setting a touch observer does nothing.
 */
package ru.alneria.sdk.map

abstract class MapGestureRecognitionEngineAdapter : MapGestureRecognitionEngine {
    override fun setMapEventSender(mapEventSender: MapEventSender) {
        throw RuntimeException("MapGestureRecognitionEngineAdapter.setMapEventSender should never be called")
    }

    open fun gestureManager(): GestureManager? = null
    open fun setTouchEventsObserver(value: TouchEventsObserver?) = Unit
}
