/*
 * Shows a button that turns against the map bearing and fades out at zero bearing, forwarding
 * clicks to a CompassControlModel. attachToMap creates the model and the bearing subscription and
 * stores both as closeables; detachFromMap clears the click listener, then closes and empties that
 * list.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import ru.alneria.sdk.R
import ru.alneria.sdk.ui.FadeAnimator

open class CompassControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @LayoutRes layoutRes: Int = R.layout.dgis_compass_control
) : MapControl(context, attrs, defStyle) {
    
    /**
     * Runs before the field initializers below, so the inflated layout is already child 0 when
     * control reads it.
     */
    init {
        View.inflate(context, layoutRes, this)
    }
    
    private val closeables = mutableListOf<AutoCloseable>()
    
    private val control = getChildAt(0) as ImageButton
    
    init {
        if (!isInEditMode) {
            // Hidden until a non-zero bearing arrives
            control.visibility = View.INVISIBLE
        }
    }
    
    private val fadeAnimator = FadeAnimator(control)
    
    override fun attachToMap(map: Map) {
        val compassModel = CompassControlModel(map)
        control.setOnClickListener { compassModel.onClicked() }
        closeables += compassModel
        closeables += compassModel.bearingChannel.connect {
            // Negated so the icon turns back as the map turns: a bearing of 90 gives rotation -90.
            control.rotation = -it.value.toFloat()
            
            fadeAnimator.visible = it.value != 0.0
        }
    }
    
    override fun detachFromMap(map: Map) {
        control.setOnClickListener(null)
        closeables.forEach {
            it.close()
        }
        closeables.clear()
    }
}
