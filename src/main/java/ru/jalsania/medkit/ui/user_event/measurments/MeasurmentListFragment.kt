package ru.jalsania.medkit.ui.user_event.measurments

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentMeasurmertListBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.user_event.measurments.adapter.MeasurmentAdapter
import ru.jalsania.medkit.viewmodel.user_event.MeasurmentListViewModel

class MeasurmentListFragment : BaseFragment(R.layout.fragment_measurmert_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is set in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb: FragmentMeasurmertListBinding

    /**
     * The view model is created lazily through the injected factory, so inject() must run before
     * its first access.
     */
    public override val viewModel: MeasurmentListViewModel by viewModels {
        viewModelFactory
    }

    private val adapter = MeasurmentAdapter()

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMeasurmentListFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentMeasurmertListBinding.bind(view)
        setScreenTitle(getString(R.string.measurment_details_title))

        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = adapter

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.clickEvents.collect {
                val measurment = it.first
                // Each click builds a new UserEventVO of kind 2. Its type takes the clicked
                // measurment's id and name, plus a single FamilyMemberVO(0L).
                val bundle = bundleOf(
                    "ExtraData.UserEvent.Data" to UserEventVO(
                        kind = 2,
                        type = UserEventTypeVO(
                            measurment.id,
                            measurment.name,
                            arrayListOf(
                                FamilyMemberVO(0L)
                            )
                        )
                    )
                )

                BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.nav_measurment, bundle))
            }
        }

        // Each emission replaces the whole list and rebinds every row.
        viewModel.measurmentLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun handleViewEvent(event: ViewEvent?) {
        super.handleViewEvent(event)
        // Every event reaches the base handler first; only NavigationEvent also navigates, to its
        // screenId with its bundle.
        if (event is NavigationEvent) {
            NavHostFragment.findNavController(this).navigate(event.screenId, event.bundle, null)
        }
    }
}
