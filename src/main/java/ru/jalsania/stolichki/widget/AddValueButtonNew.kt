/*
 * Shows a quantity picker for adding an item to the cart by switching among three containers of
 * one inflated layout: a text button while the count is at its minimum, the count with plus and
 * minus above it, and a looping loading animation. Clicks move the count by one inside bounds read
 * from XML attributes, redraw through showValueOrButton and then report the new count to the
 * listener. applyValueState sets the count, enabled flag and texts from outside. setLoadingState
 * swaps the loading view in and back out, returning to what the stored flag and texts call for.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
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
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import ru.jalsania.stolichki.R

/**
 * Класс кнопки "добавить в корзину" с возможностью выбора количества
 * и вывода количества добавленного товара в корзине.
 */

class AddValueButtonNew @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {

    /**
     * Интерфейс обратного вызова для уведомления об изменении количества.
     */

    interface OnAddValueListener {
        fun onValueChanged(value: Int)

    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Last flag passed to applyValueState. resetAfterLoading reads it to choose between the count
     * view and the not-available label.
     */
    private var enabled: Boolean = true

    /**
     * Labels start from string resources and are replaced by applyValueState, so a later click or
     * the end of loading reuses the last texts passed.
     */
    private var addToCartText: String
    private var notAvailableText: String

    val layout: Int
        @LayoutRes
        get() = R.layout.item_catalog_button_new

    lateinit var defaultContainer: ViewGroup
    lateinit var valueContainer: ConstraintLayout
    lateinit var loadingContainer: ConstraintLayout
    lateinit var valueText: AppCompatTextView
    lateinit var buttonText: AppCompatTextView
    lateinit var plusButton: AppCompatImageButton
    lateinit var minusButton: AppCompatImageButton
    lateinit var loadingAnimation: LottieAnimationView


    /**
     * Bounds are read once from attributes in init, with defaults 0 and 999. Clicks and
     * applyValueState move value only within minValue..maxValue.
     */
    internal val maxValue: Int
    internal val minValue: Int

    internal var onAddValueListener: OnAddValueListener? = null

    internal var value: Int = 0


    init {
        addToCartText = context.getString(R.string.product_add_to_cart_title_short)
        notAvailableText = context.getString(R.string.product_not_available)

        // Inflated into this view itself, so the lookups below search its new children. Each !!
        // throws during construction if the layout lacks that id.
        LayoutInflater.from(context).inflate(layout, this, true)
        defaultContainer = findViewById(R.id.product_add_to_cart_container)!!
        valueContainer = findViewById(R.id.product_value_container)!!
        loadingContainer = findViewById(R.id.product_value_loading_container)!!
        valueText = findViewById(R.id.product_add_to_cart_value_text_view)!!
        plusButton = findViewById(R.id.product_add_to_cart_plus_image_button)!!
        minusButton = findViewById(R.id.product_add_to_cart_minus_image_button)!!
        buttonText = findViewById(R.id.product_add_to_cart_button_text)!!
        loadingAnimation = findViewById(R.id.loading_animation)!!

        plusButton.setOnClickListener {
            // Past maxValue a click does nothing: no change, redraw or callback. With bounds
            // 0..999, a click at 999 is ignored, and a click at 0 gives 1 and swaps the button for
            // the count.
            if (value + 1 in minValue..maxValue) {
                value++
                showValueOrButton(addToCartText)
                onAddValueListener?.onValueChanged(value)
            }
        }
        minusButton.setOnClickListener {
            // At minValue the click is ignored. From minValue + 1 it steps down to minValue, which
            // showValueOrButton shows as the button again.
            if (value - 1 in minValue..maxValue) {
                value--
                showValueOrButton(addToCartText)
                onAddValueListener?.onValueChanged(value)
            }
        }
        defaultContainer.setOnClickListener {
            if (value + 1 in minValue..maxValue) {
                value++
                showValueOrButton(addToCartText)
                onAddValueListener?.onValueChanged(value)
            }
        }

        // Nothing is drawn here, so the layout's own visibility holds until applyValueState or
        // setLoadingState(false). The listeners above read the bounds only when clicked, which
        // happens after init.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AddValueButton, 0, 0)
        try {
            maxValue = a.getInteger(0, 999)
            minValue = a.getInteger(1, ZERO_VALUE)
            value = a.getInteger(3, ZERO_VALUE)
            a.getString(2)
        } finally {
            a.recycle()
        }
    }

