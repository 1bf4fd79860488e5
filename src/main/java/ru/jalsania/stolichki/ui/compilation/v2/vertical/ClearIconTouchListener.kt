/*
 * Clears a search field when a touch lifts over its right compound area, where the end drawable
 * sits. Tag 0 casts the binding to the compilation screen and uses its search field; any other tag
 * uses the field inside the product search toolbar.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.view.MotionEvent
import android.view.View
import androidx.viewbinding.ViewBinding
import ru.jalsania.stolichki.databinding.FragmentCompilationVerticalV2Binding
import ru.jalsania.stolichki.databinding.FragmentSearchProductResultV2Binding

class ClearIconTouchListener(
    private val binding: ViewBinding,
    private val tag: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (tag) {
            0 -> {
                binding as FragmentCompilationVerticalV2Binding
                val searchCompilationEditText = binding.searchEditText
                if (event.action == MotionEvent.ACTION_UP) {
                    // With width 600 and compoundPaddingRight 80, a lift at x 520 or more clears
                    // the text and consumes the event; anything else returns false so the field
                    // handles it normally.
                    if (event.x >= (searchCompilationEditText.width - searchCompilationEditText.compoundPaddingRight)) {
                        searchCompilationEditText.setText("")
                        return true
                    }
                }
                return false
            }

            else -> {
                binding as FragmentSearchProductResultV2Binding
                val searchProductEditText = binding.toolbar
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= (searchProductEditText.searchEditText.width - searchProductEditText.searchEditText.compoundPaddingRight)) {
                        searchProductEditText.searchEditText.setText("")
                        return true
                    }
                }
                return false
            }
        }
    }
}
