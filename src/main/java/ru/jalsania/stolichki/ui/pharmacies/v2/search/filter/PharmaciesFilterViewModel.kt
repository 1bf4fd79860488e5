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
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Throws if the arguments lack the params, so the screen must always be opened with them.
     */
    private val params = args.getParcelable<PharmaciesSearchFilterScreen.Params>(PHARMACIES_SEARCH_FILTER_ARG_PARAMS)!!

    private var selectedCity: CityVO? = null

    init {
        // Runs asynchronously, so refreshApplyState below can run before the city is loaded, and
        // loadCity does not refresh it afterwards.
        launch { loadCity() }

        uiState.twentyFourHours.setValue(pharmacyFilterInteractor.twentyFourHours())
        uiState.openedNearHours.setValue(pharmacyFilterInteractor.openedNearHours())
        uiState.nearMetro.setValue(pharmacyFilterInteractor.nearMetro())

        refreshApplyState()
    }

    fun applyFilters() {
        launch {
            val result = Bundle()
            result.putParcelable(
                PHARMACIES_SEARCH_FILTER_RESULT,
                PharmaciesSearchFilterScreen.Result(
                    city = uiState.city.valueOrDefault(null),
                    is24Hours = uiState.twentyFourHours.valueOrDefault(false),
                    isOpenedNearHour = uiState.openedNearHours.valueOrDefault(false),
                    isMetroNear = uiState.nearMetro.valueOrDefault(false)
                )
            )

            // Tagged with params.key so the caller can match the result to its request.
            postEvent(PharmaciesSearchFilterEvent.ResultEvent(result, params.key))
        }
    }

    private fun postEvent(event: PharmaciesSearchFilterEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    fun clearFilters() {
        launch {
            // Resets to the user's city, or Moscow if that can't be obtained.
            uiState.city.setValue(userProfileInteractor.getUserCitySuspend().getOrDefault(CityVO.Default.createMoscow()))
            uiState.twentyFourHours.setValue(false)
            uiState.openedNearHours.setValue(false)
            uiState.nearMetro.setValue(false)

            // Refreshed after the reset; if the reset city matches selectedCity, applying becomes
            // disabled since all flags are off.
            refreshApplyState()
        }
    }

    fun toggleTwentyFourHours() {
        val twentyFourHours = uiState.twentyFourHours.valueOrDefault(false)
        uiState.twentyFourHours.setValue(!twentyFourHours)
        refreshApplyState()
    }

    fun toggleOpenedNearHours() {
        val openedNearHours = uiState.openedNearHours.valueOrDefault(false)
        uiState.openedNearHours.setValue(!openedNearHours)
        refreshApplyState()
    }

    fun toggleNearMetro() {
        val nearMetro = uiState.nearMetro.valueOrDefault(false)
        uiState.nearMetro.setValue(!nearMetro)
        refreshApplyState()
    }

    // Applying is enabled when the chosen city differs from the user's city or any flag is set
    private fun refreshApplyState() {
        uiState.applyEnabled.setValue(
            (selectedCity?.cityId != uiState.city.valueOrDefault(null)?.cityId)
                    || uiState.twentyFourHours.valueOrDefault(false)
                    || uiState.openedNearHours.valueOrDefault(false)
                    || uiState.nearMetro.valueOrDefault(false)
        )
    }

    /**
     * selectedCity is fetched only once. The shown city is picked in order: the stored filter
     * city, unless the filter type is 2 or it has no id; then the user's city; then Moscow.
     */
    private suspend fun loadCity() {
        if (selectedCity == null) {
            selectedCity = userProfileInteractor.getUserCitySuspend().getOrDefault(null)
        }

        val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterInfo(64)
        var city: CityVO? = null
        if (filterInfo.type != 2) {
            val cityId = filterInfo.data?.id
            if (cityId != null) {
                city = cityInteractor.getCityById(cityId).getOrDefault(null)
            }
        }

        // A lookup that fails falls through to the next choice rather than leaving the city empty.
        uiState.city.setValue(city ?: selectedCity ?: CityVO.Default.createMoscow())
    }

    data class PharmaciesSearchFilterVO(
        val city: CityVO? = null,
        val twentyFourHours: Boolean = false,
        val openedNearHours: Boolean = false,
        val nearMetro: Boolean = false
    )

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle): PharmaciesFilterViewModel
    }

    companion object {
        const val PHARMACIES_SEARCH_FILTER_ARG_PARAMS = "pharmacies_search_filter_arg_params"
        const val PHARMACIES_SEARCH_FILTER_RESULT = "pharmacies_search_filter_result"
    }
}
