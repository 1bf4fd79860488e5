/*
 * The drawable helper for CheckBoxDrawable, with a tint color that setTint stores. A value of -1
 * there leaves the end drawable untinted.
 */
package ru.jalsania.stolichki.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import ru.jalsania.stolichki.widget.textview.drawable.AndroidDrawableHelper

class CheckBoxDrawableHelper(context: Context, attributeSet: AttributeSet?) : AndroidDrawableHelper(context, attributeSet) {

    @ColorInt
    var tintColor: Int = 0
}
