/*
 * Shows the cart's pharmacy filters in a bottom-sheet dialog and ties its views to a view model
 * built from the fragment arguments and the injected interactors. Taps on the controls go to click
 * listeners. The view model's state properties set the label, switches and checkboxes. Its
 * one-shot events either hand a result bundle to the activity's fragment manager and close the
 * sheet, or open the city picker. The picker answers under the result key this fragment registers
 * in onCreate, so that key string must match in both places.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPharmaciesCartFilterBinding
import ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.utils.AndroidUtils

class PharmaciesCartFilterFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_pharmacies_cart_filter) {

    @Inject
    lateinit var viewModelFactory: PharmaciesCartFilterViewModel_AssistedFactory

    @Inject
    lateinit var cartViewBuilder: CartViewBuilder

    /**
     * The view model is built on first access, and NONE skips locking, so it must only be read
     * from the main thread. ViewModelProvider returns a model that already sits in this fragment's
     * store, for example after a configuration change, and in that case the factory below is not
     * called.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Missing arguments fall back to an empty Bundle, so the view model always gets a
                // non-null one.
                val args = arguments ?: Bundle()
                // Dependencies are pulled from viewModelFactory only at creation time, so
                // injection in setupComponent must already have run.
                val dispatchersProvider = viewModelFactory.dispatchersProvider.get()
                val pharmacyFilterInteractor = viewModelFactory.pharmacyFilterInteractor.get()
                val cityInteractor = viewModelFactory.cityInteractor.get()
                val userProfileInteractor = viewModelFactory.userProfileInteractor.get()
                @Suppress("UNCHECKED_CAST")
                return PharmaciesCartFilterViewModel(
                        args,
                        dispatchersProvider,
                        cityInteractor,
                        pharmacyFilterInteractor,
                        userProfileInteractor,
                ) as T
            }
        }
        ViewModelProvider(this, factory).get(PharmaciesCartFilterViewModel::class.java)
    }
    private val vb by viewBinding(FragmentPharmaciesCartFilterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TopRoundedBottomSheetDialogTheme)
        // The listener is registered on the activity's manager because the city screen is opened
        // against the activity with this same key (see OpenCity below). With the fragment as
        // lifecycle owner, results wait until it is started, and the listener is removed when the
        // fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
                "pharmacies_cart_filter_select_city_result",
                this,
                PharmaciesCartFilterResultListener(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * viewModelFactory and cartViewBuilder are lateinit, so touching either before this call
     * throws UninitializedPropertyAccessException.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isViewRecreated: Boolean) {
        vb.run {
            // Every control gets its own listener instance. The instances differ only in the
            // integer, so each integer must stay distinct per control.
            closeButton.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 2))
            city.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 3))
            isCityMain.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 5))
            // Each row and its control toggle the same filter.
            metroNearbyRoot.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 7))
            isMetroNearby.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 6))
            nonStopRoot.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 9))
            isNonStop.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 8))
            openSoonRoot.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 11))
            isOpenSoon.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 10))
            allAvailableRoot.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 13))
            isAllAvailable.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 12))
            productDeliveryTitle.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 15))
            productDeliveryCheckBox.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 14))
            areaRoot.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 0))
            areaTitle.setOnClickListener(PharmaciesCartFilterClickListener(this@PharmaciesCartFilterFragment, 4))
        }
        viewModel.eventFlow.observeEvents(this) { event ->
            when (event) {
                is PharmaciesCartFilterEvent.ResultEvent -> {
                    // The result is delivered, or stored until a listener for event.key on the
                    // activity's manager is started. After that the sheet closes.
                    requireActivity().supportFragmentManager.setFragmentResult(event.key, event.bundle)
                    dismiss()
                }
                is PharmaciesCartFilterEvent.OpenCity -> cartViewBuilder.showWithArgs(
                    requireActivity(),
                    "city_selectable_screen",
                    Bundle().apply {
                        // resultKey must equal the key registered in onCreate, or the picked city
                        // never reaches PharmaciesCartFilterResultListener.
                        putParcelable(
                            "city_selectable_arg_params",
                            CitySelectableScreen.Params(
                                resultKey = "pharmacies_cart_filter_select_city_result",
                                regionName = "",
                            ),
                        )
                    },
                )
            }
        }
        viewModel.state.apply {
            // A null city shows the autodetect string instead of a name.
            this@PharmaciesCartFilterFragment.bindProperty(cityProperty) { city ->
                if (city != null) {
                    vb.city.text = city.cityName
                } else {
                    vb.city.text = getString(R.string.city_autodetect)
                }
            }
            // This toggle is an image, so its state is shown by swapping the enabled and disabled
            // drawables rather than by setting isChecked.
            this@PharmaciesCartFilterFragment.bindProperty(cityChanged) { isCityChanged ->
                vb.isCityMain.setImageDrawable(AndroidUtils.getDrawable(requireContext(), if (isCityChanged) R.drawable.ic_toggle_enabled else R.drawable.ic_toggle_disabled))
            }
            this@PharmaciesCartFilterFragment.bindProperty(twentyFourHourFilter) { twentyFourHourFilter ->
                vb.isNonStop.isChecked = twentyFourHourFilter
            }
            this@PharmaciesCartFilterFragment.bindProperty(openedNearHourFilter) { openSoonFilter ->
                vb.isOpenSoon.isChecked = openSoonFilter
            }
            this@PharmaciesCartFilterFragment.bindProperty(nearMetroFilter) { nearMetroFilter ->
                vb.isMetroNearby.isChecked = nearMetroFilter
            }
            this@PharmaciesCartFilterFragment.bindProperty(allProductsAvailableFilter) { allProductsAvailableFilter ->
                vb.isAllAvailable.isChecked = allProductsAvailableFilter
            }
            // The first value shows or hides both the title and the checkbox together, and the
            // second value sets the check even while they are hidden. For example, (false, true)
            // hides both, and the checkbox is still checked when it reappears.
            this@PharmaciesCartFilterFragment.bindProperty(hourFilterPair) { (showContainer, hourFilter) ->
                vb.productDeliveryTitle.isVisible = showContainer
                vb.productDeliveryCheckBox.isVisible = showContainer
                vb.productDeliveryCheckBox.isChecked = hourFilter
            }
        }
    }

    companion object {
    }
}
