/*
 * Note row of an event's details screen. Dagger injects the view-model factory, and the fragment
 * builds EventNoteViewModel from it lazily. That single instance is exposed as both viewModel and
 * itemViewModel, and the row's view is bound as RvUserEventPropertieItemBinding.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.jalsania.core.viewmodel.BaseItemViewModel
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.databinding.RvUserEventPropertieItemBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseNoteViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.EventNoteViewModel

/**
 * The note row of an event, as MedsNoteFragment is the note row of a medicine.
 */
class UserEventNoteFragment : BaseNoteFragment<UserEventDetailsVO>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when the model is first accessed, so inject must have set
     * viewModelFactory before that; otherwise the lateinit access throws.
     */
    private val viewModelLazy: EventNoteViewModel by viewModels(factoryProducer = { viewModelFactory })

    override val vb: RvUserEventPropertieItemBinding by viewBinding(RvUserEventPropertieItemBinding::bind)

    public override val viewModel get() = viewModelLazy

    override fun inject() {
        // Fills viewModelFactory through the MedKitComponent instance obtained from coreComponent.
        MedKitComponent.Builder.getInstance(coreComponent).injectUserEventNoteFragment(this)
    }

    /**
     * Returns the same instance as viewModel, so both base-class properties share one model.
     */
    override val itemViewModel get() = viewModelLazy

}
