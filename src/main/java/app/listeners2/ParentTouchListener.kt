/*
 * Stops the enclosing RecyclerView from intercepting a product card's touches while a finger is
 * down or moving, and lets it intercept again when the finger lifts. All three branches run
 * identical code, so branch does not change behaviour. Every path returns false, leaving the touch
 * to the view's own handlers.
 */
package app.listeners2

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductController

class ParentTouchListener(
    private val holder: CompilationProductController.CompilationProductViewHolder,
    private val branch: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (branch) {
            0 -> {
                val parent = holder.itemView.parent
                // If the item view is not directly inside a RecyclerView, the parent is treated as
                // missing and no request is made.
                val parentView = if (parent is RecyclerView) parent else null
                when (event.action) {
                    // Only these exact action codes match, so ACTION_CANCEL and pointer actions
                    // fall through and leave the disallow flag as it was.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        parentView?.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        // Releasing on ACTION_UP lets the list scroll again on the next gesture.
                        parentView?.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                }
                return false
            }
            1 -> {
                val parent = holder.itemView.parent
                val parentView = if (parent is RecyclerView) parent else null
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        parentView?.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        parentView?.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                }
                return false
            }
            else -> {
                val parent = holder.itemView.parent
                val parentView = if (parent is RecyclerView) parent else null
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        parentView?.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        parentView?.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                }
                return false
            }
        }
    }

}
