/*
 * Shows a bottom sheet dialog described by the CommonDialogScreen.Params in the fragment
 * arguments, and reports which button was pressed. Each button gets a DialogButtonClickListener
 * that calls sendResult. sendResult posts the result under the caller's request key on the
 * activity's fragment manager and then closes the dialog.
 */
package ru.jalsania.stolichki.ui.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCommonBottomDialogBinding

class CommonBottomDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_common_bottom_dialog) {

	companion object {}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style is set in onCreate so that it applies when the dialog is built.
		setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
	}

	private val vb by viewBinding(FragmentCommonBottomDialogBinding::bind)

	override fun setupComponent() {
		AndroidSupportInjection.inject(this)
	}

	/**
	 * Throws a NullPointerException on first access if there are no arguments or no Params under
	 * the key.
	 */
	private val params by lazy {
		arguments?.getParcelable<CommonDialogScreen.Params>(CommonDialogScreen.ARGS_KEY_PARAMS)!!
	}

	override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {
		vb.title.isVisible = params.title.isNotEmpty()
		vb.title.text = params.title
		vb.message.text = params.message
		vb.positiveButton.text = params.positiveButtonTitle
		vb.negativeButton.text = params.negativeButtonTitle

		// Index 0 maps to ResultCancel; any other index maps to ResultOk.
		vb.negativeButton.setOnClickListener(
			DialogButtonClickListener(this, 0)
		)
		vb.positiveButton.setOnClickListener(
			DialogButtonClickListener(this, 1)
		)
	}

	internal fun sendResult(result: CommonDialogScreen.Result) {
		// Posting goes through the activity's fragment manager, so the result is delivered only to
		// a listener registered there with the same requestKey.
		requireActivity().supportFragmentManager.setFragmentResult(
			params.requestKey,
			bundleOf(
				CommonDialogScreen.ARGS_KEY_RESULT to result
			)
		)
		dismiss()
	}
}
