/*
 * Feeds Android touch events into a MapGestureRecognizer and relays the gestures it recognizes to
 * an optional TouchEventsObserver. Each motion event is passed pointer by pointer as touch points
 * and then processed at the event time; a cancel action resets the recognizer instead. Observer
 * callbacks are kept as closeable connections, which are closed when the observer changes and on
 * close. A drag flag lets resetRecognitionState cancel only a drag that is in progress.
 */
package ru.alneria.sdk.map

import android.view.MotionEvent

internal class DefaultMapGestureRecognitionEngineAdapter(
    private val recognizer: MapGestureRecognizer
) : MapGestureRecognitionEngineAdapter() {

    private val connections = mutableListOf<AutoCloseable>()
    /**
     * Set by the drag-begin callback and cleared on drag-end or reset, so it can only become true
     * while an observer is connected.
     */
    private var processDragEvent = false

    private var touchEventsObserver : TouchEventsObserver? = null

    override fun close() {
        clearConnections()
        recognizer.close()
    }

    override fun gestureManager(): GestureManager? = recognizer.getGestureManager()

    override fun onDevicePpiChanged(devicePpi: DevicePpi) {
        recognizer.onDevicePpiChanged(devicePpi)
    }

    override fun processMotionEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_CANCEL) {
            recognizer.cancel()
            return false
        }
        for (i in 0 until event.pointerCount) {
            val pointerId = event.getPointerId(i)
            // The state reaches the recognizer as its enum ordinal, so the declaration order of
            // that enum matters.
            val pointerState = event.getTouchPointState(i)
            recognizer.addTouchPoint(pointerId, pointerState.ordinal, event.getX(i), event.getY(i))
        }
        return recognizer.processTouchEvent(event.eventTime)
    }

    override fun resetRecognitionState() {
        if (processDragEvent) {
            recognizer.cancel()
            processDragEvent = false
        }
    }

    override fun setTouchEventsObserver(touchEventsObserver: TouchEventsObserver?) {
        // Closing the old connections first stops a replaced observer from getting callbacks, and
        // passing null only unsubscribes.
        clearConnections()
        if (touchEventsObserver != null) {
            connections += recognizer.getTap().connect { touchPoint ->
                touchEventsObserver.onTap(touchPoint)
            }
            connections += recognizer.getLongTouch().connect { touchPoint ->
                touchEventsObserver.onLongTouch(touchPoint)
            }
            connections += recognizer.getDragBegin().connect {
                processDragEvent = true
                touchEventsObserver.onDragBegin(it)
            }
            connections += recognizer.getDragMove().connect { touchPoint ->
                touchEventsObserver.onDragMove(touchPoint)
            }
            connections += recognizer.getDragEnd().connect {
                processDragEvent = false
                touchEventsObserver.onDragEnd()
            }
        }
        this.touchEventsObserver = touchEventsObserver
    }

    private fun clearConnections() {
        connections.forEach {
            it.close()
        }
        connections.clear()
    }
}
