/*
 * Shows a bottom sheet dialog and passes its view model's ShowCard event to the activity's
 * fragment manager as a fragment result, then closes itself. The view model is built by hand from
 * the fragment arguments and two dependencies taken from the injected factory. Because of this,
 * setupComponent must run the injection before the lazy viewModel is first read. Taps on the
 * question text go to a DemonstrationClickListener built with 1 and this fragment.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCardDemonstrationQuestionBinding
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationQuestionViewModel
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationQuestionViewModel_AssistedFactory

class CardDemonstrationQuestionFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_card_demonstration_question) {
    @Inject
    lateinit var viewModelFactory: CardDemonstrationQuestionViewModel_AssistedFactory

    // The view model receives the fragment arguments together with the injected dependencies.
    val viewModel: CardDemonstrationQuestionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory ignores modelClass and always builds this one view model type.
        // ViewModelProvider reuses any instance it already stores for this owner, so the factory
        // runs only on first creation.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CardDemonstrationQuestionViewModel(
                    arguments,
                    viewModelFactory.applicationPreference.get(),
                    viewModelFactory.dispatchersProvider.get()
                ) as T
            }
        }).get(CardDemonstrationQuestionViewModel::class.java)
    }

    /**
     * The binding is only valid while the fragment's view exists.
     */
    val vb by viewBinding(FragmentCardDemonstrationQuestionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogFragmentStyle)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {
        vb.questionText.setOnClickListener(DemonstrationClickListener(1, this))
        // With receiveAsFlow, each event is consumed by only one collector.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is CardDemonstrationQuestionEvent.ShowCard -> {
                    // A null bundle is replaced by an empty Bundle. Listeners must be registered
                    // on the activity's fragment manager under screenKey to receive the result.
                    requireActivity().supportFragmentManager.setFragmentResult(event.screenKey, event.bundle ?: Bundle())

                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }
}
