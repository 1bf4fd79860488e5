/*
 * Shows one row of an event's details: the medical condition linked to that event. Injection
 * supplies the factory that lazily builds ConditionsViewModel, and the base class reaches that
 * same view model through detailsViewModel. setupViews fills in the static icon, label and click
 * handling. showDetails collects the view model's list of conditions, finds the event's entry in
 * it, and writes that entry's name both into the event details and into the title view.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import app.ui.click.DispatchClickListener
import android.annotation.SuppressLint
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
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel

class ConditionsFragment : BaseEventDetailsItemFragment(R.layout.rv_user_event_propertie_item) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  public override val viewModel: ConditionsViewModel by viewModels { viewModelFactory }


  /**
   * Returns the same instance as viewModel, so the base class and this subclass share one view
   * model.
   */
  override val detailsViewModel get() = viewModel

  /**
   * Has to run before viewModel is first read, because the lazy delegate reads the lateinit
   * viewModelFactory and would throw if it were unset.
   */
  override fun inject() {
    MedKitComponent.Builder.getInstance(coreComponent).injectConditionsFragment(this)
  }

  @SuppressLint("SetTextI18n")
  override fun setupViews() = with(vb) {
    icon.setImageResource(R.drawable.disease_icon)
    vb.value.text = getString(R.string.details_label_conditions)
    // The row's click subscribes to the dialog's result and opens it with the details.
    container.setOnClickListener(DispatchClickListener(25, this@ConditionsFragment))
  }

  @SuppressLint("SetTextI18n")
  override fun showDetails(eventDetails: UserEventDetailsVO) {
    // The collector is bound to the view's lifecycle and is cancelled when the view is destroyed;
    // each call to showDetails starts another collector.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.conditionsFlow
        .catch {
          // The error is swallowed here, so the flow completes and no later condition lists
          // arrive.
          vb.title.text = getString(R.string.details_unknown_condition);
          vb.title.visibility = View.VISIBLE
        }
        .collectLatest { conditions ->
          if (eventDetails.typeDetails.conditions.isNotEmpty() || eventDetails.typeDetails.conditionsId != 0L) {
            // Match by id when one is set, otherwise by name
            val condition = if (eventDetails.typeDetails.conditionsId != 0L) {
              conditions.firstOrNull { condition -> condition.id == eventDetails.typeDetails.conditionsId }
            } else {
              conditions.firstOrNull { condition -> condition.name == eventDetails.typeDetails.conditions }
            }
            // When nothing matches, the title keeps whatever text and visibility it had before.
            if (condition != null) {
              // Writes the resolved name back into the passed details object, so later readers of
              // that object see the name from the list.
              eventDetails.typeDetails.conditions = condition.name
              vb.title.text = condition.name
              vb.title.visibility = View.VISIBLE
            }
          } else {
            vb.title.visibility = View.GONE
          }
        }
    }
  }
}
