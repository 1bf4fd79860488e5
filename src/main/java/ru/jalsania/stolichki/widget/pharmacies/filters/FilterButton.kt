/*
 * The base class of the pharmacy filter toggles. Each subclass's setValue restyles the text view
 * for on or off.
 */
package ru.jalsania.stolichki.widget.pharmacies.filters

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

abstract class FilterButton(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {
  abstract fun setValue(value: Boolean)
}
