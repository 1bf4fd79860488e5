/*
 * A filter toggle that setValue restyles, with an orange outline and orange text when true and
 * gray ones when false. Unlike the other filter buttons it leaves the compound drawables alone, so
 * whatever icon the view already has stays.
 */
package ru.jalsania.stolichki.widget.pharmacies.filters

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R

class FilterPharmaciesButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = 0
) : FilterButton(context, attrs, defStyleAttr) {

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun setValue(value: Boolean) {
    if (value) {
      background = context.getDrawable(R.drawable.bg_button_orange_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.orange))
    } else {
      background = context.getDrawable(R.drawable.bg_button_gray_stroke)
      setTextColor(ContextCompat.getColor(context, R.color.darkGrey50))
    }
  }
}
