package ru.jalsania.stolichki.ui.loyalty.points.promocode

import android.view.View
import ru.jalsania.stolichki.utils.AndroidUtils

class BonusActivationClickListener(private val fragment: BonusActivationFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(p: View?) {
        when (actionType) {
            // Type 0 submits the coupon; any other type calls fragment.i1().
            0 -> {
                AndroidUtils.hideKeyboard(fragment.W0())
                fragment.coupon = fragment.vb.couponInput.text.toString()
                // Empty input sends no request, though coupon is still overwritten with the empty
                // string.
                if (fragment.coupon.isNotEmpty()) {
                    fragment.viewModel.activateBonus(fragment.coupon)
                }
            }
            else -> fragment.i1()
        }
    }
}
