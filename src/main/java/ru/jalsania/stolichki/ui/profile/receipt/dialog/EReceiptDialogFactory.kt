/*
 * Maps a dialog name to a DialogFragment for the E-receipt screen. The companion holds a single
 * shared factory that Java code can reach as a static field.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import androidx.fragment.app.DialogFragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

/**
 * Factory for E-receipt screen dialogs
 */
class EReceiptDialogFactory : CommonViewWithDialogFactory {

    companion object {
        @JvmField
        val instance = EReceiptDialogFactory()
    }

    /**
     * Each call returns a new fragment. Only the exact, case-sensitive name "EreceiptCardChooser"
     * is known, and any other name throws a RuntimeException.
     */
    override fun createDialog(name: String): DialogFragment {
        return when (name) {
            "EreceiptCardChooser" -> CardChooserDialogFragment()

            else -> throw RuntimeException("view dialog name $name is unknown with transition data")
        }
    }
}
