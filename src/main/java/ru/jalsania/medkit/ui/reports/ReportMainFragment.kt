package ru.jalsania.medkit.ui.reports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentReportMainBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.viewmodel.reports.ReportMainViewModel
import ru.jalsania.medkit.viewmodel.reports.ReportMainViewModel_AssistedFactory

class ReportMainFragment : BaseFragment(R.layout.fragment_report_main) {
    /**
     * NONE is enough because the fragment reads this only from the main thread; the provider
     * returns the retained instance, so the factory runs once per scope.
     */
    public override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ReportMainViewModel(
                _viewModelFactory.dependencyProvider.get() as ReportInteractor
            ) as T
        }).get(ReportMainViewModel::class.java)
    }

    lateinit var vb: FragmentReportMainBinding

    /**
     * Filled by inject(); it must be set before viewModel is first read, or the factory throws.
     */
    @Inject
    lateinit var _viewModelFactory: ReportMainViewModel_AssistedFactory


    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        // Navigation events are routed here only after the base handling; no nav options are
        // passed.
        if (event is NavigationEvent) {
            NavHostFragment.findNavController(this).navigate(event.navScreenResId, event.bundle, null)
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectReportMainFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentReportMainBinding.bind(view)

        vb.firstLayout.setOnClickListener(ReportMainClickListener(viewModel, ReportType.USER_DAILY))
        vb.secondLayout.setOnClickListener(ReportMainClickListener(viewModel, ReportType.USER_EVENT))

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.reports.observe(viewLifecycleOwner, {
            // Without reports only the empty-state view is shown
            if (it.reports.isEmpty()) {
                vb.secondLayout.visibility = View.GONE
                vb.firstLayout.visibility = View.GONE
                vb.linearLayout.visibility = View.VISIBLE
            }
        })
    }
}
