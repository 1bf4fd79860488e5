/*
 * Measures how far each edge of a view sits inside its parent, using window coordinates. For a
 * parent at (0,0) sized 1000×800 and a view at (100,50) sized 600×500, the padding is left 100,
 * top 50, right 300 and bottom 250.
 */
@file:JvmName("MapPaddingControlKt")

package ru.alneria.sdk.map

import android.view.View
import kotlin.math.max

fun getPadding(view: View, parent: View): Padding {
    val viewLoc = intArrayOf(0, 0)
    view.getLocationInWindow(viewLoc)
    val viewStartX = viewLoc[0]
    val viewStartY = viewLoc[1]
    val viewEndX = viewStartX + view.width
    val viewEndY = viewStartY + view.height

    val parentLoc = intArrayOf(0, 0)
    parent.getLocationInWindow(parentLoc)
    val parentStartX = parentLoc[0]
    val parentStartY = parentLoc[1]
    val parentEndX = parentStartX + parent.width
    val parentEndY = parentStartY + parent.height

    // Where the view reaches past a parent edge, the difference is negative and is clamped to 0
    // for that side.
    val left = max(0, viewStartX - parentStartX)
    val top = max(0, viewStartY - parentStartY)
    val right = max(0, parentEndX - viewEndX)
    val bottom = max(0, parentEndY - viewEndY)

    return Padding(left, top, right, bottom)
}
