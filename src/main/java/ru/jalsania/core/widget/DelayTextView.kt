/*
 * Countdown label made of a title set from XML and a time text updated by DelayTimerTask. The task
 * runs on a Timer thread and posts each update to the handler, so view changes happen on the
 * thread that created the view. Detaching the view cancels and drops the timer.
 */
package ru.jalsania.core.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import java.util.Timer
import java.util.TimerTask
import ru.jalsania.core.R

/**
 * Текстовое поле, отображающее обратный отсчёт
 */
class DelayTextView : RelativeLayout {
    /**
     * Bound to the looper of the constructing thread, which must have one.
     */
    private val handler = Handler()
    var mTitle: AppCompatTextView? = null
    var mTime: AppCompatTextView? = null
    private var timer: Timer? = null

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DelayTextView)
        // Index 0 of R.styleable.DelayTextView holds the title; it is applied only when given.
        if (attributes.hasValue(0)) {
            setTitle(attributes.getString(0))
        }
        attributes.recycle()
    }

    private fun setTitle(text: String?) {
        mTitle!!.text = text
    }

    private fun init(context: Context?) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_delay_text_view, this, true)
        mTitle = rootView.findViewById(R.id.title)
        mTime = rootView.findViewById(R.id.time)

        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        timer?.cancel()
        timer = null
    }

    inner class DelayTimerTask(private var secondsLeft: Int) : TimerTask() {

        /**
         * Each run decrements first: starting from 3, the runs show 00:02, then 00:01, and the
         * third run hides the whole view.
         */
        override fun run() {
            handler.post(
                if (--secondsLeft <= 0) Runnable { visibility = View.GONE }
                else ElapsedTimeRunnable(secondsLeft, 1, this@DelayTextView)
            )
        }
    }

    companion object
}
