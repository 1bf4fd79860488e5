/*
 * A bottom-sheet dialog for editing pharmacy search filters: city, opened-near-hour,
 * twenty-four-hour and near-metro. Each clickable view passes an action code to a
 * FilterClickListener. The view model's state properties are bound back onto the views, and its
 * event flow drives navigation. A city is chosen on a separate screen opened through
 * searchPharmaciesViewBuilder. That choice comes back as a fragment result on the activity's
 * fragment manager under SELECT_CITY_RESULT_KEY and is handled by CityResultListener. Applying
 * posts a ResultEvent's bundle on that same manager and closes the sheet.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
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

    /**
     * PharmaciesSearchFilterViewModelFactory reads this field, so injection must finish before
     * viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: PharmaciesFilterViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    private val vb: FragmentPharmaciesFilterBinding by viewBinding(FragmentPharmaciesFilterBinding::bind)

    /**
     * ViewModelProvider caches the instance in this fragment's store, so the assisted factory runs
     * once per store. requireArguments in that factory throws if the fragment was created without
     * arguments.
     */
    internal val viewModel: PharmaciesFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PharmaciesSearchFilterViewModelFactory(this))
            .get(PharmaciesFilterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style only takes effect if set before the dialog is built, which is why it is
        // set here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Registered on the activity's manager because the city screen is opened from the activity
        // and posts its result there. With this fragment as lifecycle owner, results arrive only
        // while it is started and the listener is dropped when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SELECT_CITY_RESULT_KEY,
            this,
            CityResultListener(this)
        )
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, recreated: Boolean) {
        // The title and the value label send the same action code.
        vb.tvCityTitle.setOnClickListener(FilterClickListener(this, FilterClickListener.CITY_ACTION))
        vb.tvCity.setOnClickListener(FilterClickListener(this, FilterClickListener.CITY_ACTION))
        vb.btnBack.setOnClickListener { dismiss() }
        vb.clearFilterButton.setOnClickListener(FilterClickListener(this, FilterClickListener.CLEAR_ACTION))
        vb.tvApply.setOnClickListener(FilterClickListener(this, FilterClickListener.APPLY_ACTION))
        // The near-hour label and checkbox both use the local code from the companion object.
        vb.actvWorkingFewTime.setOnClickListener(FilterClickListener(this, OPENED_NEAR_HOUR_ACTION))
        vb.cbWorkingFewTime.setOnClickListener(FilterClickListener(this, OPENED_NEAR_HOUR_ACTION))
        vb.actvTwentyFourHours.setOnClickListener(FilterClickListener(this, FilterClickListener.TWENTY_FOUR_HOURS_ACTION))
        // The checkbox sends the SWITCH code while its label sends the ACTION code, so the two
        // views are not interchangeable.
        vb.cbTwentyFourHours.setOnClickListener(FilterClickListener(this, FilterClickListener.TWENTY_FOUR_HOURS_SWITCH))
        vb.actvNearMetro.setOnClickListener(FilterClickListener(this, FilterClickListener.ADDITIONAL_SERVICES_ACTION))
        vb.cbNearMetro.setOnClickListener(FilterClickListener(this, FilterClickListener.ADDITIONAL_SERVICES_SWITCH))

        with(viewModel.state) {
            // A null city falls back to the all-city string.
            bindProperty(this@PharmaciesSearchFilterFragment, city) { vb.tvCity.text = it?.name ?: getString(R.string.all_city) }
            bindProperty(this@PharmaciesSearchFilterFragment, openedNearHour) { vb.cbWorkingFewTime.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, twentyFourHour) { vb.cbTwentyFourHours.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, nearMetro) { vb.cbNearMetro.isChecked = it }
            bindProperty(this@PharmaciesSearchFilterFragment, applyEnabled) { vb.tvApply.isEnabled = it }
        }

        observeEvents(viewModel.eventFlow, this) { event ->
            if (event is PharmaciesSearchFilterEvent.OpenCity) {
                // The Params carry SELECT_CITY_RESULT_KEY, so the picker's result reaches the
                // listener registered in onCreate.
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
                // Any listener for event.key on the activity's manager receives the bundle. The
                // sheet is dismissed only after the result is posted.
                requireActivity().supportFragmentManager.setFragmentResult(
                    event.key,
                    event.bundle
                )
                dismiss()
            }
        }

    }

    companion object {
        /**
         * One constant serves both the listener registration and the picker Params, so both ends
         * agree on the key.
         */
        private const val SELECT_CITY_RESULT_KEY = "pharmacies_cart_filter_select_city_result"
        // Any code FilterClickListener names no branch for toggles the opened-near-hour filter
        private const val OPENED_NEAR_HOUR_ACTION = 9
    }

}
