/*
 * Contract for turning Android MotionEvents into map events, with close support and updates when
 * the device PPI changes.
 */
package ru.alneria.sdk.map

import android.view.MotionEvent

interface MapGestureRecognitionEngine : AutoCloseable {
    fun processMotionEvent(event: MotionEvent): Boolean
    fun setMapEventSender(mapEventSender: MapEventSender)
    fun resetRecognitionState()
    fun onDevicePpiChanged(devicePpi: DevicePpi)
}
