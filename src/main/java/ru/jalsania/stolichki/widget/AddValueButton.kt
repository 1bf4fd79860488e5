/*
 * A counter widget: at its minimum value it shows a single add button, and above the minimum it
 * shows a value panel with plus and minus buttons. Each click goes through applyValue, which
 * range-checks the new count, refreshes the number text and calls animateVisibility to cross-fade
 * between the two panels. Construction inflates the layout and finds the views before reading the
 * XML attributes, because the attribute step already writes to those views. Only one AnimatorSet
 * is kept at a time, and each new transition ends the previous one first.
 */
package ru.jalsania.stolichki.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.AndroidAnimationUtils

open class AddValueButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Set directly from the XML value attribute, and after that only through the range check in
     * applyValue.
     */
    @JvmField var mValue: Int = DEFAULT_VALUE
    /**
     * Exclusive upper bound: applyValue rejects a value equal to it, so with the XML default of
     * 999 the highest count is 998.
     */
    @JvmField var mMaxValue: Int = 0
    /**
     * Inclusive lower bound. A count equal to it is the state that shows the add button instead of
     * the value panel.
     */
    @JvmField var mMinValue: Int = 0
    var mText: String? = null

    lateinit var mAddButton: ViewGroup
    lateinit var mValueContainer: ConstraintLayout
    lateinit var mValueText: AppCompatTextView
    lateinit var mPlusButton: AppCompatImageButton
    lateinit var mMinusButton: AppCompatImageButton
    lateinit var mButtonText: AppCompatTextView

    /**
     * The transition that is running, if any. It is ended before a new one starts and cancelled
     * when a detached child is removed.
     */
    private var animatorSet: AnimatorSet? = null
    @JvmField var mOnAddValueListener: OnAddValueListener? = null

    /**
     * Views must be inflated and found first, since readAttributes calls applyValue and setText,
     * which use the lateinit views.
     */
    init {
        setUpViews(context)
        readAttributes(context, attrs)
    }

    @LayoutRes
    open fun getLayout(): Int =  R.layout.add_value_button_layout

    open fun setUpViews(context: Context) {
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        findViews()

        // The listener fires after every click, even when applyValue rejects the new value and the
        // count stays the same.
        mPlusButton.setOnClickListener {
            applyValue(
                mValue = mValue + 1,
                animate = true
            )
            mOnAddValueListener?.onAddValue()
        }
        mMinusButton.setOnClickListener {
            applyValue(
                mValue = mValue - 1,
                animate = true
            )
            mOnAddValueListener?.onAddValue()
        }
        // Raising the count one above the minimum makes animateVisibility swap from the add button
        // to the value panel.
        mAddButton.setOnClickListener {
            applyValue(mValue = mValue + 1, animate = true)
            mOnAddValueListener?.onAddValue()
        }
    }

    open fun findViews() {
        mAddButton = findViewById(R.id.product_add_to_cart_text_view_button)!!
        mValueContainer = findViewById(R.id.product_value_container)!!
        mValueText = findViewById(R.id.product_add_to_cart_value_text_view)!!
        mPlusButton = findViewById(R.id.product_add_to_cart_plus_image_button)!!
        mMinusButton = findViewById(R.id.product_add_to_cart_minus_image_button)!!
        mButtonText = findViewById(R.id.product_add_to_cart_button_text)!!
    }

    open fun readAttributes(context: Context, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AddValueButton, 0, 0).apply {
            try {
                // styleable indices: 0 max value, 1 min value, 3 value, 2 text
                mMaxValue = getInteger(0, 999)
                mMinValue = getInteger(1, 0)
                mValue = getInteger(3, DEFAULT_VALUE)
                mText = getString(2)
            } finally {
                recycle()
            }
        }
        // Applies the XML value with a 1 ms transition, so the right panel shows at once without a
        // visible fade.
        applyValue(
            mValue = mValue,
            animate = false
        )

        setText(mText)
    }

    /**
     * The value is accepted only when min <= value < max; otherwise the stored count is kept. For
     * example, with min 0 and max 999, the step from 998 to 999 is dropped, and so is the step
     * from 0 to -1. The text and panels are refreshed either way.
     */
    fun applyValue(mValue: Int, animate: Boolean) {
        if (mValue < mMaxValue && mMinValue <= mValue) this.mValue = mValue

        updateValueText()
        animateVisibility(animate = animate)
    }

    open fun updateValueText() {
        mValueText.text = mValue.toString()
    }

    /**
     * Ending the previous set jumps it to its final values and runs its end listeners. This way
     * the old transition's GONE visibility is in place before the checks below read visibility.
     */
    fun animateVisibility(animate: Boolean) {
        animatorSet?.end()

        // The value container gets VISIBLE only in its start listener, so this branch runs once per
        // switch away from the add button.
        if (mValue > mMinValue && mValueContainer.visibility != View.VISIBLE) {
            mValueContainer.alpha = 0f
            mAddButton.alpha = 1f

            // A 1 ms duration still runs the start and end listeners, so the visibility changes
            // happen the same way without a visible animation.
            val duration = if (animate) 300L else 1L
            val appearAnimator = AndroidAnimationUtils.createAlphaAnimator(mValueContainer, true, duration).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        mValueContainer.visibility = View.VISIBLE
                    }
                })
            }

            val hideAnimator = AndroidAnimationUtils.createAlphaAnimator(mAddButton, false, duration).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mAddButton.visibility = View.GONE
                    }
                })
            }

            animatorSet = AnimatorSet().apply {
                setDuration(duration)
                playTogether(
                    appearAnimator,
                    hideAnimator
                )
                start()
            }

            return
        }

        // This reverse transition runs when the count falls back to the minimum while the add
        // button is hidden. A count above the minimum with the value panel already visible matches
        // neither branch and changes nothing.
        if (mValue == mMinValue && mAddButton.visibility != View.VISIBLE) {
            mValueContainer.alpha = 1f
            mAddButton.alpha = 0f

            val duration = if (animate) 300L else 1L

            val hideAnimator = AndroidAnimationUtils.createAlphaAnimator(mValueContainer, false, duration).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mValueContainer.visibility = View.GONE
                    }
                })
            }

            val appearAnimator = AndroidAnimationUtils.createAlphaAnimator(mAddButton, true, duration).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        mAddButton.visibility = View.VISIBLE
                    }
                })
            }

            animatorSet = AnimatorSet().apply {
                setDuration(duration)
                playTogether(
                    hideAnimator,
                    appearAnimator
                )
                start()
            }
        }
    }

    /**
     * Cancels and drops the running transition when a detached child is finally removed, so
     * animatorSet no longer holds it.
     */
    override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, animate)
        if (animatorSet != null) {
            animatorSet?.cancel()
            animatorSet = null
        }
    }

    open fun setOnAddValueListener(onAddValueListener: OnAddValueListener) {
        mOnAddValueListener = onAddValueListener
    }

    /**
     * Setting the value from code uses the same range check and animated transition as a click,
     * but the listener is not notified.
     */
    fun setValue(value: Int) {
        applyValue(value, true)
    }

    /**
     * Null or empty text hides the label instead of showing a blank one.
     */
    fun setText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            mButtonText.visibility = View.VISIBLE
            mButtonText.text = text
        } else {
            mButtonText.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Called after each click on the add, plus or minus button. It carries no value, so a receiver
     * must read the mValue field to get the count.
     */
    interface OnAddValueListener {
        fun onAddValue()
    }

}
