/*
 * Shows the pharmacy availability bottom sheet and passes clicks to its view model. A title click
 * makes the view model emit an AddProduct event. The fragment answers that event by posting the
 * event's bundle as a fragment result on the activity's fragment manager, then closes. A body
 * click closes the dialog without posting any result. Dagger injection in setupComponent has to
 * run before the lazy view model is first read, because building it needs the injected factory.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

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
import ru.jalsania.stolichki.databinding.DialogFragmentPharmacyAvailabilityBinding

class PharmacyAvailabilityFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_pharmacy_availability) {

    @Inject
    lateinit var viewModelFactory: PharmacyAvailabilityViewModel_AssistedFactory

    // The view model is built by the assisted factory from the fragment arguments
    private val viewModel: PharmacyAvailabilityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        })[PharmacyAvailabilityViewModel::class.java]
    }

    private val vb by viewBinding(DialogFragmentPharmacyAvailabilityBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragment)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {
        vb.bodyText.setOnClickListener { dismiss() }
        vb.titleText.setOnClickListener { viewModel.addProductClicked() }

        viewModel.events.observeEvents(this@PharmacyAvailabilityFragment) {
            when (it) {
                is PharmacyAvailabilityEvent.AddProduct -> {
                    // Posting to the activity's manager means the listener has to register on that
                    // same manager under the request key.
                    requireActivity().supportFragmentManager
                        .setFragmentResult(it.key, it.bundle)
                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
