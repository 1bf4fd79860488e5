/*
 * Handles both buttons of the bonus activation sheet, chosen by actionType.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import android.view.View
import ru.jalsania.stolichki.utils.AndroidUtils

class BonusActivationClickListener(private val fragment: BonusActivationFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(p: View?) {
        when (actionType) {
            // Type 0 submits the coupon; any other type dismisses the sheet.
            0 -> {
                AndroidUtils.hideKeyboard(fragment.requireActivity())
                // The coupon text is stored on the fragment before the check, so an empty entry is
                // still stored but sends no request.
                fragment.promocode = fragment.vb.tvPromocodeTitle.text.toString()
                if (fragment.promocode.isNotEmpty()) {
                    fragment.viewModel.activateBonus(fragment.promocode)
                }
            }
            else -> fragment.dismiss()
        }
    }
}
