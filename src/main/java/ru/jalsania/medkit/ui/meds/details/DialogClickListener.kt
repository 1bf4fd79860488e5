/*
 * Routes a dialog button press by mode, ignoring which button was pressed. Mode 0 updates the
 * product count on the medicine details view model, mode 1 does the same on the report details
 * view model, and any other mode dismisses the dialog and reports the new count to the pharmacy
 * product view model.
 */
package ru.jalsania.medkit.ui.meds.details

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragment

class DialogClickListener(private val argument: Int, private val mode: Int, private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Each branch casts the fragment, so a fragment that does not match its mode throws
        // ClassCastException.
        when (mode) {
            0 -> (fragment as MedsDetailsFragment).viewModel.updateProductCount(argument)
            1 -> (fragment as ReportDetailsFragment).viewModel.updateProductCount(argument)
            else -> {
                with(fragment as PharmacyDetailsProductFragment) {
                    dialog.dismiss()
                    viewModel.onCountChanged(argument, true)
                }
            }
        }
    }
}
