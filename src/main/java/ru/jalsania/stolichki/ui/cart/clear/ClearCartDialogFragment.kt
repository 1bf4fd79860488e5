/*
 * Shows a bottom sheet that confirms clearing the cart and reports the answer to whoever opened
 * it. Tapping the title view asks the view model to clear, and the view model emits a ClearCart
 * event. The fragment then posts that event's bundle as a fragment result under its key and
 * dismisses itself. Tapping the body view dismisses without any result.
 */
package ru.jalsania.stolichki.ui.cart.clear

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentClearCartBinding

class ClearCartDialogFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_clear_cart) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    @Inject
    lateinit var viewModelFactory: ClearCartViewModel_AssistedFactory

    private val vb by viewBinding(DialogFragmentClearCartBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Built on first access. ViewModelProvider keeps the instance across configuration changes, so
     * the anonymous factory runs only when none is stored. It needs viewModelFactory injected and
     * fragment arguments set, or requireArguments() throws.
     */
    val viewModel: ClearCartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(requireArguments()) as T
                }
            })
            .get(ClearCartViewModel::class.java)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        vb.titleText.setOnClickListener { viewModel.clearCart() }
        vb.bodyText.setOnClickListener { dismiss() }

        viewModel.events.observeEvents(this) { event ->
            when (event) {
                is ClearCartEvent.ClearCart -> {
                    // The result goes to the activity's fragment manager, not this fragment's, so
                    // the listener must be registered there under the same request key.
                    requireActivity().supportFragmentManager
                        .setFragmentResult(event.key, event.bundle)

                    dismiss()
                }
            }
        }
    }

    companion object
}
