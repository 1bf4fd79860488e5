/*
 * Quantity control that switches between an add button and a minus/value/plus panel. Limits, the
 * starting value and the hint text come from XML attributes. Taps go through
 * AddValueClickListener, which reports a proposed value to mOnAddValueListener, while setValue
 * stores a value, shows it and animates the switch. Only one AnimatorSet is kept at a time; it is
 * ended before a new switch starts and cancelled when a child view is removed.
 */
package ru.jalsania.core.widget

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
import ru.jalsania.core.R
import ru.jalsania.core.utils.AndroidAnimationUtils

/**
 * Кнопка с добавлением количества
 */
open class AddValueButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {
    interface OnAddValueListener {
        fun onValueChanged(value: Int)
    }

    /**
     * Receives the proposed values from the click listeners; taps report nothing while it is null.
     */
    var mOnAddValueListener: OnAddValueListener? = null

    lateinit var mAddButton: ViewGroup
    lateinit var mValueContainer: ConstraintLayout
    lateinit var mValueText: AppCompatTextView
    lateinit var mPlusButton: AppCompatImageButton
    lateinit var mMinusButton: AppCompatImageButton
    lateinit var mButtonText: AppCompatTextView
    /**
     * Current count, compared with mMinValue to pick the visible panel and with both limits to
     * compute the next value.
     */
    var mValue: Int = DEFAULT_VALUE
    var mText: String? = null
    var mMaxValue: Int = 0
    var mMinValue: Int = 0

    /**
     * Switch animation in flight, if any, kept so a later switch can end it and a child removal
     * can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        mAddButton = findViewById<ViewGroup>(R.id.product_add_to_cart_text_view_button)!!
        mValueContainer = findViewById<ConstraintLayout>(R.id.product_value_container)!!
        mValueText = findViewById<AppCompatTextView>(R.id.product_add_to_cart_value_text_view)!!
        mPlusButton = findViewById<AppCompatImageButton>(R.id.product_add_to_cart_plus_image_button)!!
        mMinusButton = findViewById<AppCompatImageButton>(R.id.product_add_to_cart_minus_image_button)!!
        mButtonText = findViewById<AppCompatTextView>(R.id.product_add_to_cart_button_text)!!

        // Action codes: 0 raises the value by one, 1 lowers it by one, 2 is the add button, which
        // also raises it by one.
        mPlusButton.setOnClickListener(AddValueClickListener(this, 0))
        mMinusButton.setOnClickListener(AddValueClickListener(this, 1))
        mAddButton.setOnClickListener(AddValueClickListener(this, 2))

        // Attributes are read by position in R.styleable.AddValueButton: 0 is the maximum (default
        // 999), 1 the minimum (default 0), 2 the hint text and 3 the starting value.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.AddValueButton, 0, 0)
        try {
            mMaxValue = attributes.getInteger(0, 999)
            mMinValue = attributes.getInteger(1, 0)
            mValue = attributes.getInteger(3, DEFAULT_VALUE)
            mText = attributes.getString(2)
        } finally {
            attributes.recycle()
        }
        val initialValue = mValue
        if (initialValue in mMinValue until mMaxValue) {
            mValue = initialValue
        }

        // Applies the starting state with the near-instant 1 ms switch, e.g. starting value 3 with
        // minimum 0 shows the value panel and hides the add button.
        mValueText.text = mValue.toString()
        animateToState(false)
        setText(mText)
    }

    /**
     * A subclass may return another layout, but it must contain all six ids looked up in init, or
     * the non-null assertions throw.
     */
    @LayoutRes
    open fun getLayout(): Int {
        return R.layout.widget_value_button
    }

    /**
     * Acts only when the shown panel disagrees with mValue: a value above the minimum with the
     * value panel not visible fades that panel in, and a value at the minimum with the add button
     * not visible fades the add button back.
     */
    fun animateToState(animate: Boolean) {
        // Ending rather than cancelling the previous set runs its end listeners first, so
        // visibilities are final before they are checked below.
        animatorSet?.end()
        when {
            mValue > mMinValue && mValueContainer.visibility != View.VISIBLE -> {
                mValueContainer.alpha = 0f
                mAddButton.alpha = 1f

                // Без анимации переключение выполняется почти мгновенно
                val duration = if (animate) 300L else 1L
                val showValueContainerAnimator =
                    AndroidAnimationUtils.createFadeAnimator(mValueContainer, true, duration).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(
                                animation: Animator
                            ) {
                                super.onAnimationStart(animation)
                                // The container is made VISIBLE as its fade-in starts.
                                mValueContainer.visibility = View.VISIBLE
                            }
                        })
                    }
                val hideAddButtonAnimator =
                    AndroidAnimationUtils.createFadeAnimator(mAddButton, false, duration).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(
                                animation: Animator
                            ) {
                                super.onAnimationEnd(animation)
                                mAddButton.visibility = View.GONE
                            }
                        })
                    }
                animatorSet = AnimatorSet().apply {
                    this.duration = duration
                    this.playTogether(showValueContainerAnimator, hideAddButtonAnimator)
                }
                animatorSet?.start()
            }

            mValue == mMinValue && mAddButton.visibility != View.VISIBLE -> {
                mValueContainer.alpha = 1f
                mAddButton.alpha = 0f

                // Без анимации переключение выполняется почти мгновенно
                val duration = if (animate) 300L else 1L
                val hideValueContainerAnimator =
                    AndroidAnimationUtils.createFadeAnimator(mValueContainer, false, duration)
                        .apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(
                                animation: Animator
                            ) {
                                super.onAnimationEnd(animation)
                                mAddButton.visibility = View.VISIBLE
                            }
                        })
                    }
                val showAddButtonAnimator =
                    AndroidAnimationUtils.createFadeAnimator(mAddButton, true, duration).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(
                                animation: Animator
                            ) {
                                super.onAnimationStart(animation)
                                mValueContainer.visibility = View.GONE
                            }
                        })
                    }
                animatorSet = AnimatorSet().apply {
                    this.duration = duration
                    this.playTogether(hideValueContainerAnimator, showAddButtonAnimator)
                }
                animatorSet?.start()
            }
        }
    }

    /**
     * Cancels and drops any running switch whenever a detached child is removed; the override is
     * final, so subclasses cannot skip this.
     */
    final override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, animate)
        animatorSet?.let {
            it.cancel()
            animatorSet = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Устанавливаем слушатель на смену значение
     */
    open fun setOnAddValueListener(onAddValueListener: OnAddValueListener) {
        this.mOnAddValueListener = onAddValueListener
    }

    /**
     * Устанавливаем текст подсказки
     */
    fun setText(text: String?) {
        // Null and empty text both hide the hint view instead of showing a blank line.
        if (TextUtils.isEmpty(text)) {
            mButtonText.visibility = View.GONE
        } else {
            mButtonText.visibility = View.VISIBLE
            mButtonText.text = text
        }
    }

    /**
     * Устанавливаем значение
     */
    fun setValue(newValue: Int) {
        // A value outside the accepted range leaves mValue unchanged, but the text is still
        // rewritten and the switch still runs, so the view re-syncs to the stored value.
        if (newValue in mMinValue until mMaxValue) {
            mValue = newValue
        }

        mValueText.text = mValue.toString()
        animateToState(true)
    }
}
