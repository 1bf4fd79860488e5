/*
 * Extends AddValueButton into an add-to-cart control with its own layout. findViews binds the
 * layout's views, readAttributes loads the bounds and starting count, and updateValueText shows
 * the count together with the total price for that count. setPrice stores the unit price and
 * refreshes the text. The value text forwards clicks to buyClickListener, and setLoading shows a
 * spinner on whichever of the two containers is visible.
 */
package ru.jalsania.stolichki.widget.textview.drawable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.widget.AddValueButton

class AddToCartProgressBarButton(context: Context, attrs: AttributeSet) : AddValueButton(
    context,
    attrs
) {
    private lateinit var mProgressBarOnValue: ContentLoadingProgressBar
    private lateinit var mProgressBarOnAddButton: ContentLoadingProgressBar
    private var price = 0f
    private lateinit var mCountText: AppCompatTextView
    fun setPrice(price: Float) {
        this.price = price
        updateValueText()
    }

    fun getPrice(): Float {
        return price
    }

    /**
     * Unit price times the current count; for example, price 12.5 and mValue 3 give
     * formatPrice(37.5).
     */
    private val totalPrice: String
        get() = StringUtils.formatPrice(price * mValue)

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.view_add_to_cart_button
    }

    /**
     * Each lookup uses !!, so the layout from getLayout must contain every one of these ids or
     * this throws.
     */
    override fun findViews() {
        mAddButton = findViewById(R.id.add_button_container)!!
        mValueContainer = findViewById(R.id.product_value_container)!!
        mValueText = findViewById(R.id.value_text)!!
        mPlusButton = findViewById(R.id.plus_button)!!
        mMinusButton = findViewById(R.id.minus_button)!!
        mButtonText = findViewById(R.id.progress_button_text)!!
        mCountText = findViewById(R.id.count_text)!!
        mProgressBarOnValue = findViewById(R.id.progress_bar_circle)!!
        mProgressBarOnAddButton = findViewById(R.id.progress_button_progressbar)!!
    }

    /**
     * If formatting the template fails for any reason, the total text is left empty instead of
     * throwing. The count is written separately to mCountText.
     */
    override fun updateValueText() {
        var priceMessage: String =
            try {
                String.format(
                    context.getString(R.string.value_total_price),
                    totalPrice
                )
            } catch (e: Exception) {
                ""
            }
        try {
            priceMessage = String.format(
                String.format(context.getString(R.string.value_total_price)), totalPrice
            )
        } catch (e: Exception) {
        }
        mValueText.text = priceMessage
        mCountText.text = mValue.toString()
    }

    override fun setUpViews(context: Context) {
        super.setUpViews(context)
        mValueText.setOnClickListener {
            buyClickListener?.onBuyClick()
        }
    }

    /**
     * Reads the bounds and count from the attrSetTwo attributes, defaulting to 999, 0 and 0. The
     * TypedArray is recycled in finally even if a read fails, and only after that are the value
     * applied and the text set.
     */
    override fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.attrSetTwo, 0, 0)
        try {
            mMaxValue = typedArray.getInteger(R.styleable.attrSetTwo_max_value, 999)
            mMinValue = typedArray.getInteger(R.styleable.attrSetTwo_min_value, 0)
            mValue = typedArray.getInteger(R.styleable.attrSetTwo_value, DEFAULT_COUNT)
            mText = typedArray.getString(R.styleable.attrSetTwo_button_text)
        } finally {
            typedArray.recycle()
        }
        applyValue(mValue, false)
        setText(mText)
    }

    interface OnBuyClickListener {
        fun onBuyClick()
    }

    var buyClickListener: OnBuyClickListener? = null

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        buyClickListener = onBuyClickListener
    }

    fun setLoading(loading: Boolean) {
        // Only the visible container gets a spinner; if neither is visible, nothing changes. The
        // count is made INVISIBLE rather than GONE, so its space stays and the value row does not
        // shift.
        if (mValueContainer.visibility == View.VISIBLE) {
            // value layout showing
            if (loading) {
                mCountText.visibility = View.INVISIBLE
                mProgressBarOnValue.visibility = View.VISIBLE
            } else {
                mCountText.visibility = View.VISIBLE
                mProgressBarOnValue.visibility = View.GONE
            }
        } else if (mAddButton.visibility == View.VISIBLE) {
            mProgressBarOnAddButton.visibility =
                if (loading) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
