/*
 * A text button that switches the pharmacies between list and map display. Taps and setPerformance
 * calls with ListPerformance or MapPerformance invoke onSwitchClick on the listener, so
 * setListener must run first or the lateinit field throws. setPerformance labels the button with
 * the other display and sets its icon and listMode.
 */
package ru.jalsania.stolichki.widget.pharmacies

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.stolichki.R

class SwitchPerformPharmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = DEFAULT_VALUE) : AppCompatTextView(context, attrs, defStyleAttr) {

  init {
    setOnClickListener { mListener.onSwitchClick() }
  }

  /**
   * Other subclasses match neither branch and change nothing.
   */
  fun setPerformance(typePerformancePharmacies: TypePerformancePharmacies) {
    if (typePerformancePharmacies == TypePerformancePharmacies.ListPerformance) {
      text = resources.getString(R.string.show_on_map)
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_on_map, 0, 0, 0)
      mListener.onSwitchClick()
      listMode = 1
    } else if (typePerformancePharmacies == TypePerformancePharmacies.MapPerformance) {
      text = resources.getString(R.string.show_as_list)
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_as_list, 0, 0, 0)
      mListener.onSwitchClick()
      listMode = 0
    }
  }

  private lateinit var mListener: OnSwitchPerformPharmClickListener
  /**
   * Set to 1 after ListPerformance and 0 after MapPerformance; it starts at 1.
   */
  var listMode: Int = 1
    private set

  fun setListener(listener: OnSwitchPerformPharmClickListener) {
    mListener = listener
  }

  interface OnSwitchPerformPharmClickListener {
    fun onSwitchClick()
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
