/*
 * Kotlin face of a native gesture recognizer. Touch events, touch points, PPI changes and
 * cancellation are passed to native code, and recognized taps, long touches and drag phases are
 * exposed as channels. The secondary constructor asks native code to create the recognizer for a
 * map and wraps the returned handle.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.NativeObject

/**
 * Обертка над нативным gestureRecognizer.
 */
internal class MapGestureRecognizer(handle: Long) : NativeObject(handle) {
    external fun processTouchEvent(motionEventPtr: Long): Boolean
    external fun addTouchPoint(x: Int, y: Int, xRadius: Float, yRadius: Float)
    external fun onDevicePpiChanged(ppi: DevicePpi)
    external fun cancel()
    private external fun _tap(): Channel<ScreenPoint>
    fun getTap() = _tap()
    private external fun _longTouch(): Channel<ScreenPoint>
    fun getLongTouch() = _longTouch()
    private external fun _dragMove(): Channel<ScreenPoint>
    fun getDragMove() = _dragMove()
    private external fun _dragBegin(): Channel<DragBeginData>
    fun getDragBegin() = _dragBegin()
    private external fun _dragEnd(): Channel<Unit>
    fun getDragEnd() = _dragEnd()
    private external fun _gestureManager(): GestureManager?
    fun getGestureManager() = _gestureManager()

    constructor(map: Map) : this(_constructor(map))

    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
