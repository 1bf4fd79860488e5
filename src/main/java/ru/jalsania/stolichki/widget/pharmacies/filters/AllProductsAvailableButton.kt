/*
 * A filter toggle that setValue restyles. True gives an orange outline, orange text and an orange
 * products icon, and false gives gray ones. Only the look changes; the flag itself is not kept.
 */
package ru.jalsania.stolichki.widget.pharmacies.filters

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R

@SuppressLint("AppCompatCustomView")
class AllProductsAvailableButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = 0
) : FilterButton(context, attrs, defStyleAttr) {

  /**
   * This suppression covers context.getDrawable, which is called directly and not through
   * ContextCompat.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  override fun setValue(value: Boolean) {
    if (value) {
      background = context.getDrawable(R.drawable.bg_button_orange_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.orange))
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_products_orange, 0, 0, 0)
    } else {
      background = context.getDrawable(R.drawable.bg_button_gray_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.darkGrey50))
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_products_gray, 0, 0, 0)
    }
  }

}
