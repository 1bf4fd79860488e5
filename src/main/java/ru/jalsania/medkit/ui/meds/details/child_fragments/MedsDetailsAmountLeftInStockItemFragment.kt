package ru.jalsania.medkit.ui.meds.details.child_fragments

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsAmountLeftInStockViewModel
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsAmountLeftInStockViewModel_AssistedFactory

class MedsDetailsAmountLeftInStockItemFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_propertie_item) {
    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsAmountLeftInStockViewModel_AssistedFactory
    /**
     * ViewModelProvider keeps one instance per fragment; the factory runs only when none is stored
     * yet.
     */
    public override val viewModel: MedsDetailsAmountLeftInStockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Fails if the factory has not been injected yet
                viewMedsModelFactory
                @Suppress("UNCHECKED_CAST")
                return MedsDetailsAmountLeftInStockViewModel() as T
            }
        }).get(MedsDetailsAmountLeftInStockViewModel::class.java)
    }

    override fun inject() = MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsAmountLeftInStockItemFragment(this)

    override val itemViewModel get() = viewModel

    /**
     * The base listener is set up first, then the icon and action label are set.
     */
    override fun setupClickListener() = with(getBinding()) {
        super.setupClickListener()

        icon.setImageResource(R.drawable.ic_vial_stroke)
        value.text = getString(R.string.edit_current_left_in_stock_amount)
    }

    override fun onItemLoaded(item: MedsDetailsVO) {
        with(getBinding().title) {
            // Hidden at zero stock, except in the branch below that forces it visible.
            visibility = if (viewModel.details.amount.leftInStock == 0f) View.GONE else View.VISIBLE

            // Amount unit 0 shows the bare number with no unit name.
            if (viewModel.details.amount.unit != 0L) {
                // A unit on the amount but item unit id 0 shows the default unit name instead of a
                // number.
                if (item.unit.id != 0L) {
                    text = "%s %s".format(
                        if (viewModel.details.amount.leftInStock.toString().n("0", false)) viewModel.details.amount.leftInStock.toInt().toString() else viewModel.details.amount.leftInStock.toString(),
                        item.unit.getPluralNameByAmount(viewModel.details.amount.leftInStock)
                    )
                } else {
                    text = getString(R.string.default_unit_name)
                    visibility = View.VISIBLE
                }
            } else text = if (viewModel.details.amount.leftInStock.toString().n("0", false)) viewModel.details.amount.leftInStock.toInt().toString() else viewModel.details.amount.leftInStock.toString()
        }
    }
}
