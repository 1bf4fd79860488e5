/*
 * Holds the pharmacy filter screen's state: a city, three on/off flags seeded from the filter
 * interactor, and whether applying is enabled. Each toggle or reset writes the state and then
 * recomputes the apply flag against the user's city cached in selectedCity. Applying packs the
 * state into a Result bundle and sends it through a channel that the screen collects as eventFlow.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor

class PharmaciesFilterViewModel @AssistedInject constructor(
    @Assisted args: Bundle,
    dispatchersProvider: DispatchersProvider,
    private val cityInteractor: CityInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val userProfileInteractor: UserProfileInteractor
) : BaseFlowViewModel<PharmaciesSearchFilterState>(PharmaciesSearchFilterState(), dispatchersProvider) {

    private val eventChannel = createChannel<PharmaciesSearchFilterEvent>()
    /**
     * receiveAsFlow hands each event to a single collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The args must hold Params under PHARMACIES_SEARCH_FILTER_ARG_PARAMS, otherwise the !! makes
     * construction throw.
     */
    private val params = args.getParcelable<PharmaciesSearchFilterScreen.Params>(PHARMACIES_SEARCH_FILTER_ARG_PARAMS)!!

    /**
     * The user's own city, loaded by loadCity. refreshApplyState compares the chosen city against
     * it.
     */
    private var selectedCity: CityVO? = null

    init {
        // Runs asynchronously, so refreshApplyState below can run before the city is loaded; the
        // apply state is refreshed again once the city has loaded.
        launch {
            loadCity()
            refreshApplyState()
        }

        // The flags are read synchronously, so they are already in state for the refresh at the
        // end of init.
        state.twentyFourHour.setValue(pharmacyFilterInteractor.isTwentyFourHoursEnabled())
        state.openedNearHour.setValue(pharmacyFilterInteractor.isOpenedNearHourEnabled())
        state.nearMetro.setValue(pharmacyFilterInteractor.isNearMetroEnabled())

        refreshApplyState()
    }

    fun applyFilters() {
        launch {
            val result = Bundle()
            result.putParcelable(
                PHARMACIES_SEARCH_FILTER_RESULT,
                PharmaciesSearchFilterScreen.Result(
                    city = state.city.valueOrDefault(null),
                    twentyFourHour = state.twentyFourHour.valueOrDefault(false),
                    openedNearHour = state.openedNearHour.valueOrDefault(false),
                    nearMetro = state.nearMetro.valueOrDefault(false)
                )
            )

            // Tagged with params.resultKey so the caller can match the result to its request.
            postEvent(PharmaciesSearchFilterEvent.ResultEvent(params.resultKey, result))
        }
    }

    fun postEvent(event: PharmaciesSearchFilterEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    fun clearFilters() {
        launch {
            // Resets the city to the user's city, which is fetched again rather than taken from
            // selectedCity, or to the Moscow default if it cannot be read.
            state.city.setValue(userProfileInteractor.getUserCitySuspend().getOrDefault(CityVO.Default.createMoscow()))
            state.twentyFourHour.setValue(false)
            state.openedNearHour.setValue(false)
            state.nearMetro.setValue(false)

            refreshApplyState()
        }
    }

    fun toggleTwentyFourHours() {
        val twentyFourHours = state.twentyFourHour.valueOrDefault(false)
        state.twentyFourHour.setValue(!twentyFourHours)
        refreshApplyState()
    }

    fun toggleOpenedNearHours() {
        val openedNearHours = state.openedNearHour.valueOrDefault(false)
        state.openedNearHour.setValue(!openedNearHours)
        refreshApplyState()
    }

    fun toggleNearMetro() {
        val nearMetro = state.nearMetro.valueOrDefault(false)
        state.nearMetro.setValue(!nearMetro)
        refreshApplyState()
    }

    // Applying is enabled when the chosen city differs from the user's city or any flag is set
    fun refreshApplyState() {
        // Example: with user city id 5, chosen city id 5 and all flags off, the result is false,
        // and turning nearMetro on makes it true. If the user's city was never read, selectedCity
        // is null, so a chosen city with a non-null id counts as different.
        state.applyEnabled.setValue(
            (selectedCity?.cityId != state.city.valueOrDefault(null)?.cityId)
                    || state.twentyFourHour.valueOrDefault(false)
                    || state.openedNearHour.valueOrDefault(false)
                    || state.nearMetro.valueOrDefault(false)
        )
    }

    private suspend fun loadCity() {
        // The user's city is fetched only while selectedCity is null, so repeat calls keep the
        // first result.
        if (selectedCity == null) {
            selectedCity = userProfileInteractor.getUserCitySuspend().getOrDefault(null)
        }

        val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterInfo2(64)
        var city: CityVO? = null
        // Unless the filter info's type is 2, a stored city id is resolved to a city. A failed
        // lookup leaves city null.
        if (filterInfo.type != 2) {
            val cityId = filterInfo.data?.id
            if (cityId != null) {
                city = cityInteractor.getCityByIdSuspend(cityId).getOrDefault(null)
            }
        }

        // The order of preference is the filter-info city, then the user's city, then the Moscow
        // default, so state.city is never set to null here.
        state.city.setValue(city ?: selectedCity ?: CityVO.Default.createMoscow())
    }

    data class PharmaciesSearchFilterVO(
        val city: CityVO? = null,
        val twentyFourHours: Boolean = false,
        val openedNearHours: Boolean = false,
        val nearMetro: Boolean = false
    )

    @AssistedInject.Factory
    interface Factory {
        /**
         * Only the args Bundle comes from the caller, and the other constructor arguments are
         * injected.
         */
        fun create(args: Bundle): PharmaciesFilterViewModel
    }

    companion object {
        const val PHARMACIES_SEARCH_FILTER_ARG_PARAMS = "pharmacies_search_filter_arg_params"
        const val PHARMACIES_SEARCH_FILTER_RESULT = "pharmacies_search_filter_result"
    }
}
