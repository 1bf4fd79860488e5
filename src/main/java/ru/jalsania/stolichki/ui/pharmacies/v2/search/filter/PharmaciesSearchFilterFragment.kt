package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPharmaciesFilterBinding
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder

class PharmaciesSearchFilterFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_pharmacies_filter) {

    @Inject
    lateinit var viewModelFactory: PharmaciesFilterViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    private val vb: FragmentPharmaciesFilterBinding by viewBinding(FragmentPharmaciesFilterBinding::bind)

    /**
     * Only touched on the main thread after injection, so no lazy locking is needed.
     */
    private val viewModel: PharmaciesFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PharmaciesSearchFilterViewModelFactory(this))
            .get(PharmaciesFilterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The city screen is opened on the activity, so its result arrives on the activity's
        // manager. Tying the listener to this fragment's lifecycle removes it on destroy. Only one
        // listener per key exists there, so a second registration replaces this one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SELECT_CITY_RESULT_KEY,
            this,
            selectCityResultListener()
        )
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, recreated: Boolean) {
        // The title and the value both open the city picker.
        vb.tvCityTitle.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.SelectCity) }
        vb.tvCity.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.SelectCity) }
        vb.btnBack.setOnClickListener { dismiss() }
        vb.clearFilterButton.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.ClearFilter) }
        vb.tvApply.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.ApplyFilter) }
        // The label and the checkbox send the same toggle, and the box's checked state is then set
        // from the state binding.
        vb.actvWorkingFewTime.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.OnlyPharmaciesWorkFewTime) }
        vb.cbWorkingFewTime.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.OnlyPharmaciesWorkFewTime) }
        vb.actvDiscount.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.OnlyDiscountedMedicines) }
        vb.cbDiscount.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.OnlyDiscountedMedicines) }
        vb.actvRecipe.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.ExcludePharmacyWithRecipe) }
        vb.cbRecipe.setOnClickListener { viewModel.submitFilterAction(FilterStateAction.ExcludePharmacyWithRecipe) }

        // Throws ClassCastException if the view model exposes any other state type.
        with(viewModel.state as PharmaciesSearchFilterState) {
            // No selected city means no city filter, shown as "all cities".
            bindProperty(this@PharmaciesSearchFilterFragment, selectCity) { vb.tvCity.text = it?.name ?: getString(R.string.all_city) }
            bindProperty(this@PharmaciesSearchFilterFragment, workingFewTime) { vb.cbWorkingFewTime.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, discountedMedicines) { vb.cbDiscount.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, recipe) { vb.cbRecipe.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, actionClearFilter) { vb.clearFilterButton.isVisible = it }
        }

        observeEvents(viewModel.eventFlow, this) { event ->
            if (event is PharmaciesSearchFilterEvent.OpenCity) {
                // The route name and argument key must match what the city screen reads. The
                // params carry this fragment's result key so the reply reaches the listener
                // registered in onCreate.
                searchPharmaciesViewBuilder.showWithArgs(
                    requireActivity(),
                    "SearchPharmacies.CitySelectableScreen",
                    bundleOf(
                        "city_selectable_arg_params" to CitySelectableScreen.Params(
                            SELECT_CITY_RESULT_KEY,
                            ""
                        )
                    )
                )
            } else if (event is PharmaciesSearchFilterEvent.ResultEvent) {
                // The result is posted before dismissing, while the activity still holds the
                // listeners for this key.
                requireActivity().supportFragmentManager.setFragmentResult(
                    event.key,
                    event.bundle
                )
                dismiss()
            }
        }

    }

    private fun selectCityResultListener() = FragmentResultListener { _, result ->
        viewModel.onSelectCityResult(result)
    }

    companion object {
        private const val SELECT_CITY_RESULT_KEY = "pharmacies_cart_filter_select_city_result"
    }

}
