package ru.jalsania.stolichki.ui.main.phonecall

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPhoneCallFeedBackBinding

/**
 * Yes/no bottom sheet that reports the choice through the fragment result API, not through a
 * callback, so the listener must be registered under RESULT_REQUEST_KEY.
 */
class PhoneCallSelectableDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_phone_call_feed_back) {

    private val vb by viewBinding(FragmentPhoneCallFeedBackBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created; setting it later has no effect
        // on the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_WithAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.yesOption.setOnClickListener { onOptionSelected(true) }
        vb.noOption.setOnClickListener { onOptionSelected(false) }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    private fun onOptionSelected(selected: Boolean) {
        // The result is set before dismiss() so the listener gets the Boolean even as the sheet
        // closes.
        setFragmentResult(
            requestKey = RESULT_REQUEST_KEY,
            result = bundleOf(RESULT_ARGS_RECALL to selected)
        )
        dismiss()
    }

    companion object {

        /**
         * These keys are the contract with the receiving fragment, so renaming either one silently
         * stops delivery.
         */
        const val RESULT_REQUEST_KEY: String = "PHONE_CALL_SELECTABLE_DIALOG_RESULT_REQUEST_KEY"
        const val RESULT_ARGS_RECALL: String = "PHONE_CALL_SELECTABLE_DIALOG_RESULT_ARGS_RECALL"
    }
}
