/*
 * Holds stateless Android view helpers: measuring the pixel height of text wrapped at a given
 * width and paint, and converting dp to pixels by the system display density.
 */
package ru.jalsania.stolichki.utils

import android.content.res.Resources
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

object ViewUtils {
    /**
     * Измерения высоты текста по паре (шрифт + ширина)
     */
    fun measureTextHeight(
        text: String,
        paint: TextPaint,
        width: Int
    ): Int {
        // Spacing multiplier 1 with no extra spacing and no font padding, so the height covers
        // only the wrapped lines.
        val layout = StaticLayout.Builder
            .obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()

        return layout.height
    }

    /**
     * Преобразование значений из dp в px
     */
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
