/*
 * Bottom-sheet dialog telling the user that authorization is required. It wires two buttons to
 * click listeners, builds its view model from the fragment arguments and watches the view model's
 * event flow. An authorization event is handed to the parent fragment manager as a fragment result
 * under the caller's request key, and then the dialog closes.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentAuthRequireBinding

class AuthRequireFragment : BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_auth_require) {

    @Inject lateinit var viewModelFactory: AuthRequireViewModel_AssistedFactory

    /**
     * Every create call returns an AuthRequireViewModel built from requireArguments(), whatever
     * modelClass asks for. Reading this before injection fills viewModelFactory throws, and so
     * does requireArguments() when the dialog has no arguments.
     */
    val viewModel: AuthRequireViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }).get(AuthRequireViewModel::class.java)
    }

    private val vb: DialogFragmentAuthRequireBinding by viewBinding(DialogFragmentAuthRequireBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it is
        // called here in onCreate.
        setStyle(STYLE_NORMAL, com.jalsania.uikit.R.style.AppTheme_BottomSheetDialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, viewReused: Boolean) {
        with(vb) {
            // Code 0 on the secondary button starts authorization, while code 1 on the primary
            // button only dismisses.
            secondaryButton.setOnClickListener(AuthRequireClickListener(this@AuthRequireFragment, 0))
            primaryButton.setOnClickListener(AuthRequireClickListener(this@AuthRequireFragment, 1))
        }

        viewModel.eventFlow.observeEvents(this) { event ->
            when (event) {
                is AuthRequireEvent.AuthorizationEvent -> {
                    // The caller listens under the request key on the manager that shows this dialog.
                    parentFragmentManager.setFragmentResult(event.key, event.bundle)
                    dismiss()
                }
            }
        }
    }

    companion object
}
