package ru.jalsania.core.widget

import android.text.format.DateUtils
import android.widget.TextView
import ru.jalsania.core.utils.AndroidUtils

/**
 * Задача, отображающая текущий счетчик времени
 */
internal class ElapsedTimeRunnable(
    private val delay: Int,
    private val kind: Int,
    private val target: Any
) : Runnable {

    // 0 — задача кнопки с задержкой, иначе — текстовое поле с отсчётом
    override fun run() {
        // kind 0 expects a DelayButton target, any other kind a DelayTextView. A mismatched target
        // fails the cast.
        when (kind) {
            0 -> {
                val outer = target as DelayButton
                // Keeps the button disabled while the countdown is shown.
                if (outer.isEnabled) {
                    outer.isEnabled = false
                }

                // delayTitle is a format string whose argument is the elapsed time, e.g. 75
                // seconds gives "01:15".
                outer.setText(
                    AndroidUtils.toSpanned(
                        String.format(
                            outer.delayTitle,
                            DateUtils.formatElapsedTime(delay.toLong())
                        )
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }

            else -> {
                target as DelayTextView
                target.mTime!!.text = DateUtils.formatElapsedTime(delay.toLong())
            }
        }
    }

}
