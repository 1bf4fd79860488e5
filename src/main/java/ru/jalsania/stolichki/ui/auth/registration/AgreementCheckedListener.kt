/*
 * Records a registration checkbox change in the fragment's view model. The integer type picks
 * either the personal data agreement or the SMS agreement. That agreement is then set to AGREED or
 * REJECTED from the checked flag, and only the personal data branch asks the view model to
 * recompute the button state.
 */
package ru.jalsania.stolichki.ui.auth.registration

import android.widget.CompoundButton

import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.AgreementState.AGREED
import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.AgreementState.REJECTED
import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.PersonalDataAgreement
import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.SmsSendAgreement

class AgreementCheckedListener(
    private val fragment: RegistrationFragment,
    private val agreementType: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 0 is the personal data checkbox, any other value the SMS one
        when (agreementType) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.agreements.filterIsInstance<PersonalDataAgreement>()
                    .firstOrNull()?.apply {
                        agreementState = if (isChecked) AGREED else REJECTED
                    }
                // Only the personal data agreement affects whether the button is enabled, so the
                // SMS branch skips this refresh.
                viewModel.updateButtonState()
            }
            else -> {
                fragment.viewModel.agreements.filterIsInstance<SmsSendAgreement>()
                    .firstOrNull()?.apply {
                        agreementState = if (isChecked) AGREED else REJECTED
                    }
            }
        }
    }
}
