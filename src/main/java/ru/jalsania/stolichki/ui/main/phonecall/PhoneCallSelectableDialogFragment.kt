/*
 * Shows a bottom-sheet dialog built from the fragment_phone_call_feed_back layout and attaches a
 * PhoneCallClickListener to each of its two option views, passing the fragment and an index. The
 * sheet style is set in onCreate. Injection runs through setupComponent. The companion holds two
 * string keys for a result request and a recall argument.
 */
package ru.jalsania.stolichki.ui.main.phonecall

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPhoneCallFeedBackBinding
import ui.main.phonecall.PhoneCallClickListener

/**
 * Bottom sheet of the two numbers to call: each option opens the dialer through
 * PhoneCallClickListener, which then closes the sheet.
 */
class PhoneCallSelectableDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_phone_call_feed_back) {

    /**
     * The binding delegate binds lazily to the fragment's root view, so vb is usable only once the
     * view exists, from onViewCreated on.
     */
    private val vb by viewBinding(FragmentPhoneCallFeedBackBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle affects only a dialog created after the call, so it has to run here in
        // onCreate, before the base class builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_WithAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The yes option gets index 0 and the no option gets index 1; both listeners receive this
        // fragment.
        vb.yesOption.setOnClickListener(PhoneCallClickListener(this, 0))
        vb.noOption.setOnClickListener(PhoneCallClickListener(this, 1))
    }

    override fun setupComponent() {
        // This needs the injector that PhoneCallSelectableDialogFragmentProvider contributes;
        // without that registration, injection fails at runtime.
        AndroidSupportInjection.inject(this)
    }

    companion object {

        const val RESULT_REQUEST_KEY: String = "PHONE_CALL_SELECTABLE_DIALOG_RESULT_REQUEST_KEY"
        const val RESULT_ARGS_RECALL: String = "PHONE_CALL_SELECTABLE_DIALOG_RESULT_ARGS_RECALL"
    }
}
