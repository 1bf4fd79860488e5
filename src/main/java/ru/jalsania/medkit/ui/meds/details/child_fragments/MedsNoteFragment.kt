/*
 * Shows the note view of a medicine details screen, typed to MedsDetailsVO. inject() fills
 * viewModelFactory through MedKitComponent. That factory then builds a MedsNoteViewModel, and the
 * one instance is exposed both as viewModel and as itemViewModel.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.jalsania.core.viewmodel.BaseItemViewModel
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.databinding.RvUserEventPropertieItemBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.ui.user_event.details.child_fragments.BaseNoteFragment
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsNoteViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseNoteViewModel

/**
 * Реализация просмотра для медпрепарата
 */
class MedsNoteFragment : BaseNoteFragment<MedsDetailsVO>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first access, and the factory lambda reads viewModelFactory
     * then. So inject() must run first, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private val viewModelLazy: MedsNoteViewModel by viewModels(factoryProducer = { viewModelFactory })
    override val vb: RvUserEventPropertieItemBinding by viewBinding(RvUserEventPropertieItemBinding::bind)

    public override val viewModel get() = viewModelLazy
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedsNoteFragment(this)
    }

    /**
     * Returns the same instance as viewModel, so screen-level and item-level calls both reach one
     * MedsNoteViewModel.
     */
    override val itemViewModel get() = viewModelLazy
}
