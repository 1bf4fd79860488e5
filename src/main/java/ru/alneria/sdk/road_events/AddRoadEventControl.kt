/*
 * Base view that stays subscribed to an AddRoadEventCardModel only while it is attached to a
 * window. Subclasses subscribe in attachToModel and add each returned handle to closeables, and
 * detachFromModel closes them all. Setting a different model first detaches from the old one.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import java.util.ArrayList

/**
 * Base class for all AddRoadEventControls
 */
public abstract class AddRoadEventControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Handles from attachToModel. The list is cleared on each detach, so a later attach starts
     * with no stale subscriptions.
     */
    val closeables: MutableList<AutoCloseable> = ArrayList()

    /**
     * View model of the control.
     */
    public var model: AddRoadEventCardModel? = null
        set(value) {
            if (field != value) {
                if (field != null) {
                    detachFromModel()
                }
                field = value
                // A model set while the view is detached is bound later, in onAttachedToWindow.
                if (value != null && isAttachedToWindow) {
                    attachToModel(value)
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model?.let {
            attachToModel(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Window detach closes the subscriptions but keeps the model, so reattaching binds the
        // same model again.
        detachFromModel()
    }
    abstract fun attachToModel(model: AddRoadEventCardModel)

    /** Closes all subscriptions made in [attachToModel]. */
    @CallSuper
    open fun detachFromModel() {
        for (handle in closeables) {
            handle.close()
        }
        closeables.clear()
    }
}
