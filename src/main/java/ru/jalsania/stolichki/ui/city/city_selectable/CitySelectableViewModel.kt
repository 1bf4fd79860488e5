/*
 * Backs a city picker by loading cities for the current search text and publishing them in state
 * as one flat list: a detected-city row, then region headers and cities tagged by their place
 * within their region. detectUserCity later fills that detected row from coordinates, and
 * selectCity returns a chosen city to the caller as a result bundle. One-off actions travel
 * through a channel that the screen collects as events, and OK answers from two dialogs become
 * navigation or permission events.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityQueueType
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen

internal class CitySelectableViewModel @AssistedInject constructor(
    @Assisted parameters: Bundle,
    private val cityInteractor: CityInteractor,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CitySelectableState>(CitySelectableState(), dispatchersProvider) {

    private val eventChannel = createChannel<CitySelectableEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Construction throws a NullPointerException if the bundle holds no params under ARG_PARAMS.
     */
    private val params = parameters.getParcelable<CitySelectableScreen.Params>(ARG_PARAMS)!!

    /**
     * Filled during loadCities and read by selectCity, so selection only sees cities from a load
     * that has already run.
     */
    private val cities: MutableList<CityVO> = mutableListOf()
    /**
     * Read when the load coroutine runs, so changing it has no effect until loadCities is called
     * again.
     */
    var searchQuery: String = ""

    private var loadJob: Job? = null
    private var detectJob: Job? = null

    init {
        loadCities(true)
    }

    fun loadCities(isForced: Boolean) {
        // Cancelling the previous job means only the newest request can write the list.
        loadJob?.cancel()
        loadJob = launch {
            // Non-forced calls wait 700 ms first, so a burst of calls (for example while typing)
            // cancels the waiting ones and only the last reaches the interactor.
            if (isForced.not()) delay(700)
            val citiesWithRegions = buildList<CityData> {
                // Placeholder row with id 0 and an empty name that detectUserCity later rewrites
                // in place.
                add(CityData.DetectedCity(0, ""))

                val loadedCities = cityInteractor.getCitiesBySearchQuerySuspend(searchQuery).map { cities ->
                    this@CitySelectableViewModel.cities.clear()
                    this@CitySelectableViewModel.cities.addAll(cities)
                    cities
                }.getOrDefault(emptyList())
                // Distinct non-blank region names in order of first appearance; each is removed
                // once its header is added.
                var regions = loadedCities.mapNotNull { city -> city.regionName.takeIf(String::isNotBlank) }.toSet().toList()

                // Holds how many cities of each region are still to come, because it is
                // decremented after every city.
                val regionsCountMap = loadedCities.groupingBy(CityVO::regionName).eachCount().toMutableMap()

                var previousRegion = ""
                loadedCities.forEachIndexed { index, city ->
                    // A region header is emitted once, before the first city of that region
                    regions = regions.filterNot { region ->
                        if (city.regionName == region) {
                            add(CityData.Region(region))
                            true
                        } else {
                            false
                        }
                    }
                    // For regions A, A, A, B this gives FIRST (A count 3), MIDDLE (count 2), LAST
                    // (count 1, same region as before), then UNIQUE for B (count 1, new region);
                    // the markers assume a region's cities arrive next to each other.
                    val queueType = when {
                        regionsCountMap[city.regionName] == 1 && previousRegion == city.regionName && index != 0 -> CityQueueType.LAST
                        previousRegion == city.regionName && index != 0 -> CityQueueType.MIDDLE
                        else -> {
                            previousRegion = city.regionName
                            if (regionsCountMap[previousRegion] == 1) CityQueueType.UNIQUE
                            else CityQueueType.FIRST
                        }
                    }
                    regionsCountMap[city.regionName] = (regionsCountMap[city.regionName] ?: 0) - 1
                    add(CityData.City(id = city.cityId, name = city.name, cityType = queueType))
                }
            }.toList()
            state.cities.setValue(citiesWithRegions)
            // Every load also asks for the user's location once the list is set, so the detected
            // row is refilled after a reload.
            postEvent(CitySelectableEvent.TryRequestUserLocation)
        }
    }

    fun detectUserCity(
        latitude: Double,
        longitude: Double,
    ) {
        // A newer detection cancels an older one, so an older result cannot overwrite a newer one.
        detectJob?.cancel()
        detectJob = launch {
            // On success only the detected row gets the found city's id and name and the other
            // rows stay as they were; on failure a toast is shown and the list is left alone.
            cityInteractor.getCityByCoordinateSuspend(latitude, longitude)
                .handleResultWithError(
                    onSuccess = { city ->
                        val citiesValue = state.cities.valueOrDefault(emptyList()).map { data ->
                            if (data is CityData.DetectedCity) {
                                data.copy(
                                    id = city.cityId,
                                    name = city.name,
                                )
                            } else {
                                data
                            }
                        }
                        state.cities.setValue(citiesValue)
                    },
                    onError = { messageController.showToastRes(R.string.city_select_error_not_close) }
                )
        }
    }

    fun selectCity(cityId: Long) {
        // An id with no match in the cached list is ignored and posts no event.
        val city = cities.firstOrNull { it.id == cityId } ?: return
        val result = Bundle().apply {
            val cityResult = CitySelectableScreen.Result(city = city)
            putParcelable("city_selectable_result", cityResult)
        }
        // The result goes out under the key the caller supplied in params, so the caller can tell
        // which request it answers.
        postEvent(CitySelectableEvent.ResultEvent(params.resultKey, result))
    }

    /**
     * Only an OK answer from either dialog posts an event; other answers and unknown keys do
     * nothing.
     */
    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            RESULT_NAVIGATE_TO_SETTINGS_KEY -> {
                val result = CommonDialogScreen.fromBundle(bundle)
                if (result is CommonDialogScreen.Result.ResultOk) {
                    launch { postEvent(CitySelectableEvent.NavigateToSettings) }
                }
            }
            RESULT_PERMISSION_EXPLANATION_KEY -> {
                val result = CommonDialogScreen.fromBundle(bundle)
                if (result is CommonDialogScreen.Result.ResultOk) {
                    launch { postEvent(CitySelectableEvent.RequestPermissionAfterExplanation) }
                }
            }
        }
    }

    private fun postEvent(event: CitySelectableEvent) {
        // Sending inside a coroutine keeps callers from suspending, and a flow built by
        // receiveAsFlow hands each event to just one collector.
        launch { eventChannel.send(event) }
    }

    companion object {
        private const val ARG_PARAMS = "city_selectable_arg_params"

        internal const val RESULT_PERMISSION_EXPLANATION_KEY = "city_selectable_permission_explanation_result"
        internal const val RESULT_NAVIGATE_TO_SETTINGS_KEY = "city_selectable_setting_navigation_result"
    }

    /**
     * The Bundle is passed at creation time, while the other constructor arguments come from
     * injection.
     */
    @AssistedInject.Factory
    fun interface Factory {
        fun createViewModel(args: Bundle): CitySelectableViewModel
    }
}
