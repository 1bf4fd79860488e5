package ru.jalsania.medkit.ui.meds.details.child_fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsTagsViewModel
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsTagsViewModel_AssistedFactory

class MedsDetailsTagsFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_properties) {

    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsTagsViewModel_AssistedFactory

    /**
     * Created on first access without locking, so it must only be touched from the main thread.
     */
    public override val viewModel: MedsDetailsTagsViewModel by lazy(NONE) {
        return@lazy ViewModelProvider(this, object : ViewModelProvider.Factory{
            // The factory ignores modelClass and always builds a MedsDetailsTagsViewModel; the
            // cast holds only because that class is requested below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewMedsModelFactory.create() as T
        })[MedsDetailsTagsViewModel::class.java]
    }

    override val itemViewModel get() = viewModel
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsTagsFragment(this)
    }

    override fun setupClickListener() {
        val binding = vb
        super.setupClickListener()
        binding.apply {
            icon.setImageResource(R.drawable.ic_label)
            value.setText(R.string.tags)
        }
    }

    /**
     * Nothing from the item is shown here; the row keeps its fixed icon and label.
     */
    override fun onItemLoaded(item: MedsDetailsVO) {

    }

}
