/*
 * Base for child fragments of a parent details screen, where each child shows and edits one
 * property of a user event. Data flows in a loop. The parent's detailsLiveData gives each child a
 * copy for its view model and for its own rendering, and the view model's detailsData sends edited
 * details back to the parent's showDetails. Navigation events from the view model open other
 * screens, and subscribeDialogResult passes a sheet's result into the view model through the
 * back-stack saved state.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.databinding.RvUserEventPropertieItemBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.user_event.details.ParentDetailsFragment
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel

abstract class BaseEventDetailsItemFragment(
    @LayoutRes layoutRes: Int
) : BaseChildFragment(layoutRes) {

    abstract val detailsViewModel: BaseEventDetailsItemViewModel

    lateinit var vb: RvUserEventPropertieItemBinding

    /**
     * vb is bound and setupViews runs before any observer is attached, so a subclass whose
     * setupViews uses its own binding must bind it before calling super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = RvUserEventPropertieItemBinding.bind(view)
        setupViews()
        (parentFragment as ParentDetailsFragment)
            .detailsLiveData
            .observe(viewLifecycleOwner) {
                // The view model works on a copy, so its edits leave the parent's object alone;
                // unit is then set from the source so the copy holds the same unit.
                detailsViewModel.details = it.copy()
                detailsViewModel.details.unit = it.unit
                showDetails(it)
            }
        detailsViewModel.detailsData.observe(viewLifecycleOwner) {
            (parentFragment as ParentDetailsFragment).showDetails(it)
        }
    }

    final override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)
        when (viewEvent) {
            is NavigationEvent -> NavHostFragment.findNavController(this)
                .navigate(
                    viewEvent.navScreenResId,
                    viewEvent.bundle
                )
        }
    }

    open fun subscribeDialogResult() {
        navEntry
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                // An earlier sheet's result (a medicine row's too) is dropped before this one opens.
                savedStateHandle.remove<Any>("Dialog.OutputVO")
                savedStateHandle
                    .getLiveData<UserEventDetailsVO>("Dialog.OutputVO")
                    .observe(viewLifecycleOwner) {
                        detailsViewModel.publishDetails(it)
                        // The key is removed once the result is forwarded, so one result reaches
                        // publishDetails only once.
                        navEntry
                            ?.savedStateHandle
                            ?.remove<UserEventDetailsVO>("Dialog.OutputVO")
                    }
            }
    }

    abstract fun setupViews()
    abstract fun showDetails(eventDetails: UserEventDetailsVO)
}