    fun setOnAddValueListener(onAddValueListener: OnAddValueListener) {
        this.onAddValueListener = onAddValueListener
    }

    /**
     * Passing true hides both normal containers and plays the raw animation from progress 0 in an
     * endless loop. Each repeated true reloads and restarts it. Passing false stops it and
     * restores the state from the last applyValueState.
     */
    fun setLoadingState(loading: Boolean) {
        if (loading) {
            defaultContainer.visibility = View.GONE
            valueContainer.visibility = View.GONE
            loadingContainer.visibility = View.VISIBLE
            loadingAnimation.setAnimation(R.raw.animation_loading_new_white)
            loadingAnimation.cancelAnimation()
            loadingAnimation.progress = 0f
            loadingAnimation.setMinProgress(0f)
            loadingAnimation.setMaxProgress(1f)
            loadingAnimation.repeatMode = LottieDrawable.RESTART
            loadingAnimation.repeatCount = LottieDrawable.INFINITE
            loadingAnimation.playAnimation()
        } else {
            resetAfterLoading()
        }
    }

    private fun resetAfterLoading() {
        loadingAnimation.cancelAnimation()
        loadingContainer.visibility = View.GONE
        if (enabled) {
            showValueOrButton(addToCartText)
        } else {
            defaultContainer.visibility = View.VISIBLE
            buttonText.text = notAvailableText
            buttonText.setTextColor(ContextCompat.getColor(buttonText.context, R.color.grey))
        }
    }

    /**
     * Stops the looping animation whichever child is removed.
     */
    override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, animate)
        loadingAnimation.cancelAnimation()
    }

    /**
     * enabled has no default and comes after the defaulted texts, so callers that skip the texts
     * must pass it by name. A newValue outside the bounds keeps the old count: with bounds 0..999,
     * 1000 is ignored. The listener is not called.
     */
    fun applyValueState(
        newValue: Int,
        addToCartText: String = context.getString(R.string.product_add_to_cart_title_short),
        notAvailableText: String = context.getString(R.string.product_not_available),
        enabled: Boolean
    ) {
        this.enabled = enabled
        this.addToCartText = addToCartText
        this.notAvailableText = notAvailableText

        // A disabled view does not deliver its click, so the not-available button cannot add.
        defaultContainer.isEnabled = this.enabled

        if (this.enabled) {
            if (newValue in minValue..maxValue) {
                value = newValue
            }
            showValueOrButton(this.addToCartText)
        } else {
            defaultContainer.visibility = View.VISIBLE
            valueContainer.visibility = View.GONE
            loadingContainer.visibility = View.GONE
            buttonText.text = this.notAvailableText
            buttonText.setTextColor(ContextCompat.getColor(buttonText.context, R.color.grey))
        }
    }

    private fun showValueOrButton(buttonTextValue: String) {
        // The range starts at minValue + 1, so the minimum counts as empty. With min 0, value 0
        // shows the green button text and value 3 shows "3".
        if (value in (minValue + 1)..maxValue) {
            valueText.setText(value.toString())
            defaultContainer.visibility = View.GONE
            valueContainer.visibility = View.VISIBLE
            loadingContainer.visibility = View.GONE
        } else {
            buttonText.text = buttonTextValue
            buttonText.setTextColor(ContextCompat.getColor(buttonText.context, R.color.green))
            defaultContainer.visibility = View.VISIBLE
            valueContainer.visibility = View.GONE
            loadingContainer.visibility = View.GONE
        }
    }

}
