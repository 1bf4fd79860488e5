package ru.jalsania.medkit.ui.dialogs.add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentAddEventBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.viewmodel.dialogs.add.AddEventDialogViewModel

class AddEventDialogFragment : BaseBottomSheetFragment(R.layout.dialog_fragment_add_event) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this dialog. The factory lambda runs only on first access, so viewModelFactory
     * must be injected before viewModel is touched.
     */
    public override val viewModel: AddEventDialogViewModel by viewModels(
        { this },
        { viewModelFactory }
    )

    /**
     * Lives as long as the fragment and is attached to each new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun inject() {
        MedKitComponent.Builder.getInstance(mCoreProvider).injectAddEventDialogFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogFragmentAddEventBinding.bind(view)

        binding.dialogAddEventRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogAddEventRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            viewModel.onItemClick(item)
        }
        // Observing with the view lifecycle drops the observer when the view is destroyed.
        // Groupie's update diffs against the items already shown.
        viewModel.list.observe(viewLifecycleOwner) { adapter.update(it) }
    }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        // Events other than NavigationEvent get only the base handling above.
        when (event) {
            is NavigationEvent -> {
                NavHostFragment.findNavController(this).navigate(event.navScreenResId, event.bundle)
            }
        }
    }
}
