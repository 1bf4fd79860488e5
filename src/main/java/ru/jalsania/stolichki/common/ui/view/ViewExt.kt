/*
 * Touch and outline helpers for views. One reports touch down and touch up or cancel from a
 * ViewPager2's inner RecyclerView. The other two set an outline provider with rounded corners and
 * clip the view to it.
 */
package ru.jalsania.stolichki.common.ui.view

import android.graphics.Outline
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.jalsania.core.utils.dpToPx

/**
 * Assumes the pager's first child is its RecyclerView; otherwise the cast throws.
 */
fun ViewPager2.autoScrollController(onTouchDown: () -> Unit, onTouchUp: () -> Unit) {
  (this.getChildAt(0) as RecyclerView)
    .addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
          MotionEvent.ACTION_DOWN -> onTouchDown()
          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
        }
        // Returning false never claims the gesture, so the pager keeps scrolling while the
        // callbacks fire.
        return false
      }

      override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        when (event.action) {
          MotionEvent.ACTION_DOWN -> onTouchDown()
          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
        }
      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}

fun View.roundAllCorners(radius: Int) {
  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
      // radius is taken in dp and converted each time the outline is requested.
      val cornerRadius = dpToPx(radius.toFloat())
      outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, cornerRadius)
    }
  }

  clipToOutline = true
}

fun ViewGroup.roundTopCorners() {
  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
      val cornerRadius = dpToPx(12)
      // The rectangle reaches one radius below the bottom edge, so only the top corners show as
      // rounded; if dpToPx(12) returns 36, a 100 px tall view gets a rect 136 px tall.
      outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight + cornerRadius, cornerRadius.toFloat())
    }
  }

  clipToOutline = true
}
