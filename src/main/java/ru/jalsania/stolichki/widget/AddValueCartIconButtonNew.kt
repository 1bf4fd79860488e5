/*
 * Shows the same quantity picker as the text variant, but the default container has no label to
 * set. That container stands both for an empty count and for the disabled state. Clicks step the
 * count within attribute bounds, redraw through refreshValueView and then notify the listener. A
 * loading flag makes setLoadingState act only when the state really changes.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import ru.jalsania.stolichki.R

/**
 * Класс кнопки "добавить в корзину" с возможностью выбора количества
 * и вывода количества добавленного товара в корзине.
 */

class AddValueCartIconButtonNew @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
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

    private var enabled: Boolean = true

    val layout: Int
        @LayoutRes
        get() = R.layout.item_catalog_cart_icon_button_new

    lateinit var defaultContainer: ConstraintLayout
    lateinit var valueContainer: ConstraintLayout
    lateinit var loadingContainer: ConstraintLayout
    lateinit var valueText: AppCompatTextView
    lateinit var plusButton: AppCompatImageButton
    lateinit var minusButton: AppCompatImageButton
    lateinit var loadingAnimation: LottieAnimationView

    internal val maxValue: Int
    internal val minValue: Int

    internal var onAddValueListener: OnAddValueListener? = null

    internal var value: Int = 0
    /**
     * Holds the last setLoadingState argument and starts false, so an early setLoadingState(false)
     * returns at once and changes no visibility.
     */
    private var loading = false


    init {
        LayoutInflater.from(context).inflate(layout, this, true)
        defaultContainer = findViewById(R.id.product_add_to_cart_container)!!
        valueContainer = findViewById(R.id.product_value_container)!!
        loadingContainer = findViewById(R.id.product_value_loading_container)!!
        valueText = findViewById(R.id.product_add_to_cart_value_text_view)!!
        plusButton = findViewById(R.id.product_add_to_cart_plus_image_button)!!
        minusButton = findViewById(R.id.product_add_to_cart_minus_image_button)!!
        loadingAnimation = findViewById(R.id.loading_animation)!!

        plusButton.setOnClickListener {
            // At maxValue a click changes nothing and fires no callback.
            if (value + 1 in minValue..maxValue) {
                value++
                refreshValueView()
                onAddValueListener?.onValueChanged(value)
            }
        }
        minusButton.setOnClickListener {
            // From minValue + 1 this returns to minValue, which refreshValueView shows as the
            // default container.
            if (value - 1 in minValue..maxValue) {
                value--
                refreshValueView()
                onAddValueListener?.onValueChanged(value)
            }
        }
        // Tapping the default view adds one. With bounds 0..999, a first tap at 0 shows the count
        // 1.
        defaultContainer.setOnClickListener {
            if (value + 1 in minValue..maxValue) {
                value++
                refreshValueView()
                onAddValueListener?.onValueChanged(value)
            }
        }

        // Bounds and start value come from the AddValueButton styleable, with defaults 0..999 and
        // a start of 0. Nothing is drawn here, so the layout's visibility stays until
        // applyValueState or a loading change.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AddValueButton, 0, 0)
        try {
            maxValue = a.getInteger(0, 999)
            minValue = a.getInteger(1, ZERO_VALUE)
            value = a.getInteger(3, ZERO_VALUE)
        } finally {
            a.recycle()
        }
    }

    fun setOnAddValueListener(onAddValueListener: OnAddValueListener) {
        this.onAddValueListener = onAddValueListener
    }

    override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, animate)
        loadingAnimation.cancelAnimation()
    }

    /**
     * Repeated calls with the same state return early, so the animation is neither restarted nor
     * stopped twice. Loading plays the full 0..1 range in restart mode, and repeatCount is left as
     * the view has it.
     */
    fun setLoadingState(newLoadingState: Boolean) {
        if (loading == newLoadingState) return
        loading = newLoadingState
        if (loading) {
            defaultContainer.visibility = View.GONE
            valueContainer.visibility = View.GONE
            loadingContainer.visibility = View.VISIBLE
            loadingAnimation.setMinProgress(0.0f)
            loadingAnimation.setMaxProgress(1.0f)
            loadingAnimation.repeatMode = LottieDrawable.RESTART
            loadingAnimation.playAnimation()
        } else {
            loadingAnimation.cancelAnimation()
            loadingContainer.visibility = View.GONE
            if (enabled) {
                refreshValueView()
            } else {
                showDefaultView()
            }
        }
    }

    /**
     * A newValue outside the bounds is ignored. When disabled, the view looks the same as an empty
     * count and differs only in that the container stops taking clicks.
     */
    fun applyValueState(
        newValue: Int,
        enabled: Boolean
    ) {
        this.enabled = enabled

        defaultContainer.isEnabled = this.enabled

        if (this.enabled) {
            if (newValue in minValue..maxValue) {
                value = newValue
            }
            refreshValueView()
        } else {
            showDefaultView()
        }
    }

    private fun showDefaultView() {
        defaultContainer.visibility = View.VISIBLE
        valueContainer.visibility = View.GONE
        loadingContainer.visibility = View.GONE
    }

    private fun refreshValueView() {
        // minValue itself counts as empty. With min 0, value 0 shows the default container and
        // value 2 shows "2".
        if (value in (minValue + 1)..maxValue) {
            valueText.text = value.toString()
            defaultContainer.visibility = View.GONE
            valueContainer.visibility = View.VISIBLE
            loadingContainer.visibility = View.GONE
        } else {
            showDefaultView()
        }
    }

}
