/*
 * Mirrors the checked state of the attached compound button onto the fragment's continue and
 * submit buttons, enabling both only while checked.
 */
package ru.jalsania.stolichki.ui.card.not_registered

import android.widget.CompoundButton

class BuyerCardNotRegisteredCheckedListener(
    private val fragment: BuyerCardNotRegisteredFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.vb.continueButton.isEnabled = isChecked
        fragment.vb.submitButton.isEnabled = isChecked
    }
}
