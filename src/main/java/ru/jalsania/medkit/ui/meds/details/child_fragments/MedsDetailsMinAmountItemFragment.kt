package ru.jalsania.medkit.ui.meds.details.child_fragments

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsMinAmountViewModel
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsMinAmountViewModel_AssistedFactory

class MedsDetailsMinAmountItemFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_propertie_item) {
    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsMinAmountViewModel_AssistedFactory
    /**
     * ViewModelProvider keeps one instance per fragment; the factory runs only when none is stored
     * yet.
     */
    public override val viewModel: MedsDetailsMinAmountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Fails if the factory has not been injected yet
                viewMedsModelFactory
                @Suppress("UNCHECKED_CAST")
                return MedsDetailsMinAmountViewModel() as T
            }
        }).get(MedsDetailsMinAmountViewModel::class.java)
    }

    override fun inject() = MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsMinAmountItemFragment(this)

    override val itemViewModel get() = viewModel

    /**
     * The base listener is set up first, then the icon and action label are set.
     */
    override fun setupClickListener() = with(getBinding()) {
        super.setupClickListener()

        icon.setImageResource(R.drawable.ic_alert_stroke)
        value.text = getString(R.string.set_min_medicine_amount)
    }

    override fun onItemLoaded(item: MedsDetailsVO) {
        with(getBinding().title) {
            // Hidden when the minimum is zero, unless the branch below forces it visible.
            visibility = if (viewModel.details.amount.minAmount == 0f) View.GONE else View.VISIBLE

            // Amount unit 0 shows the bare number with no unit name.
            if (viewModel.details.amount.unit != 0L) {
                // A unit on the amount but item unit id 0 shows the default unit name instead of
                // the minimum.
                if (item.unit.id != 0L) {
                    text = "%s %s".format(
                        if (viewModel.details.amount.minAmount.toString().n("0", false)) viewModel.details.amount.minAmount.toInt().toString() else viewModel.details.amount.minAmount.toString(),
                        item.unit.getPluralNameByAmount(viewModel.details.amount.minAmount)
                    )
                } else {
                    text = getString(R.string.default_unit_name)
                    visibility = View.VISIBLE
                }
            } else text = if (viewModel.details.amount.minAmount.toString().n("0", false)) viewModel.details.amount.minAmount.toInt().toString() else viewModel.details.amount.minAmount.toString()
        }
    }
}
