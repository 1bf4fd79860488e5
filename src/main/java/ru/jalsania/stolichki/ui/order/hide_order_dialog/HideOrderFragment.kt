/*
 * Shows a bottom sheet where tapping the title dismisses it and tapping the message asks the view
 * model to hide the order. The view model answers through its event channel. The fragment then
 * posts the result through the activity's fragment manager and dismisses itself.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentHideOrderBinding

internal class HideOrderFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_hide_order) {

    private val vb by viewBinding(FragmentHideOrderBinding::bind)

    /**
     * Built on first read; the factory reads viewModelFactory, which throws if injection has not
     * yet run.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            HideOrderFragmentViewModelFactory(this),
        ).get(HideOrderViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: HideOrderViewModel_AssistedFactory

    override fun onViewReady(savedInstanceState: Bundle?, isStateRestored: Boolean) {
        vb.titleText.setOnClickListener(
            HideOrderClickListener(
                fragment = this,
                action = 1,
            ),
        )
        vb.messageText.setOnClickListener(
            HideOrderClickListener(
                fragment = this,
                action = 0,
            ),
        )
        viewModel.events.receiveAsFlow().observeEvents(this) { event: HideOrderEvent ->
            when (event) {
                is HideOrderEvent.HideEvent -> {
                    // Posted on the activity's manager, so a listener must register there under
                    // the same key to receive it.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        event.key,
                        event.resultBundle,
                    )
                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        // Fills viewModelFactory, which the lazy creation of viewModel depends on.
        AndroidSupportInjection.inject(this)
    }

    companion object
}
