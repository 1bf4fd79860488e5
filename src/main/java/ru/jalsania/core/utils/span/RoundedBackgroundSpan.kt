/*
 * A replacement span that draws a rounded rectangle behind a text range, then draws the text over
 * it, using the colors from the companion.
 */
package ru.jalsania.core.utils.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Класс для отображения скругленного фона определенного цвета
 * у диапазона текста
 *
 */
class RoundedBackgroundSpan : ReplacementSpan() {
    companion object {
        const val COLOR = Color.TRANSPARENT
        const val TEXT_COLOR = Color.TRANSPARENT
    }


    /**
     * The width is the measured text rounded to the nearest pixel, the same width draw uses for
     * the rectangle. fm is left untouched, so the line height does not change.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Use paint to measure text length
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Draw background
        val bottomF = bottom.toFloat()
        // The rectangle keeps the lower 75% of the line height. For example, top 0 and bottom 40
        // give (0 - 40) * 0.75 + 40 = 10, so it spans 10 to 40.
        val rect = RectF(x, (top - bottomF) * 0.75F + bottomF, x + paint.measureText(text, start, end), bottomF)
        paint.color = COLOR
        // The corner radius is 40 pixels on both axes.
        canvas.drawRoundRect(rect, 40F, 40F, paint)

        // Draw text
        paint.color = TEXT_COLOR
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
