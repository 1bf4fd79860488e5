/*
 * Makes a tappable block, inflated from a layout, that holds a label and a result text. setResult
 * changes only the result. Clicks go to whichever listener was set last, through the public field
 * or through setListener.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ru.jalsania.stolichki.R

open class ButtonTextWithResult(context: Context) :
    ConstraintLayout(context) {

    @JvmField var listener: OnButtonClickedListener? = null

    private val resultText: AppCompatTextView

    init {
        val view: View =  LayoutInflater.from(context).inflate(R.layout.custom_button_text_with_result, this, true)
        val _buttonText = view.findViewById<AppCompatTextView>(R.id.buttonTextWithResultText)
        resultText = view.findViewById(R.id.buttonTextWithResultResult)!!
        // Because these params are set in init, a parent that adds this view without its own
        // params makes it fill the parent in both directions.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // Background is the theme's selectable item drawable
        val a = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        // getDrawable gives null when the theme lacks the attribute, and the background is then
        // cleared. The finally block recycles the array either way.
        val drawable = try {
            a.getDrawable(0)
        } finally {
            a.recycle()
        }
        ViewCompat.setBackground(this, drawable)
        // Clicks reach the listener. With no listener they are ignored.
        setOnClickListener { listener?.onClicked() }
        isClickable = true
    }

    fun setListener(listener: OnButtonClickedListener?) {
        this.listener = listener
    }

    /**
     * Passing null clears the shown result.
     */
    fun setResult(resultText: String?) {
        this.resultText.text = resultText
    }

}
