package ru.jalsania.medkit.ui.user_event.symptom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentSymptomListBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.user_event.symptom.adapter.SymptomAdapter
import ru.jalsania.medkit.viewmodel.user_event.SymptomViewModel

class SymptomListFragment : BaseFragment(R.layout.fragment_symptom_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read on first access, so inject() must have filled viewModelFactory before
     * then.
     */
    public override val viewModel: SymptomViewModel by viewModels { viewModelFactory }

    lateinit var vb: FragmentSymptomListBinding

    val adapter = SymptomAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // vb is set only here; reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        vb = FragmentSymptomListBinding.bind(view)
        updateToolbar(
            getString(R.string.symptom_details_title)
        )
        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope on the main thread, so it stops with the view and
            // may set LiveData.value directly.
            adapter.clickFlow.collectLatest { (symptomsVO, _) ->
                viewModel.eventLiveData.value = NavigationEvent(
                    R.id.action_symptomListFragment_to_userEventFragment,
                    Bundle().apply {
                        // This key must match the one the destination screen reads the event from.
                        putParcelable(
                            "ExtraData.UserEvent.Data",
                            UserEventVO(
                                assessment = 3,
                                userEventType = UserEventTypeVO(
                                    id = symptomsVO.id,
                                    name = symptomsVO.name,
                                ),
                            )
                        )
                    }
                )
            }
        }

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.symptomsLiveData.observe(viewLifecycleOwner) { symptoms ->
            adapter.items = symptoms
            // Rebinds every row, which also refreshes the positions captured in click handlers.
            adapter.notifyDataSetChanged()
        }
    }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        if (event is NavigationEvent) {
            NavHostFragment.findNavController(this).navigate(event.navScreenResId, event.bundle, null)
        }
    }


    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectSymptomListFragment(
                symptomListFragment = this
            )
    }
}
