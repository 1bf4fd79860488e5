/*
 * Base fragment whose dialog is always a BottomSheetDialog instead of the dialog the parent class
 * would build.
 */
package ru.jalsania.stolichki.common.mvp

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.jalsania.stolichki.R

abstract class BaseMvpSheetDialogFragment : BaseMvpDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the BottomSheetTransparentTheme style; requireContext throws if the fragment is
        // detached.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTransparentTheme)
    }

}
