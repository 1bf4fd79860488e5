/*
 * ViewPager that ignores all touch input by returning false from both touch hooks, so pages change
 * only when code selects them.
 */
package ru.jalsania.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager(context: Context, attrs: AttributeSet) : ViewPager(
    context, attrs
) {
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        return false
    }
}
