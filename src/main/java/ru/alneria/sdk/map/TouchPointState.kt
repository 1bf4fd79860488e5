package ru.alneria.sdk.map

import android.view.MotionEvent

/**
 * State of one pointer of a touch event; the recognizer gets its ordinal.
 */
internal enum class TouchPointState {
    PRESSED,
    MOVED,
    RELEASED;
}

/**
 * The pointer at [pointerIndex] is pressed or released when the event's action is about it, and
 * moved otherwise.
 */
internal fun MotionEvent.getTouchPointState(pointerIndex: Int): TouchPointState =
    when (actionMasked) {
        MotionEvent.ACTION_DOWN -> TouchPointState.PRESSED
        MotionEvent.ACTION_POINTER_DOWN ->
            if (actionIndex == pointerIndex) TouchPointState.PRESSED else TouchPointState.MOVED
        MotionEvent.ACTION_UP -> TouchPointState.RELEASED
        MotionEvent.ACTION_POINTER_UP ->
            if (actionIndex == pointerIndex) TouchPointState.RELEASED else TouchPointState.MOVED
        else -> TouchPointState.MOVED
    }
