/*
 * Bottom sheet that confirms a product removal and reports the choice back through the activity's
 * fragment result API. Clicking the approve view calls the view model, and the view model sends a
 * RemoveProductEvent over its channel. The fragment observes that event, publishes its bundle
 * under the caller's request key, and then closes. Dagger injection in setupComponent must run
 * before viewModel is first read, because building it needs viewModelFactory.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentRemovalConfirmationBinding

class RemovalConfirmationFragment : BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_removal_confirmation) {

    @Inject
    lateinit var viewModelFactory: RemovalConfirmationViewModel_AssistedFactory

    private val vb: DialogFragmentRemovalConfirmationBinding by viewBinding(DialogFragmentRemovalConfirmationBinding::bind)

    /**
     * The custom factory runs only when the ViewModelStore has no instance yet, so the arguments
     * read on first creation are the ones kept across configuration changes. A missing arguments
     * bundle throws here.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(requireArguments()) as T
        }).get(RemovalConfirmationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragment)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        with(vb) {
            // bodyText is wired to cancel and titleText to approve; the listener uses only the
            // action code to decide what happens.
            bodyText.setOnClickListener(RemovalClickListener(this@RemovalConfirmationFragment, RemovalClickListener.REMOVAL_CANCEL))
            titleText.setOnClickListener(RemovalClickListener(this@RemovalConfirmationFragment, RemovalClickListener.REMOVAL_APPROVE))
        }

        viewModel.events.observeEvents(this) { event ->
            when (event) {
                is RemovalConfirmationEvent.RemoveProductEvent -> {
                    // The result goes to the activity's fragment manager, so it reaches only
                    // listeners registered there under the same key. After it is posted, dismiss()
                    // closes the dialog.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        event.key,
                        event.result
                    )
                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object {

    }
}
