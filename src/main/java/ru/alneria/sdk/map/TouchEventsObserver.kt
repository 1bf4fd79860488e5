/*
 * Touch callbacks with empty default bodies, so implementers override only needed events.
 */
package ru.alneria.sdk.map

interface TouchEventsObserver {
    fun onDragBegin(data: DragBeginData) {}

    fun onDragMove(point: ScreenPoint) {}

    fun onDragEnd() {}

    fun onTap(point: ScreenPoint) {}

    fun onLongTouch(point: ScreenPoint) {}
}
