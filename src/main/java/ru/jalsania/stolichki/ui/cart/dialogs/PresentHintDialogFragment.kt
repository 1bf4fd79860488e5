/*
 * Shows a bottom sheet with a hint's title and body text. The hint arrives as
 * PresentHintScreen.Params under ARG_PARAMS in the fragment arguments. It is written into the view
 * model's hintProperty when the model is first built, and the view reads it back through
 * bindProperty.
 */
package ru.jalsania.stolichki.ui.cart.dialogs

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentPresentHintBinding

class PresentHintDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_present_hint) {

    companion object {
        const val ARG_PARAMS = "present_hint_arg_params"
    }

    /**
     * Lateinit field filled by setupComponent, so reading viewModel before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: PresentHintDialogViewModel_AssistedFactory

    // The state is created here and seeded with the hint passed in the arguments
    private val viewModel: PresentHintDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider calls create only when no model is stored for this fragment yet, so
        // the hint is seeded once and the same model is reused across recreation.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = viewModelFactory.create(PresentHintState())
                // Throws if the arguments or the Params parcel under ARG_PARAMS are missing.
                val params = arguments?.getParcelable<PresentHintScreen.Params>(ARG_PARAMS)!!
                model.state.hintProperty.setValue(params.hint)
                return model as T
            }
        }
        ViewModelProvider(this, factory).get(PresentHintDialogViewModel::class.java)
    }

    private val vb: DialogFragmentPresentHintBinding by viewBinding(DialogFragmentPresentHintBinding::bind)

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.transparent_bottom_sheet_dark)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isNotificationSetUp: Boolean) {
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        vb.hintText.setOnClickListener { dismissAllowingStateLoss() }

        bindProperty(viewModel.state.hintProperty) { (title, text) ->
            vb.titleText.text = title
            vb.bodyText.text = text
        }
    }
}
