/*
 * Drives a pharmacy promotions screen with filter chips and a filter count. On creation it sets
 * the cart's city as the city filter if none is selected, then watches the filter state and
 * rebuilds the chip list and active-filter count in state on each change. Results from the filter
 * dialog and the city picker come back through onFragmentResult, which toggles flags and sets the
 * city. Navigation requests leave as one-shot events on a channel, and search text and reset calls
 * go to the shared pharmacies bus.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterScreen

/**
 * The Bundle comes from the assisted Factory and the other dependencies are injected; state starts
 * as a default PharmaciesPromotionState.
 */
class PharmaciesPromotionViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    params: Bundle?,
    internal val localNavigationHolder: LocalNavigationHolder,
    internal val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val cityInteractor: CityInteractor,
    private val cartInteractor: CartInteractor,
    private val resourcesManager: ResourcesManager,
    private val bus: SharedPharmaciesBus
) : BaseFlowViewModel<PharmaciesPromotionState>(PharmaciesPromotionState(), dispatchersProvider),
    RouterProvider {

    /**
     * Assisted factory, so callers supply only the Bundle when they create the view model.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(params: Bundle?): PharmaciesPromotionViewModel
    }

    private val events = createChannel<PharmaciesPromotionsEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once and is
     * not replayed to later collectors.
     */
    val eventsFlow: Flow<PharmaciesPromotionsEvent> = events.receiveAsFlow()

    init {
        launch {
            // Without a selected city filter, take the cart's city
            if (pharmacyFilterInteractor.filterRepository.getFilterItemId(64) <= 0L) {
                val cityId = cartInteractor.getFilterCityIdSuspend()
                // If the cart's city id can't be resolved, the default Moscow city from
                // CityVO.Default is used instead.
                val city = cityInteractor.getCityByIdSuspend(cityId).getOrDefault(CityVO.Default.createMoscow())
                pharmacyFilterInteractor.setCity(city)
            }
            // Counting runs after setCity so the count includes the city just set.
            getFiltersCount()
        }
        launch {
            // collectLatest cancels an unfinished rebuild when a newer filter state arrives, so
            // only the latest state writes the list.
            pharmacyFilterInteractor.observeFilterState().collectLatest {
                state.listProperty.set(resourcesManager.run {
                    buildList {
                        // The city chip shows the stored filter value as its name and is added
                        // only when the filter info has data.
                        pharmacyFilterInteractor.filterRepository.getFilterInfo2(64).data?.let { data ->
                            add(
                                PharmacyFilterItemView(
                                    id = data.id,
                                    name = data.value,
                                    filterType = PharmacyFilterItemView.FilterType.CITY,
                                )
                            )
                        }
                        // Each toggle chip needs its flag enabled and data in its filter info; its
                        // label comes from a string resource through resourcesManager.
                        if (pharmacyFilterInteractor.isTwentyFourHoursEnabled())
                            pharmacyFilterInteractor.filterRepository.getFilterInfo2(128).data?.let { data ->
                                add(
                                    PharmacyFilterItemView(
                                        id = data.id,
                                        name = getString(R.string.pharmacies_filters_dialog_item_24h),
                                        filterType = PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS,
                                    )
                                )
                            }
                        if (pharmacyFilterInteractor.isOpenedNearHourEnabled())
                            pharmacyFilterInteractor.filterRepository.getFilterInfo2(256).data?.let { data ->
                                add(
                                    PharmacyFilterItemView(
                                        id = data.id,
                                        name = getString(R.string.pharmacies_filters_dialog_item_opened_near_hour),
                                        filterType = PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR,
                                    )
                                )
                            }
                        if (pharmacyFilterInteractor.isNearMetroEnabled())
                            pharmacyFilterInteractor.filterRepository.getFilterInfo2(512).data?.let { data ->
                                add(
                                    PharmacyFilterItemView(
                                        id = data.id,
                                        name = getString(R.string.pharmacies_filters_dialog_item_near_metro),
                                        filterType = PharmacyFilterItemView.FilterType.NEAR_METRO,
                                    )
                                )
                            }
                        // A leading placeholder item when more than one filter is shown
                        if (size > 1)
                            // Example: city plus 24h gives two chips, so a placeholder with id 0,
                            // empty name and type NONE is put first, making three items; a single
                            // chip gets no placeholder.
                            add(0, PharmacyFilterItemView(0, "", PharmacyFilterItemView.FilterType.NONE))
                    }
                })
                // The count is recomputed after every filter-state change, in a separate
                // coroutine.
                getFiltersCount()
            }
        }
    }

    /**
     * Adds one per active filter and stores the sum in intProperty. Example: city info type not 2,
     * 24h on, the other two off, gives 2.
     */
    private fun getFiltersCount() {
        launch {
            val countFilters = pharmacyFilterInteractor.run {
                listOf<() -> Int>(
                    // The city counts unless its filter info has type 2
                    { if (filterRepository.getFilterInfo2(64).type != 2) 1 else 0 },
                    { if (isTwentyFourHoursEnabled()) 1 else 0 },
                    { if (isOpenedNearHourEnabled()) 1 else 0 },
                    { if (isNearMetroEnabled()) 1 else 0 }
                ).sumOf { it() }
            }
            state.intProperty.set(countFilters)
        }
    }

    /**
     * Request keys other than the two result keys are ignored.
     */
    internal fun onFragmentResult(response: Bundle, requestKey: String) {
        when (requestKey) {
            RESULT_KEY_FILTER -> {
                val response = PharmaciesSearchFilterScreen.resultFromBundle(response)
                // applyFilter runs only for flags whose returned value differs from the current
                // one, so unchanged flags are left as they are.
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled() != response.twentyFourHour) {
                    applyFilter(128)
                }
                if (pharmacyFilterInteractor.isOpenedNearHourEnabled() != response.openedNearHour) {
                    applyFilter(256)
                }
                if (pharmacyFilterInteractor.isNearMetroEnabled() != response.nearMetro) {
                    applyFilter(512)
                }
                // The city is applied after the flags and only when the dialog returned one.
                response.city?.let { pharmacyFilterInteractor.setCity(it) }
            }

            RESULT_KEY_CITY -> {
                val response = CitySelectableScreen.resultFromBundle(response)
                response.city?.let { pharmacyFilterInteractor.setCity(it) }
            }
        }
    }

    /**
     * Starts the bus replay-cache reset in a coroutine before the base class runs its own
     * clearing.
     */
    override fun onCleared() {
        launch { bus.resetReplayCaches() }
        super.onCleared()
    }


    /**
     * When the stored info has type 2, it is rewritten in place: type becomes the filter code and
     * data a true FilterBooleanItem, then it is saved under that code. Example: applyFilter(256)
     * on type-2 info stores type 256 with data true. Any other type goes to selectFilter.
     */
    internal fun applyFilter(filter: Int) {
        pharmacyFilterInteractor.run {
            val info = filterRepository.getFilterInfo2(filter)
            if (info.type == 2) {
                info.type = filter
                info.data = FilterBooleanItem(true)
                filterRepository.addFilterInfo(info, filter)
            } else
                selectFilter(filter)
        }
    }


    /**
     * The params carry RESULT_KEY_CITY, so the picker's result reaches the city branch of
     * onFragmentResult.
     */
    fun navigateToCities() {
        launch {
            events.send(
                PharmaciesPromotionsEvent.ShowCities(
                    args = bundleOf(
                        "city_selectable_arg_params" to
                                CitySelectableScreen.Params(
                                    RESULT_KEY_CITY,
                                    ""
                                )
                    )
                )
            )
        }
    }

    /**
     * The params carry RESULT_KEY_FILTER, so the dialog's result reaches the filter branch of
     * onFragmentResult.
     */
    fun onFilterBtnClicked() {
        launch {
            events.send(
                PharmaciesPromotionsEvent.ShowFiltersDialog(
                    args = bundleOf(
                        "pharmacies_search_filter_arg_params" to
                                PharmaciesSearchFilterScreen.Params(
                                    resultKey = RESULT_KEY_FILTER
                                )
                    )
                )
            )
        }
    }

    /**
     * Sends the query through the shared bus in a coroutine instead of storing it in this view
     * model's state.
     */
    fun setSearchQuery(query: String) {
        launch { bus.emitString(query) }
    }

    companion object {
        /**
         * These keys must match the branches in onFragmentResult, or returned results are dropped.
         */
        private const val RESULT_KEY_FILTER = "pharmacies_promotion_filter_fragment_result"
        private const val RESULT_KEY_CITY = "pharmacies_promotion_filter_select_city_result"
    }
}
