package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Pressed and enabled state of the zoom buttons, held in a native object.
 */
internal class ZoomControlModel(handle: Long) : NativeObject(handle) {
    constructor(map: Map) : this(_constructor(map))

    /**
     * The flag indicating that the button [button] can currently be pressed.
     */
    external fun isEnabled(button: ZoomControlButton): StatefulChannel<Boolean>

    /**
     * Indicating that the button [button] is currently pressed.
     */
    external fun setPressed(button: ZoomControlButton, pressed: Boolean)

    companion object {
        // Native factory that returns the handle passed to NativeObject.
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
