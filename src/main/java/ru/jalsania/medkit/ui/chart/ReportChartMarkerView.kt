/*
 * A chart marker for MPAndroidChart that shows several values as coloured lines next to the
 * touched point. setText fills the inflated text view, and getOffsetForDrawingAtPoint then moves
 * the marker by the size of that view. Whoever creates the marker has to set mChartWidth and
 * mChartHeight to the chart size first, because the placement test reads them.
 */
package ru.jalsania.medkit.ui.chart

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.LayoutCustomMarkerBinding

/**
 * кастомный маркер графика, который показывает значения графика
 */
class ReportChartMarkerView(context: Context?) : MarkerView(context) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and its text view
     * is what gets measured.
     */
    var binding = LayoutCustomMarkerBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Left at 0, the free space is zero or negative, so any text wider than 0 px moves the marker
     * left and up.
     */
    var mChartWidth = 0f
    var mChartHeight = 0f

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        // Example: mChartWidth 500, posX 450, text width 80. Only 50 px remain, so xOffset becomes
        // -100 and the marker sits left of the point. Otherwise it is placed 20 px to the right.
        val textWidth = binding.textView.width.toFloat()
        val chartWidthAccessible = mChartWidth - posX
        val xOffset = if (textWidth > chartWidthAccessible) -binding.textView.width
            .toFloat() - 20f else 20f

        // The same test is used vertically: the marker goes above the point when its height
        // exceeds mChartHeight - posY.
        val yOffset = if (binding.textView.height
                .toFloat() > mChartHeight - posY
        ) -binding.textView.height.toFloat() - 20f else 20f

        return MPPointF(xOffset, yOffset)
    }

    /**
     * The list holds three colours chosen by position, so values may hold at most three entries. A
     * fourth index would throw.
     */
    fun setText(values: List<String?>) {
        val colorRefs = listOf(
            resources.getColor(R.color.dot_green),
            resources.getColor(R.color.yellow),
            resources.getColor(R.color.lime)
        )
        val stringBuffer = SpannableStringBuilder()
        for ((index, item) in values.withIndex()) {
            // A trailing match of ".0" turns into a line break, so "36.0" becomes "36\r\n" and the
            // next value starts on a new line.
            val text = item?.replace(".0$".toRegex(), "\r\n")
            val textString = SpannableString(text)
            textString.setSpan(
                ForegroundColorSpan(colorRefs[index]),
                0,
                textString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            stringBuffer.append(textString)
        }
        // The order matters: "36\r\n" loses '\n' first and then '\r', giving "36". Trimming '\r'
        // first would stop at the '\n' and leave "36\r".
        val text = stringBuffer
            .trim('\n')
            .trim('\r')
        binding.textView.text = text
    }
}
