/*
 * Shows and edits one user event: it picks the toolbar title and badge icon by event type, shows
 * the type name and wires the rename and save buttons to ActionClickListener. The view model is
 * built on first use by UserEventDetailsViewModelFactory from injected providers and the fragment
 * arguments. Its detailsLiveData is the shared state that child rows write through showDetails or
 * notifyItem, and the subtitle follows it. The awaitingExactAlarm flag links the save button and
 * onResume across a trip to the exact alarm settings.
 */
package ru.jalsania.medkit.ui.user_event.details

import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseItemParentFragment
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.ActivityResultEvent
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.MedkitMetricaSender
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventDetailsBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel_AssistedFactory

class UserEventDetailsFragment : BaseFragment(R.layout.fragment_user_event_details), ParentDetailsFragment,
    BaseItemParentFragment<UserEventDetailsVO> {

    @Inject
    lateinit var viewModelFactory: UserEventDetailsViewModel_AssistedFactory

    /**
     * Created on first access, which must come after inject has filled viewModelFactory because
     * the factory reads it; NONE skips locking, so the first access must come from a single
     * thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, UserEventDetailsViewModelFactory(this)).get(UserEventDetailsViewModel::class.java)
    }
    public override val viewModel: UserEventDetailsViewModel by viewModelLazy
    override val detailsLiveData: MediatorLiveData<UserEventDetailsVO>
        get() = viewModel.detailsLiveData

    private lateinit var vb: FragmentUserEventDetailsBinding
    /**
     * True from a save tap that had to open the exact alarm settings until the event is saved.
     */
    var awaitingExactAlarm = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentUserEventDetailsBinding.bind(view)
        val speichernTv = vb.saveButton
        // Types 1 to 3 only set the title and badge. Type 4 also hides both child fragment
        // containers and the rename icon. Any other type leaves the toolbar unchanged and passes
        // resource 0 as the badge.
        val iconRes = when (viewModel.event.type) {
            1 -> {
                updateToolbar(getString(R.string.medicine_details_title))
                R.drawable.ic_medkit_placeholder
            }
            2 -> {
                updateToolbar(getString(R.string.measurment_details_title))
                R.drawable.ic_medkit_badge_measurement
            }
            3 -> {
                updateToolbar(getString(R.string.symptom_details_title))
                R.drawable.ic_medkit_badge_symptom
            }
            4 -> {
                vb.secondFragment.visibility = View.GONE
                vb.firstFragment.visibility = View.GONE
                vb.eventItem.icon.visibility = View.GONE
                updateToolbar(getString(R.string.water_details_title))
                R.drawable.ic_medkit_badge_event
            }
            else -> 0
        }
        vb.eventItem.badge.setImageDrawable(
            AndroidUtils.getTintedDrawable(requireContext(), iconRes)
        )
        // Shows the type name the view model starts with; the observer below keeps it current
        // after a rename or a child row update.
        vb.eventItem.subtitle.text = viewModel.event.typeDetails.name
        vb.eventItem.title.visibility = View.GONE
        speichernTv.text = getString(R.string.medkit_save)
        vb.eventItem.icon.setOnClickListener(ActionClickListener(this, 0))
        vb.saveButton.setOnClickListener(ActionClickListener(this, 1))
        detailsLiveData.observe(viewLifecycleOwner) {
            vb.eventItem.subtitle.text = it.typeDetails.name
        }
    }

    override fun onResume() {
        super.onResume()
        // Saves once the user has come back from granting the exact alarm permission.
        val alarmManager = context?.let { ContextCompat.getSystemService(it, AlarmManager::class.java) }!!
        // All three must hold; a return without granting leaves the flag set, so the next resume
        // checks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            alarmManager.canScheduleExactAlarms() &&
            awaitingExactAlarm) {
            awaitingExactAlarm = false
            viewModel.saveEvent()
        }
    }

    override fun showDetails(details: UserEventDetailsVO) {
        // postValue hands the value to the main thread, so callers may be off it. Observers see
        // the value only after that dispatch, and of two posts made before it only the last is
        // kept.
        viewModel.detailsLiveData.postValue(details)
    }

    /** The note row (UserEventNoteFragment) reads and writes the same details as the other rows. */
    @Suppress("UNCHECKED_CAST")
    override fun getLiveData() = detailsLiveData as MediatorLiveData<Any>

    /**
     * Any result that is not a UserEventDetailsVO makes the cast throw.
     */
    override fun notifyItem(requestResult: Any) = showDetails(requestResult as UserEventDetailsVO)

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectUserEventDetailsFragment(this)
    }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        // Navigation events move forward by resource id. A back event pops down to the user event
        // details graph and keeps it. An activity result event closes the host activity with a
        // result code. A success addition event sends its labels to metrics, each paired with
        // itself.
        when (event) {
            is NavigationEvent -> NavHostFragment.findNavController(this)
                .navigate(event.navScreenResId, event.bundle, null)
            is NavigationBackEvent -> NavHostFragment.findNavController(this)
                .popBackStack(R.id.user_event_details_nav_graph, false)
            is ActivityResultEvent -> {
                // The result is set before finish so it is delivered when the activity closes.
                requireActivity().setResult(201, Intent())
                requireActivity().finish()
            }
            is MedsDetailsViewModel.SuccessAdditionEvent -> {
                (requireActivity() as MedkitMetricaSender).sendEvent("metrica_success_addition_event", event.labels.map { it to it })
            }
        }
    }
}
