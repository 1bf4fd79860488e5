/*
 * Loads the city list for the current query through the interactor and turns it into a flat list
 * of region headers and positioned city rows, published through state.cities. Construction reads
 * the params and starts an immediate load. Each later load cancels the one before, so only the
 * newest result reaches the state. One-off events go through a channel exposed as the events flow.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city

import android.os.Bundle

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createEventChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.getCities
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityData
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data.CityQueueType

class CitySelectableViewModel @AssistedInject constructor(
    @Assisted args: Bundle,
    private val interactor: CityInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CitySelectableState>(
    initialState = CitySelectableState(),
    dispatchersProvider = dispatchersProvider
) {

    private val eventChannel = createEventChannel<CitySelectableEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * The arguments must carry the params under this key, or reading them fails.
     */
    private val params = args.getParcelable<CitySelectableScreen.Params>("city_selectable_arg_params")!!

    var query: String = ""
    /**
     * Holds the raw cities from the last successful load and is replaced on each success.
     */
    val cities: MutableList<CityVO> = mutableListOf()
    var loadJob: Job? = null

    init {
        loadCities(immediately = true)
    }

    private fun loadCities(immediately: Boolean) {
        // Cancelling here stops an older, slower request from overwriting the result for a newer
        // query.
        loadJob?.cancel()
        loadJob = launch {
            // Debounce the search unless the load was requested immediately
            if (!immediately) {
                delay(700L)
            }

            interactor.getCities(query)
                .map { list ->
                    cities.clear()
                    cities.addAll(list)
                    list
                }
                .getOrDefault(emptyList())
                .let { list ->
                    var regions: List<String> = list.mapNotNull { it.region.ifBlank { null } }.distinct()
                    // Counts the cities left in each region. The count drops after each row, so a
                    // count of 1 marks that region's final city.
                    val citiesInRegions = list.groupingBy { it.region  }.eachCount().toMutableMap()
                    val mappedCities = mutableListOf<CityData>()
                    var currentRegion = ""

                    list.forEachIndexed { ind, city ->
                        val newList = mutableListOf<String>()
                        // A header is added the first time a city of that region appears, then its
                        // name is dropped from the pending names. Each non-blank region gets one
                        // header, and blank regions get none.
                        regions.forEach { name ->
                            if (city.region == name) {
                                mappedCities.add(CityData.Region(name = name))
                            } else {
                                newList.add(name)
                            }
                        }

                        regions = newList
                        // The ind != 0 check keeps the first city from matching the initial empty
                        // currentRegion. For regions A, A, A, B in that order, the types come out
                        // FIRST, MIDDLE, LAST, UNIQUE.
                        val end = citiesInRegions[city.region] == 1 && currentRegion == city.region && ind != 0
                        val type = when {
                            end -> CityQueueType.LAST

                            else -> {
                                if (currentRegion == city.region && ind != 0) {
                                    CityQueueType.MIDDLE
                                } else {
                                    currentRegion = city.region
                                    if (citiesInRegions[city.region] == 1) CityQueueType.UNIQUE else CityQueueType.FIRST
                                }
                            }
                        }

                        citiesInRegions[city.region] = (citiesInRegions[city.region] ?: 0) - 1

                        mappedCities.add(CityData.City(city.id, city.name, type))
                    }

                    state.cities.setValue(mappedCities.toList())
                }
        }
    }

    /**
     * Sending happens inside a coroutine because send suspends.
     */
    private fun postEvent(event: CitySelectableEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    @AssistedInject.Factory
    fun interface Factory {
        fun build(args: Bundle): CitySelectableViewModel
    }
}
