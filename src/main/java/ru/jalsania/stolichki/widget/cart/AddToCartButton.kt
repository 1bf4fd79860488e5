/*
 * A quantity stepper built on AddValueButton whose value label shows a product count and, once a
 * format is given, the total price. readAttributes sets the range and start value from XML.
 * Changing price or format calls updateValueText, which rebuilds the label from price times
 * mValue.
 */
package ru.jalsania.stolichki.widget.cart

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.widget.AddValueButton

class AddToCartButton(context: Context, attrs: AttributeSet) : AddValueButton(context, attrs) {

  /**
   * A format that takes the count first and the formatted total second, e.g. "%d pcs, %s". It
   * stays null until setFormat runs.
   */
  private var format: String? = null
  var price: Float = 0f
    set(value) {
      field = value
      updateValueText()
    }

  fun setFormat(format: String) {
    this.format = format
    updateValueText()
  }

  /**
   * Multiplies the unit price by the count (e.g. 150.5 × 2 = 301.0) and passes the sum to
   * StringUtils.formatPrice.
   */
  private fun getTotalPrice(): String {
    return StringUtils.formatPrice(price * mValue)
  }

  override fun findViews() {
    mAddButton = findViewById(R.id.product_add_to_cart_text_view_button)!!
    mValueContainer = findViewById(R.id.product_value_container)!!
    mValueText = findViewById(R.id.product_add_to_cart_value_text_view)!!
    mPlusButton = findViewById(R.id.product_add_to_cart_plus_image_button)!!
    mMinusButton = findViewById(R.id.product_add_to_cart_minus_image_button)!!
    mButtonText = findViewById(R.id.product_add_to_cart_button_text)!!
  }

  override fun updateValueText() {
    val messageValue = context.getString(R.string.format_n_products)
    var text = String.format(messageValue, mValue)
    // A null format makes the !! throw, and a format that doesn't fit the two arguments makes
    // String.format throw. Either way the count-only text stays.
    try {
      text = String.format(format!!, mValue, getTotalPrice())
    } catch (e: Exception) {
      // keeps the default text when no format is set or it doesn't fit
    }

    mValueText.text = text
  }

  override fun setUpViews(context: Context) {
    super.setUpViews(context)
    mValueText.setOnClickListener(DemonstrationClickListener(26, this))
  }

  override fun readAttributes(context: Context, attrs: AttributeSet) {
    val typedArray = context.theme.obtainStyledAttributes(attrs,
        R.styleable.AddValueLightButton, 0, 0)
    try {
      mMaxValue = typedArray.getInteger(0, 999)
      mMinValue = typedArray.getInteger(1, 0)
      mValue = typedArray.getInteger(3, 0)
      mText = typedArray.getString(2)
    } finally {
      // Recycling in finally returns the typed array even when a read throws.
      typedArray.recycle()
    }

    applyValue(mValue, false)
    setText(mText)
  }

  fun setPriceEnabled(enabled: Boolean) {
    updateValueText()
  }

  @LayoutRes
  override fun getLayout(): Int = R.layout.view_add_to_cart_button

  lateinit var onBuyClickListener: OnBuyClickListener

  interface OnBuyClickListener {
    fun onBuyClick()
  }

}
