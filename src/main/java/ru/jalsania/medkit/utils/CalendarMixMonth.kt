package ru.jalsania.medkit.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import ru.jalsania.medkit.R

/**
 * The report calendar's month: each day's number, a ring round the selected day and, under the
 * number, one dot per colour of the events reported that day, side by side.
 */
class CalendarMixMonth(context: Context) : MonthView(context) {

    private val accent = context.getColor(R.color.md_theme_light_primary)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = accent
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, minOf(mItemWidth, mItemHeight) / 2.5f, selectedPaint)
        // The dots stay visible on the selected day.
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val count = calendar.schemes.size
        calendar.schemes.forEachIndexed { i, scheme ->
            dotPaint.color = scheme.shcemeColor
            canvas.drawCircle(
                x + mItemWidth / 2f + (i - (count - 1) / 2f) * mItemWidth / 6f,
                y + mItemHeight * 0.8f,
                mItemWidth / 20f,
                dotPaint
            )
        }
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        textPaint.textSize = minOf(mItemWidth, mItemHeight) / 3f
        textPaint.color = if (isSelected) accent else Color.DKGRAY
        canvas.drawText(calendar.day.toString(), x + mItemWidth / 2f, y + mItemHeight / 2f + textPaint.textSize / 3f, textPaint)
    }
}
