/*
 * Hosts a bottom sheet whose ViewModel is built through an injected assisted factory from the
 * fragment's arguments. Its rows, the loading spinner and the one-shot events come from that
 * model. A tap on the price text asks the model to select the pharmacy, and the success event
 * closes the sheet.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCartCompositionBottomBinding
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller.CartCompositionControllerProvider
import ru.surfstudio.android.easyadapter.EasyAdapter

/**
 * Bottom sheet with what of the cart a pharmacy holds (in store, by delivery, not available),
 * opened from a pharmacy's product details when the chosen count is not all there. Choosing the
 * pharmacy applies the count to it and closes the sheet.
 */
class CartCompositionBottomFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_cart_composition_bottom) {

    @Inject
    lateinit var viewModelFactory: CartCompositionBottomViewModel_AssistedFactory

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so it must be read from one thread.
     * ViewModelProvider calls the factory only when the store has no instance yet. A recreated
     * sheet reuses the stored model and does not read arguments again.
     */
    val viewModel: CartCompositionBottomViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        })[CartCompositionBottomViewModel::class.java]
    }

    private val vb by viewBinding(FragmentCartCompositionBottomBinding::bind)

    private val adapter = EasyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it sits in onCreate and not
        // in onViewReady.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        vb.list.layoutManager = LinearLayoutManager(requireContext())
        vb.list.adapter = adapter
        vb.priceText.setOnClickListener { viewModel.selectPharmacy() }

        bindAdapter(viewModel.state.items, adapter, CartCompositionControllerProvider())
        // Only LoadingState.Loading shows the spinner, and every other state hides it.
        bindProperty(viewModel.state.loadingState) { loadingState ->
            vb.progressBar.isVisible = loadingState == LoadingState.Loading
        }

        // receiveAsFlow hands each channel element to a single collector once, so a success event
        // is consumed by one dismiss.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is CartCompositionBottomEvent.CartCompositionSuccessEvent -> dismiss()
            }
        }
    }
}
