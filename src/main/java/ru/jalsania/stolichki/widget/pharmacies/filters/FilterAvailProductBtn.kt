/*
 * A filter toggle that setValue restyles. True shows a green outline, green text and a green
 * products icon, and false shows a gray outline, dark gray text and a gray icon. Each call
 * replaces the background, text color and start drawable, so the latest call wins.
 */
package ru.jalsania.stolichki.widget.pharmacies.filters

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R

class FilterAvailProductBtn @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = 0
) : FilterButton(context, attrs, defStyleAttr) {

  override fun setValue(value: Boolean) {
    if (value) {
      background = context.getDrawable(R.drawable.bg_button_green_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.green))
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_products_green, 0, 0, 0)
    } else {
      background = context.getDrawable(R.drawable.bg_button_gray_2_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.darkGrey16))
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_products_grey, 0, 0, 0)
    }
  }

}
