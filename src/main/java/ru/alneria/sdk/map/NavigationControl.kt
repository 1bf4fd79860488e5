/*
 * Stacks a zoom control above a location control in a vertical LinearLayout.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Контрол с кнопками масштабирования и геолокации. */
public class NavigationControl
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // Children appear top to bottom in the order they are added.
        addView(ZoomControl(context))
        addView(MyLocationControl(context))
    }
}
