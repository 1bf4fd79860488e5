/*
 * Shows a bottom-sheet dialog where the user picks a city and toggles two checkboxes, backed by a
 * PharmaciesProductFilterViewModel built from the fragment's arguments. View clicks go to
 * PharmaciesProductFilterClickListener instances, and bound state properties push the city and
 * checkbox values back into the views. When the view model emits OpenCity, a city selection screen
 * opens with a result key, and the chosen city comes back through a fragment result listener on
 * the activity's fragment manager. A ResultEvent is passed on as a fragment result on that same
 * manager, and then the dialog closes.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentProductPharmaciesFilterBinding
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder

class PharmaciesProductFilterFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_product_pharmacies_filter) {

    private val vb by viewBinding(FragmentProductPharmaciesFilterBinding::bind)

    // The factory is resolved lazily so that the injected viewModelFactory is available on first access
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when the ViewModelProvider has no stored instance for this
        // fragment, and requireArguments() throws IllegalStateException if the fragment was
        // created without arguments.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    args = requireArguments(),
                ) as T
        }).get(PharmaciesProductFilterViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: PharmaciesProductFilterViewModel.Factory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_DialogCornersMax)
        // Registered on the activity's manager with this fragment as lifecycle owner; the key must
        // match the one passed to the city screen in the OpenCity branch, or the selected city
        // never arrives.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_filter_select_city_result",
            this,
            PharmaciesProductFilterResultListener(this)
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInitialize: Boolean) {
        // The views share PharmaciesProductFilterClickListener and are told apart by the integer
        // passed with it.
        vb.textViewReset.setOnClickListener (PharmaciesProductFilterClickListener(this, 3))
        vb.textViewCityName.setOnClickListener (PharmaciesProductFilterClickListener(this, 0))
        vb.imageViewClose.setOnClickListener { dismiss() }
        vb.cbProductSelect.setOnClickListener (PharmaciesProductFilterClickListener(this, 5))
        vb.cbBadSelect.setOnClickListener (PharmaciesProductFilterClickListener(this, 6))
        vb.textViewApply.setOnClickListener (PharmaciesProductFilterClickListener(this, 4))
        vb.textViewCancel.setOnClickListener { dismiss() }

        // A null city is shown as the R.string.all_rf text.
        bindProperty(viewModel.state.city) { city ->
            vb.textViewCityName.text =  city?.name ?: getString(R.string.all_rf)
        }

        bindProperty(viewModel.state.hasProductFilter) { hasProductFilter ->
            vb.cbProductSelect.isChecked = hasProductFilter
        }

        bindProperty(viewModel.state.badsFilter) { badsFilter ->
            vb.cbBadSelect.isChecked = badsFilter
        }

        viewModel.event.observeEvents(this) { event ->
            when(event) {
                PharmaciesProductFilterEvent.OpenCity -> {
                    // The params carry the same result key registered in onCreate, so the city
                    // screen's result reaches PharmaciesProductFilterResultListener.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.CitySelectableScreen",
                        bundleOf(
                            "city_selectable_arg_params" to CitySelectableScreen.Params(
                                "pharmacies_cart_filter_select_city_result",
                                ""
                            )
                        )
                    )
                }

                is PharmaciesProductFilterEvent.ResultEvent -> {
                    // The result is set on the activity's manager, not this fragment's, so a
                    // listener for event.key registered there receives it.
                    val fManager = requireActivity().supportFragmentManager
                    fManager.setFragmentResult(event.key, event.bundle)
                    dismiss()
                }
            }
        }
    }

    /**
     * viewModelFactory is lateinit and read by the lazy viewModel, so this injection must run
     * before viewModel is first accessed.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
