package ru.jalsania.medkit.ui.meds.details.child_fragments

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsUnitViewModel
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsUnitViewModel_AssistedFactory

class MedsDetailsUnitFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_properties) {

    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsUnitViewModel_AssistedFactory

    /**
     * Same unchecked factory as the tags row: it always returns a MedsDetailsUnitViewModel,
     * whatever class is asked for.
     */
    public override val viewModel: MedsDetailsUnitViewModel by lazy(NONE) {
        return@lazy ViewModelProvider(this, object : ViewModelProvider.Factory{
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewMedsModelFactory.create() as T
        })[MedsDetailsUnitViewModel::class.java]
    }

    override val itemViewModel get() = viewModel
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsUnitFragment(this)
    }

    override fun setupClickListener() {
        val binding = vb
        super.setupClickListener()
        binding.apply {
            icon.setImageResource(R.drawable.ic_v2_drug)
            value.setText(R.string.units_of_measure)
        }
    }

    override fun onItemLoaded(item: MedsDetailsVO) {
        val view = vb
        // Tied to the view lifecycle so collection stops when the view is destroyed; each call to
        // onItemLoaded starts another collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unitsFlow
                .catch {
                    view.eventPropertieSecondText.text = getString(R.string.units_of_measurement_not_selected)
                    view.eventPropertieSecondText.isVisible = true
                }
                .collectLatest {
                    // When no unit's id matches details.amount.unit, the text and its visibility
                    // are left as they were.
                    it.find { vo -> vo.id == viewModel.details.amount.unit }?.run {
                        view.eventPropertieSecondText.text = name
                        view.eventPropertieSecondText.isVisible = true
                    }
                }
        }
    }

}
