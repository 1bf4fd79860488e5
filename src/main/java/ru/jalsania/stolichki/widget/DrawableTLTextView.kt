/*
 * Keeps the left compound drawable level with the top of the text instead of centred against the
 * whole view. The XML constructor tints that drawable from the view's styleable through
 * setTintedCompoundDrawable, and onDraw recomputes its bounds from the current text metrics on
 * every draw before TextView draws normally.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import androidx.core.graphics.drawable.DrawableCompat
import ru.jalsania.stolichki.R

/**
 * Кастомная реализация [AppCompatTextView] для вертикального выравнивания компаунд дравабла по верхней левой
 * части текста.
 */
open class DrawableTLTextView: AppCompatTextView {

    /**
     * Reused on each draw to receive the measured text bounds, so no Rect is allocated per frame.
     */
    private val textBounds: Rect = Rect()

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // Runs after super has applied the XML drawables, so a left drawable can already be
        // tinted; tinting is skipped when attribute index 0 is absent.
        context.withStyledAttributes(attrs, R.styleable.DrawableTLTextView) {
            if (hasValue(0)) {
                setTintedCompoundDrawable(getColor(0, Color.BLACK))
            }
        }
    }

    final override fun onDraw(canvas: Canvas) {
        if (!TextUtils.isEmpty(text)) {
            compoundDrawables[0]?.let { drawable ->
                val fontMetricsInt = paint.fontMetricsInt
                paint.getTextBounds(text.toString(), 0, length(), textBounds)
                val topMargin = Math.round((textBounds.top - fontMetricsInt.top).toFloat())
                // Example: height 100, drawable 24, textBounds.top -30 and fontMetrics top -38
                // (topMargin 8), paddingTop 10 give (100-24)/2-8-5=25, so bounds run from -25 to
                // -1, lifting the drawable 25px from its centred position.
                val iconMarginTop = (height - drawable.intrinsicHeight) / 2 - topMargin - paddingTop / 2
                drawable.setBounds(0, -iconMarginTop, drawable.intrinsicWidth, drawable.intrinsicHeight - iconMarginTop)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Перекрашивает левый компаунд дравабл в цвет [color], сохраняя его границы.
     */
    fun setTintedCompoundDrawable(color: Int) {
        val drawables = compoundDrawables
        if (drawables.isNotEmpty() && drawables[0] != null) {
            val firstDrawable = drawables[0]
            val mode = PorterDuff.Mode.SRC_ATOP
            val unwrappedDrawable = DrawableCompat.unwrap<Drawable>(firstDrawable)
            val bounds = unwrappedDrawable.bounds
            val tintedDrawable = unwrappedDrawable.mutate()
            DrawableCompat.setTintMode(tintedDrawable, mode)
            DrawableCompat.setTint(tintedDrawable, color)
            tintedDrawable.setBounds(bounds)
            // Replaces all four compound drawables, so any top, right or bottom drawable is
            // cleared.
            setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
        }
    }
}
