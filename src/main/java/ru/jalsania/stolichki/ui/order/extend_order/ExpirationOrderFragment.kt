/*
 * A bottom-sheet dialog with three options, each given an ExpirationValueClickListener built from
 * this fragment and an index. The fragment collects the view model's event channel and turns each
 * SetResultEvent into a fragment result on the activity's fragment manager, then dismisses itself.
 * viewModelFactory is set only after setupComponent runs injection, so viewModel must not be read
 * before then.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentExtendOrderBinding

class ExpirationOrderFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_extend_order) {

    @Inject
    lateinit var viewModelFactory: ExpirationOrderViewModel_AssistedFactory

    private val viewBinding by viewBinding(FragmentExtendOrderBinding::bind)

    /**
     * NONE skips locking, so first access must happen on a single thread. ViewModelProvider keeps
     * the instance for this fragment, so the factory runs only when no instance is stored yet.
     */
    val viewModel: ExpirationOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ExpirationOrderViewModel, so it is
            // correct only for the get call below. The fragment's arguments become the view
            // model's bundle.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExpirationOrderViewModel(
                bundle = arguments,
                dispatchersProvider = viewModelFactory.provider.get()
            ) as T
        }).get(ExpirationOrderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jalsania_BottomSheetDialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        // The listener gets a position of 0, 1 or 2, not the number in the view's name.
        viewBinding.extendOrderOptionFour.setOnClickListener(ExpirationValueClickListener(this, 0))
        viewBinding.extendOrderOptionSeven.setOnClickListener(ExpirationValueClickListener(this, 1))
        viewBinding.extendOrderOptionFourteen.setOnClickListener(ExpirationValueClickListener(this, 2))

        viewModel.events.receiveAsFlow().observeEvents(this) {
            when (it) {
                is ExpirationOrderEvent.SetResultEvent -> {
                    // The result is set on the activity's manager, so a listener must be
                    // registered there under the same key to receive it. The dialog closes only
                    // after the result is set.
                    requireActivity().supportFragmentManager.setFragmentResult(it.key, it.bundle)
                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object {}
}
