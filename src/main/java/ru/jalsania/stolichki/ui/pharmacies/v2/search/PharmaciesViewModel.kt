/*
 * A view model for a pharmacy search screen that turns the stored pharmacy filters into a list of
 * filter chips and an active-filter count, both kept in its state. On start it stores the cart's
 * city if no city filter exists yet, then collects filter state and rebuilds the chips on each
 * emission. Results from the filter dialog and the city picker are applied through toggleFilter
 * and setCity. Requests to open the dialog or the city picker go out as one-shot events, and
 * search text is passed to a shared bus.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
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
 * Filters are read from pharmacyFilterInteractor.filterRepository by the numeric ids 64, 128, 256
 * and 512, the same ids that the chip builder, onFilterResult and getFiltersCount use.
 */
class PharmaciesViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    @Assisted bundle: Bundle?,
    localNavigationHolder: LocalNavigationHolder,
    val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val cityInteractor: CityInteractor,
    private val cartInteractor: CartInteractor,
    private val resourcesManager: ResourcesManager,
    private val bus: SharedPharmaciesBus,
) : BaseFlowViewModel<PharmaciesState>(PharmaciesState(), dispatchersProvider), RouterProvider {

    /**
     * Each event is received once through eventsFlow, so a request to show a dialog is not
     * replayed to a later collector.
     */
    private val eventChannel = createChannel<PharmaciesEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    init {
        launch {
            // Without a selected city filter (64) the cart's city is used
            if (pharmacyFilterInteractor.filterRepository.getFilterItemId(64) <= 0L) {
                val cityId = cartInteractor.getFilterCityIdSuspend()
                // If the lookup for the cart's city yields no value, the default Moscow city is
                // stored instead.
                val city = cityInteractor.getCityByIdSuspend(cityId).getOrDefault(CityVO.Default.createMoscow())
                pharmacyFilterInteractor.setCity(city)
            }

            // The count is taken after the city may have been set, so a city chosen here is
            // counted.
            getFiltersCount()
        }

        launch {
            // collectLatest cancels a rebuild that is still running when a new filter state
            // arrives, so only the latest state reaches the chip list.
            pharmacyFilterInteractor.observeFilterState().collectLatest {
                val items = mutableListOf<PharmacyFilterItemView>()
                // The city chip is added first and uses the stored value as its label; if no data
                // is stored for id 64, no city chip is added.
                pharmacyFilterInteractor.filterRepository.getFilterInfo2(64).data?.run {
                    items += PharmacyFilterItemView(id, value, PharmacyFilterItemView.FilterType.CITY)
                }
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) {
                    pharmacyFilterInteractor.filterRepository.getFilterInfo2(128).data?.run {
                        items += PharmacyFilterItemView(
                            id,
                            resourcesManager.getString(R.string.pharmacies_filters_dialog_item_24h),
                            PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS
                        )
                    }
                }
                if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) {
                    pharmacyFilterInteractor.filterRepository.getFilterInfo2(256).data?.run {
                        items += PharmacyFilterItemView(
                            id,
                            resourcesManager.getString(R.string.pharmacies_filters_dialog_item_opened_near_hour),
                            PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR
                        )
                    }
                }
                if (pharmacyFilterInteractor.isNearMetroEnabled()) {
                    pharmacyFilterInteractor.filterRepository.getFilterInfo2(512).data?.run {
                        items += PharmacyFilterItemView(
                            id,
                            resourcesManager.getString(R.string.pharmacies_filters_dialog_item_near_metro),
                            PharmacyFilterItemView.FilterType.NEAR_METRO
                        )
                    }
                }

                // With a city chip and a 24h chip there are 2 items, so a NONE entry with id 0 is
                // inserted at index 0, giving 3; a single chip gets no leading entry.
                if (items.size > 1) {
                    items.add(
                        0,
                        PharmacyFilterItemView(
                            0,
                            name = "",
                            filterType = PharmacyFilterItemView.FilterType.NONE
                        )
                    )
                }
                state.pharmacies.setValue(items)

                // The count is recomputed on every filter change so that it matches the chips.
                getFiltersCount()
            }
        }
    }

    /**
     * The key selects which screen returned the result, and any other key is ignored.
     */
    fun onFilterResult(bundle: Bundle?, key: String) {
        if (key == "pharmacies_filter_fragment_result") {
            val response = PharmaciesSearchFilterScreen.resultFromBundle(bundle)

            // A flag is toggled only when it differs from the dialog's answer. For example, 24h on
            // with the answer false gives one toggle, and on with the answer true gives none.
            if (pharmacyFilterInteractor.isTwentyFourHoursEnabled() != response.twentyFourHour) {
                toggleFilter(128)
            }

            if (pharmacyFilterInteractor.isOpenedNearHourEnabled() != response.openedNearHour) {
                toggleFilter(256)
            }

            if (pharmacyFilterInteractor.isNearMetroEnabled() != response.nearMetro) {
                toggleFilter(512)
            }

            // The city changes only when the dialog returned one.
            response.city?.let {
                pharmacyFilterInteractor.setCity(it)
            }
        } else if (key == REQUEST_SELECT_CITY) {
            CitySelectableScreen.resultFromBundle(bundle).city?.let {
                pharmacyFilterInteractor.setCity(it)
            }
        }
    }

    fun toggleFilter(filterId: Int) {
        val filterInfo2 = pharmacyFilterInteractor.filterRepository.getFilterInfo2(filterId)

        // A stored entry of type 2 is rewritten with its own id as the type and the value true,
        // then stored again. Any other entry goes to the interactor's selectFilter.
        if (filterInfo2.type == 2) {
            filterInfo2.type = filterId
            filterInfo2.data = FilterBooleanItem(true)
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filterInfo2, filterId)
        } else {
            pharmacyFilterInteractor.selectFilter(filterId)
        }
    }

    fun setSearchQuery(searchQuery: String) {
        launch {
            bus.emitString(searchQuery)
        }
    }

    fun navigateToCities() {
        launch {
            // The params carry REQUEST_SELECT_CITY, the key that onFilterResult matches to apply
            // the picked city.
            eventChannel.send(
                PharmaciesEvent.ShowCities(
                    bundleOf(
                        "city_selectable_arg_params" to CitySelectableScreen.Params(
                            REQUEST_SELECT_CITY, ""
                        )
                    )
                )
            )
        }
    }

    fun onFilterBtnClicked() {
        launch {
            eventChannel.send(PharmaciesEvent.ShowFiltersDialog)
        }
    }

    /**
     * Example: a city entry whose type is not 2, with 24h and near-metro on, counts as 3, and that
     * number goes into tabPosition.
     */
    private fun getFiltersCount() {
        launch {
            var count = 0
            if (pharmacyFilterInteractor.filterRepository.getFilterInfo2(64).type != 2) {
                count++
            }
            if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) count++
            if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) count++
            if (pharmacyFilterInteractor.isNearMetroEnabled()) count++

            state.tabPosition.setValue(count)
        }
    }

    override fun onCleared() {
        // The reset is launched before super.onCleared runs.
        launch {
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    companion object {
        /**
         * This key is shared by navigateToCities, which sends it, and onFilterResult, which
         * matches it.
         */
        const val REQUEST_SELECT_CITY = "pharmacies_filter_select_city_result"
    }

    @AssistedInject.Factory
    interface Factory {
    }
}
