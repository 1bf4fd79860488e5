/*
 * Forwards heading availability and heading readings to native code, tagging each call with the
 * native id given at construction. The sensor-based heading implementations call onValueChanged
 * from their sensor callbacks.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.NativeProxy

class MagneticChangeListener(
    private val nativeId: Long,
) : NativeProxy(nativeId) {
    fun onAvailabilityChanged(available: Boolean): Unit =
        sendAvailability(nativeId, available)

    fun onValueChanged(heading: Float, accuracy: Float?, timestamp: Long): Unit =
        sendHeading(nativeId, heading, accuracy, timestamp)

    private external fun sendAvailability(nativeId: Long, available: Boolean)
    private external fun sendHeading(nativeId: Long, heading: Float, accuracy: Float?, timestamp: Long)
}
