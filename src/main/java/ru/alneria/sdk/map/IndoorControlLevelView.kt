/*
 * A single floor row made of a text label and a mark view, inflated from a layout. IndoorControl
 * sets the name once, then toggles the active styling and the mark as model state changes; neither
 * setter touches the name.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.alneria.sdk.R

internal class IndoorControlLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val textView: TextView
    private val mark: View

    var levelName: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        inflate(context, R.layout.dgis_indoor_control_level, this)

        textView = findViewById<TextView>(R.id.dgisIndoorControlLevelTextView)!!
        mark = findViewById<View>(R.id.dgisIndoorControlLevelMark)!!
    }

    /**
     * Active rows get accented text over the overlay background. Inactive rows go back to normal
     * text on a transparent background, so calling this with false undoes an earlier true.
     */
    fun setIsActive(isActive: Boolean) {
        textView.apply {
            setTextColor(
                ContextCompat.getColor(
                    context, if (isActive) {
                        R.color.dgis_map_control_text_accented
                    } else {
                        R.color.dgis_map_control_text
                    }
                )
            )

            setBackgroundColor(
                ContextCompat.getColor(
                    context, if (isActive) {
                        R.color.dgis_map_control_overlay
                    } else {
                        android.R.color.transparent
                    }
                )
            )
        }
    }

    fun setIsMarked(isMarked: Boolean) {
        // GONE rather than INVISIBLE, so an unmarked row reserves no space for the mark.
        mark.visibility = if (isMarked) VISIBLE else GONE
    }
}
