package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import javax.inject.Inject
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.StartDateViewModel

class StartDateFragment : BaseEventDetailsItemFragment(
    R.layout.rv_user_event_propertie_item
) {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read lazily on first access to viewModel, which needs inject to have run.
     */
    private val viewModel: StartDateViewModel by viewModels { viewModelFactory }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun provideItemViewModel(): BaseEventDetailsItemViewModel = viewModel

    override fun setupViews() {
        with(vb) {
            icon.setImageResource(R.drawable.ic_baseline_edit_24)
            value.text = getString(R.string.str_start_date)
            // Hidden until showDetails decides whether a start date is shown.
            title.visibility = View.GONE

            root.setOnClickListener {
                viewModel.onEditClick()
            }
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectStartDateFragment(this)
    }

    override fun showDetails(eventDetails: UserEventDetailsVO) {
        with(vb.title) {
            // Date equality compares exact milliseconds, so the title stays hidden only when
            // startDate equals this instant; any other value is shown formatted.
            val currentTime = Date()

            if (eventDetails.startDate == currentTime) {
                visibility = View.GONE
            } else {
                text = DateStringUtils.formatDate(eventDetails.startDate)
                visibility = View.VISIBLE
            }
        }
    }
}
