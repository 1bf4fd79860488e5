/*
 * Mirrors the privacy checkbox into the view model's acceptance flag and then revalidates the
 * form.
 */
package ru.jalsania.stolichki.ui.feedback

import android.widget.CompoundButton

class FeedbackCheckedChangeListener(private val fragment: FeedbackFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val accepted = isChecked
        fragment.viewModel.isPrivacyAccepted = accepted
        // Runs after the flag is set, so validation sees the new value.
        fragment.viewModel.validateForm()
    }
}
