package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel

class FamilyMemberFragment : BaseEventDetailsItemFragment(
        R.layout.rv_user_event_propertie_item
) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read only when viewModel is first accessed, so inject must have run by then.
     */
    private val viewModel: UserEventFamilyMemberViewModel by viewModels { viewModelFactory }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun provideItemViewModel(): BaseEventDetailsItemViewModel = viewModel

    override fun setupViews() {
        with(vb) {
            icon.setImageResource(R.drawable.ic_baseline_people_24)
            value.text = getString(R.string.string_family_member)

            root.setOnClickListener {
                viewModel.onEditClick()
            }
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectFamilyMemberFragment(this)
    }

    override fun showDetails(eventDetails: UserEventDetailsVO) {
        with(vb) {
            title.apply {
                // joinToString uses ", " as separator: members named A and B give "A, B"; an empty
                // list gives an empty string and hides the title.
                val names = eventDetails.typeDetails.familyMembers.joinToString { it.name }

                if (names.isEmpty()) {
                    visibility = View.GONE
                } else {
                    text = names
                    visibility = View.VISIBLE
                }
            }

            // Collected only to report a failed load in the title
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.familyMemberFlow
                    .catch {
                        // Only upstream errors reach here, and the error text replaces any joined
                        // names. Collection stops when the view's lifecycle is destroyed.
                        title.text = getString(R.string.err_failed_to_load_person_name)
                        title.visibility = View.VISIBLE
                    }
                    .collectLatest {}
            }
        }
    }
}
