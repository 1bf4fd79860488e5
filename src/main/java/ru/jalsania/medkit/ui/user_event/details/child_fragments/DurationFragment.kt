/*
 * Shows one row of an event's details: its duration. A navigation destination listener is added
 * when the view is created and removed when it is destroyed, so it lives only as long as the view.
 * The dialog result is received through the nav entry's saved state under "Dialog.OutputVO", and
 * its arrival moves the view model forward one step. showDetails shows a lifetime label when there
 * is no finish date, and otherwise shows the formatted finish date.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import app.ui.click.DispatchClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.DurationViewModel

class DurationFragment : BaseEventDetailsItemFragment(R.layout.rv_user_event_propertie_item) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  public override val viewModel: DurationViewModel by viewModels { viewModelFactory }

  private val backStackListener = FragmentDestinationListener(this, 0)

  /**
   * Removed before super runs, undoing the registration made in onViewCreated.
   */
  override fun onDestroyView() {
    NavHostFragment.findNavController(this).removeOnDestinationChangedListener(backStackListener)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    NavHostFragment.findNavController(this).addOnDestinationChangedListener(backStackListener)
  }


  override val detailsViewModel get() = viewModel

  override fun inject() {
    MedKitComponent.Builder.getInstance(coreComponent).injectDurationFragment(this)
  }

  @SuppressLint("SetTextI18n")
  override fun setupViews() = with(vb) {
    icon.setImageResource(R.drawable.duration_icon)
    value.text = getString(R.string.details_label_duration)
    // The title here is always visible, so the duration row never hides it.
    title.isVisible = true
    // The row's click subscribes to the dialog's result and opens it with the details.
    container.setOnClickListener(DispatchClickListener(26, this@DurationFragment))
  }

  override fun subscribeDialogResult() {
    navEntry?.savedStateHandle?.let { handle ->
      // An earlier sheet's result is dropped before this one opens, as the base does.
      handle.remove<Any>("Dialog.OutputVO")
      handle.getLiveData<UserEventDetailsVO>("Dialog.OutputVO")
        .observe(viewLifecycleOwner) {
          // Only the arrival of the result matters here; the emitted value itself is not used.
          viewModel.advanceStep()
          // Clears the stored result after it is handled, so a later subscription does not act on
          // the same result again.
          navEntry?.savedStateHandle?.remove<UserEventDetailsVO?>("Dialog.OutputVO")
        }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun showDetails(eventDetails: UserEventDetailsVO) {
    val title = vb.title
    // A null finishDate means the event has no end, and the row then shows the lifetime label.
    if (eventDetails.finishDate == null) {
      title.text = getString(R.string.details_lifetime_duration)
    } else {
      // The formatted date fills the placeholder in the duration_finish_date string.
      title.text = String.format(getString(R.string.duration_finish_date), DateStringUtils.formatDate(eventDetails.finishDate))
    }
  }
}
