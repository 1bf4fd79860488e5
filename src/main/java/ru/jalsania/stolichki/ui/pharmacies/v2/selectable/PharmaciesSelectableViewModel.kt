/*
 * Holds the state of a pharmacy selection screen: the row of active filter chips, the number of
 * active filters, and one-shot navigation events sent over a channel. On creation it makes sure a
 * city filter is set, then collects the interactor's filter state and rebuilds the chip list and
 * the count on each change. Results from the city picker and the advanced filter dialog come back
 * through onFragmentResult, which writes them into the interactor. The collector then picks up
 * those changes and refreshes the state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterScreen

/**
 * Created through the assisted Factory below, which passes the Bundle at creation while the
 * injector supplies every other dependency; the state starts as an empty
 * PharmaciesSelectableState.
 */
class PharmaciesSelectableViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    @Assisted bundle: Bundle?,
    internal val localNavigationHolder: LocalNavigationHolder,
    internal val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val cityInteractor: CityInteractor,
    citySelectable: CitySelectable,
    private val cartInteractor: CartInteractor,
    preference: ApplicationPreference,
    private val resourcesManager: ResourcesManager,
    private val bus: SharedPharmaciesBus,
) : BaseFlowViewModel<PharmaciesSelectableState>(
    state = PharmaciesSelectableState(),
    dispatchersProvider = dispatchersProvider,
), RouterProvider {

    /**
     * Carries one-shot screen events to the view; each send below runs in its own launched
     * coroutine.
     */
    val events = createChannel<PharmaciesSelectableEvent>()

    init {
        // Runs apart from the collector below, so the city fallback and the first count are not
        // ordered against the first chip rebuild.
        launch {
            // Without a selected city, fall back to the city stored for the cart
            if (pharmacyFilterInteractor.filterRepository.getFilterItemId(64) <= 0) {
                // The lookup is keyed by the city id stored for the cart, and createMoscow() is
                // the fallback value handed to getOrDefault.
                pharmacyFilterInteractor.setCity(cityInteractor.getCityByIdSuspend(cartInteractor.getFilterCityIdSuspend()).getOrDefault(CityVO.Default.createMoscow()))
            }

            // Gives an initial count before any filter change has been collected.
            getFiltersCount()
        }

        launch {
            pharmacyFilterInteractor.observeFilterState()
                .collectLatest {
                    // Despite its name, this list gathers every active chip in a fixed order:
                    // city, 24-hour, opened-near-hour, then near-metro.
                    val citiesList = mutableListOf<PharmacyFilterItemView>()
                    val filter = pharmacyFilterInteractor.filterRepository
                    // Filter id 64 is the one read back as the city; its chip takes the stored id
                    // and value, and no chip is added when the data is null.
                    filter.getFilterInfo2(64).data?.let { selected ->
                        citiesList.add(
                            element = PharmacyFilterItemView(
                                id = selected.id,
                                name = selected.value,
                                filterType = PharmacyFilterItemView.FilterType.CITY,
                            )
                        )
                    }
                    // A flag chip is added only when the interactor reports the flag on and its
                    // stored info has data; its label comes from string resources, not from the
                    // stored value.
                    if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) {
                        filter.getFilterInfo2(128).data?.let { selected ->
                            citiesList.add(
                                element = PharmacyFilterItemView(
                                    id = selected.id,
                                    name = resourcesManager.getString(R.string.pharmacies_filters_dialog_item_24h),
                                    filterType = PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS,
                                )
                            )
                        }
                    }
                    if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) {
                        filter.getFilterInfo2(256).data?.let { selected ->
                            citiesList.add(
                                element = PharmacyFilterItemView(
                                    id = selected.id,
                                    name = resourcesManager.getString(R.string.pharmacies_filters_dialog_item_opened_near_hour),
                                    filterType = PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR,
                                )
                            )
                        }
                    }

                    if (pharmacyFilterInteractor.isNearMetroEnabled()) {
                        filter.getFilterInfo2(512).data?.let { selected ->
                            citiesList.add(
                                element = PharmacyFilterItemView(
                                    id = selected.id,
                                    name = resourcesManager.getString(R.string.pharmacies_filters_dialog_item_near_metro),
                                    filterType = PharmacyFilterItemView.FilterType.NEAR_METRO,
                                )
                            )
                        }
                    }

                    // With two or more chips a NONE entry goes to index 0; e.g. city plus 24-hour
                    // gives 2 chips, so the list becomes 3 with NONE first, while a city alone
                    // stays one chip.
                    if (citiesList.size > 1) {
                        citiesList.add(
                            index = 0,
                            element = PharmacyFilterItemView(
                                id = 0,
                                name = "",
                                filterType = PharmacyFilterItemView.FilterType.NONE,
                            ),
                        )
                    }

                    // Publishes the list, then recounts so selectedTab follows every filter
                    // change.
                    state.cities.value = citiesList
                    getFiltersCount()
                }
        }
    }

    /**
     * Dispatches a fragment result by its request key; any other key is ignored.
     */
    fun onFragmentResult(bundle: Bundle?, key: String,) {
        when (key) {
            KEY_REQUEST_FILTER_ADVANCED -> {
                val filter = PharmaciesSearchFilterScreen.resultFromBundle(bundle)
                // selectFilter is called only when the interactor's flag differs from the dialog
                // result, so each changed flag gets one call and unchanged flags are left alone.
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled() != filter.twentyFourHour) {
                    selectFilter(128)
                }
                if (pharmacyFilterInteractor.isOpenedNearHourEnabled() != filter.openedNearHour) {
                    selectFilter(256)
                }
                if (pharmacyFilterInteractor.isNearMetroEnabled() != filter.nearMetro) {
                    selectFilter(512)
                }
                // A null city in the dialog result keeps the current city.
                filter.city?.let { city ->
                    pharmacyFilterInteractor.setCity(city)
                }
            }

            KEY_REQUEST_SELECT_CITY -> {
                CitySelectableScreen.resultFromBundle(bundle).city?.let { city ->
                    pharmacyFilterInteractor.setCity(city)
                }
            }
        }
    }

    /**
     * Info whose type is still FILTER_TYPE_EXTENDED is written straight to the repository as
     * switched on: its type becomes the given id and its data FilterBooleanItem(true). Any other
     * type is handed to the interactor's selectFilter.
     */
    fun selectFilter(id: Int) {
        val filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(id)
        if (filter.type == FILTER_TYPE_EXTENDED) {
            filter.type = id
            filter.data = FilterBooleanItem(true)
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filter, id)
            return
        }
        pharmacyFilterInteractor.selectFilter(id)
    }

    private fun getFiltersCount() {
        launch {
            // The city counts as one unless its info type is FILTER_TYPE_EXTENDED; e.g. a set city
            // with 24-hour and near-metro on gives 1 + 1 + 1 = 3.
            var count = if (pharmacyFilterInteractor.filterRepository.getFilterInfo2(64).type != FILTER_TYPE_EXTENDED) 1 else 0
            if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) count++
            if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) count++
            if (pharmacyFilterInteractor.isNearMetroEnabled()) count++
            state.selectedTab.value = count
        }
    }

    /**
     * The params carry KEY_REQUEST_SELECT_CITY, so the picked city comes back into the select-city
     * branch of onFragmentResult.
     */
    fun navigateToCities() {
        launch {
            events.send(PharmaciesSelectableEvent.ShowCities(
                args = bundleOf(
                    "city_selectable_arg_params" to CitySelectableScreen.Params(
                        KEY_REQUEST_SELECT_CITY,
                        "",
                    ),
                ),
            ))
        }
    }

    fun onFilterBtnClicked() {
        launch {
            events.send(PharmaciesSelectableEvent.ShowFiltersDialog)
        }
    }

    /**
     * Forwards the query to the shared bus; this view model keeps no copy of it.
     */
    fun setSearchQuery(query: String) {
        launch {
            bus.emitString(query)
        }
    }

    /**
     * Asks the bus to drop its replayed values, launched before the base class cleanup runs.
     */
    override fun onCleared() {
        launch {
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Request keys matched in onFragmentResult; KEY_REQUEST_SELECT_CITY is also sent in the
         * city picker's params.
         */
        const val KEY_REQUEST_FILTER_ADVANCED = "pharmacies_selectable_filter_fragment_result"
        const val KEY_REQUEST_SELECT_CITY = "pharmacies_selectable_promotion_filter_select_city_result"

        /**
         * Type value tested by selectFilter and getFiltersCount; a city filter of this type adds
         * nothing to the count.
         */
        private const val FILTER_TYPE_EXTENDED = 2
    }

    /**
     * The caller supplies the Bundle; the injector supplies everything else.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): PharmaciesSelectableViewModel
    }
}
