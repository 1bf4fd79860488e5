/*
 * Backs the cart pharmacy filter screen. On creation it copies the saved filter flags from
 * PharmacyFilterInteractor into the state and, in a coroutine, resolves both the user's city and
 * the city stored in the filters, marking whether they differ. Each toggle method flips one flag.
 * clearFilters resets the city, and postEvent passes one-off events out through eventFlow.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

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

class PharmaciesCartFilterViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    dispatchersProvider: DispatchersProvider,
    private val cityInteractor: CityInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val userProfileInteractor: UserProfileInteractor
) : BaseFlowViewModel<PharmaciesCartFilterState>(
    PharmaciesCartFilterState(), dispatchersProvider
) {

    private val eventChannel = createChannel<PharmaciesCartFilterEvent>()

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Throws if the bundle has no params under this key, so the screen must always be opened with
     * them.
     */
    val params = bundle.getParcelable<PharmaciesCartFilterScreen.Params>(
        "pharmacies_cart_filter_arg_params"
    )!!

    /**
     * Cached user city. loadCity fetches it only while it is null and falls back to the default
     * Moscow city.
     */
    var selectedCity: CityVO? = null

    @AssistedInject.Factory
    interface Factory

    init {
        state.run {
            // The city lookup suspends, so it runs in a coroutine, and the flags below are set
            // without waiting for it.
            launch {
                loadCity()
            }
            twentyFourHourFilter.value = pharmacyFilterInteractor.isTwentyFourHoursEnabled()
            openedNearHourFilter.value = pharmacyFilterInteractor.isOpenedNearHourEnabled()
            nearMetroFilter.value = pharmacyFilterInteractor.isNearMetroEnabled()
            allProductsAvailableFilter.value = pharmacyFilterInteractor.isFilter1024Enabled()
            hourFilterPair.value = Pair(false, pharmacyFilterInteractor.isFilter4096Enabled())
        }
    }

    private suspend fun loadCity() {
        with(state) {
            if (selectedCity == null) {
                selectedCity = userProfileInteractor.getUserCitySuspend()
                    .getOrDefault(CityVO.Default.createMoscow())
            }

            // Filter 64 holds the id of the city chosen in the filters
            val cityResult = pharmacyFilterInteractor.filterRepository.getFilterInfo2(64)
            // A result of type 2, or one without an id, leaves the filter city null. Otherwise the
            // id is resolved to a city, which defaults to null.
            val city = cityResult.takeIf { it.type != 2 }?.data?.id?.let { cityId ->
                cityInteractor.getCityByIdSuspend(cityId).getOrDefault(null)
            }

            cityProperty.setValue(city)
            // Cities are compared by id. With no stored filter city and a known user city, this
            // gives true, and equal ids give false.
            cityChanged.value = city?.id != selectedCity?.id
        }
    }

    fun toggleTwentyFourHour() {
        state.run {
            // An unset value counts as false, so the first toggle turns the filter on. The other
            // toggles work the same way.
            twentyFourHourFilter.value = twentyFourHourFilter.valueOrDefault(false).not()
        }
    }

    fun toggleOpenedNearHour() {
        state.run {
            openedNearHourFilter.value = openedNearHourFilter.valueOrDefault(false).not()
        }
    }

    fun toggleNearMetro() {
        state.run {
            nearMetroFilter.value = nearMetroFilter.valueOrDefault(false).not()
        }
    }

    fun toggleAllProductsAvailable() {
        state.run {
            allProductsAvailableFilter.value = allProductsAvailableFilter.valueOrDefault(false).not()
        }
    }

    fun toggleHourPair() {
        state.run {
            val (hour12, hour24) = hourFilterPair.valueOrDefault(Pair(false, false))
            // Only the second component flips: for example, (false, true) becomes (false, false).
            hourFilterPair.value = hour12 to hour24.not()
        }
    }

    /**
     * Resets only the city, back to the user's own, and clears cityChanged. The flag toggles keep
     * their values.
     */
    fun clearFilters() {
        with(state) {
            launch {
                cityProperty.setValue(
                    userProfileInteractor.getUserCitySuspend()
                        .getOrDefault(CityVO.Default.createMoscow())
                )
                cityChanged.value = false
            }
        }
    }

    /**
     * The send runs in a coroutine, so the caller does not suspend. receiveAsFlow hands each event
     * to a single collector.
     */
    fun postEvent(event: PharmaciesCartFilterEvent) {
        launch {
            eventChannel.send(event)
        }
    }
}
