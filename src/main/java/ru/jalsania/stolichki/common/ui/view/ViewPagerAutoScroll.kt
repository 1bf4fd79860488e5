package ru.jalsania.stolichki.common.ui.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Reports when the user puts a finger on the pager and lifts it, so automatic paging can stop
 * while the user scrolls by hand. The touches still reach the pager.
 */
fun ViewPager2.attachAutoScrollController(onTouchDown: () -> Unit, onTouchUp: () -> Unit) {
    (getChildAt(0) as RecyclerView).addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> onTouchDown()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
            }
            return false
        }
    })
}
