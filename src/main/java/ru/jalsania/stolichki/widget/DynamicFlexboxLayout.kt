/*
 * Fills a wrapping flexbox with one underlined, clickable text view per ItemString, separated by
 * dot text views, and holds an OnTextClickListener set by callers.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.jalsania.model.domain.catalog.vo.ItemString
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener
import ru.jalsania.stolichki.widget.textview.drawable.OnTextClickListener

class DynamicFlexboxLayout: FlexboxLayout {

    @JvmField
    var listener: OnTextClickListener? = null

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    fun setListener(listener: OnTextClickListener) {
        this.listener = listener
    }

    /**
     * Context.getColor(int) needs API 23. Views are appended to existing children; for three items
     * the children are item, dot, item, dot, item, and only the last item gets textSecondary.
     */
    @RequiresApi(23)
    fun setResult(result: List<ItemString>) {
        if (result.isNotEmpty()) {
            flexWrap = FlexWrap.WRAP
            result.forEachIndexed { index, _ ->
                val textView = TextView(context)
                textView.text = result[index].name
                textView.setOnClickListener(DispatchingClickListener(10, this, result[index]))
                textView.isClickable = true
                if (index == result.size - 1) {
                    textView.setTextColor(context.getColor(R.color.textSecondary))
                }
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                addView(textView)
                if (index != result.size - 1) {
                    val dashCodeView = TextView(context)
                    dashCodeView.text = context.resources.getString(R.string.separator_dot)
                    addView(dashCodeView)
                }
            }
        }
    }
}
