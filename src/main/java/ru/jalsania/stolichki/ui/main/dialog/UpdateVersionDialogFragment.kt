/*
 * Shows a bottom sheet with an update's version heading and body text taken from the fragment
 * arguments, and closes it when the title is tapped. It uses a plain BaseViewModel and injects
 * nothing.
 */
package ru.jalsania.stolichki.ui.main.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentUpdateVersionBinding

class UpdateVersionDialogFragment : BaseBottomSheetFragment(R.layout.dialog_fragment_update_version) {

    private val vb by viewBinding(DialogFragmentUpdateVersionBinding::bind)

    override val viewModel: BaseViewModel = BaseViewModel()

    override fun inject() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments exist but a key is missing, getString returns null and that view shows no
        // text.
        if (arguments != null) {
            vb.versionText.text = arguments?.getString("ExtraData.UpdateVersionResponse.HEAD")
            vb.bodyText.text = arguments?.getString("ExtraData.UpdateVersionResponse.TEXT")
        }

        with(vb) {
            titleText.setOnClickListener { dismiss() }
        }
    }

    companion object
}
