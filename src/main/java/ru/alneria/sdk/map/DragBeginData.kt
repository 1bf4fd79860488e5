/*
 * Pairs the screen point with the rendered object a drag begins on.
 */
package ru.alneria.sdk.map

public data class DragBeginData(
    val point: ScreenPoint,
    val item: RenderedObject,
) {
    public companion object {
    }
}
