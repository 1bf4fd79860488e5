/*
 * Adapts a MapGestureRecognitionEngine to the adapter base: motion events, resets and PPI changes
 * go straight to the engine, while events the engine emits are routed into the MapEventProcessor.
 */
package ru.alneria.sdk.map

import android.view.MotionEvent

internal class CustomGestureRecognitionEngineAdapter(
    private val mapEventProcessor: MapEventProcessor,
    private val gestureRecognitionEngine: MapGestureRecognitionEngine
) : MapGestureRecognitionEngineAdapter() {

    /**
     * Registered at construction, so events from the first motion event onward reach the
     * processor.
     */
    init {
        gestureRecognitionEngine.setMapEventSender(object : MapEventSender {
            override fun sendEvent(event: Event) {
                mapEventProcessor.processEvent(event)
            }
        })
    }

    override fun processMotionEvent(event: MotionEvent): Boolean {
        return gestureRecognitionEngine.processMotionEvent(event)
    }

    override fun resetRecognitionState() {
        return gestureRecognitionEngine.resetRecognitionState()
    }

    override fun onDevicePpiChanged(devicePpi: DevicePpi) {
        return gestureRecognitionEngine.onDevicePpiChanged(devicePpi)
    }

    override fun close() {
        gestureRecognitionEngine.close()
    }
}
