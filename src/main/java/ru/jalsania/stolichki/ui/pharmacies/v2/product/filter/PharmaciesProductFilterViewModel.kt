/*
 * Keeps the state of the pharmacy product filter screen, which is a city plus has-product and bads
 * flags. Construction reads both flags from the filter interactor, launches loadCity and stores a
 * snapshot of these values as the applied filters. Toggling and clearing change the state and call
 * updateApplyState, which sets extraFlag whenever the state differs from that snapshot.
 * applyFilters packs the current state into a result bundle and sends it through the channel
 * behind the event flow.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.os.Bundle

import androidx.core.os.bundleOf

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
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

class PharmaciesProductFilterViewModel @AssistedInject constructor(
    @Assisted args: Bundle,
    dispatchersProvider: DispatchersProvider,
    private val cityInteractor: CityInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val userProfileInteractor: UserProfileInteractor
) : BaseFlowViewModel<PharmaciesProductFilterState>(PharmaciesProductFilterState(), dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory {
        fun create(@Assisted args: Bundle): PharmaciesProductFilterViewModel
    }

    /**
     * Throws a NullPointerException during construction if the args bundle lacks this parcelable.
     */
    private val params: PharmaciesProductFilterScreen.Params =
        args.getParcelable<PharmaciesProductFilterScreen.Params>("pharmacies_product_filter_arg_params")!!

    private val eventChannel = createChannel<PharmaciesProductFilterEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so events are neither replayed nor
     * shared.
     */
    val event: Flow<PharmaciesProductFilterEvent> = eventChannel.receiveAsFlow()

    /**
     * Holds the profile city, which loadCity fetches only while this is null; updateApplyState
     * also uses it as the fallback applied city.
     */
    private var selectedCity: CityVO? = null

    /**
     * Snapshot of the last applied filters that updateApplyState compares against; it is set in
     * init and by clearFilters.
     */
    private var appliedFilters: PharmaciesProductFilterVO? = null

    init {
        with(state) {
            launch {
                loadCity()
                appliedFilters = appliedFilters?.let {
                    if (it.city == null) it.copy(city = city.valueOrDefault(null)) else it
                }
            }
            // The flags are set synchronously, so they are in place before loadCity finishes.
            hasProductFilter.setValue(pharmacyFilterInteractor.isFilter2048Enabled())
            badsFilter.setValue(pharmacyFilterInteractor.isFilter4194304Enabled())
        }
        // loadCity may not have set state.city yet, so this snapshot can hold a null city;
        // the coroutine above fills it in once loadCity has set the city.
        appliedFilters = PharmaciesProductFilterVO(
            city = state.city.valueOrDefault(null),
            hasProduct = pharmacyFilterInteractor.isFilter2048Enabled(),
            bads = pharmacyFilterInteractor.isFilter4194304Enabled()
        )
    }

    /**
     * Picks the city in this order: the city whose id the stored filter info holds, unless its
     * type is 2; then the profile city; then a default Moscow. For example, type 2 with no profile
     * city gives Moscow.
     */
    private suspend fun loadCity() {
        if (selectedCity == null) {
            selectedCity = userProfileInteractor.getUserCitySuspend().getOrDefault(null)
        }
        val info = pharmacyFilterInteractor.filterRepository.getFilterInfo2(64)
        val cityFromFilter = when (info.type) {
            2 -> null
            else -> info.data?.id?.let {
                cityInteractor
                    .getCityByIdSuspend(it)
                    .getOrDefault(null)
            }
        }

        state.city.setValue(cityFromFilter ?: selectedCity ?: CityVO.Default.createMoscow())
    }

    /**
     * Different city ids always count as a change. With equal ids, an applied hasProduct of false
     * and a current value of true make the flag true, and matching flags make it false.
     */
    fun updateApplyState() {
        // A snapshot without a city falls back to the profile city.
        val cityIdApplied = appliedFilters?.city?.cityId ?: selectedCity?.cityId
        val cityId = state.city.valueOrDefault(null)?.cityId
        val hasAppliedFilter = if (cityIdApplied == cityId) {
            val hasProductApplied = appliedFilters?.hasProduct ?: false
            val hasProduct = state.hasProductFilter.valueOrDefault(false)
            val hasBadsApplied = appliedFilters?.bads ?: false
            val hasBads = state.badsFilter.valueOrDefault(false)
            hasProductApplied != hasProduct || hasBadsApplied != hasBads
        } else {
            true
        }
        state.extraFlag.setValue(hasAppliedFilter)
    }

    fun postEvent(event: PharmaciesProductFilterEvent) {
        // Sending runs in a coroutine so that non-suspending callers such as click handlers can
        // post events.
        launch { eventChannel.send(event) }
    }

    /**
     * Resets to the profile city, or Moscow if the lookup gives none, with both flags off. An
     * existing snapshot is replaced with the same cleared values, so extraFlag ends false when
     * both lookups return the same city id.
     */
    fun clearFilters() {
        with(state) {
            launch {
                city.setValue(userProfileInteractor.getUserCitySuspend().getOrDefault(CityVO.Default.createMoscow()))
                hasProductFilter.setValue(false)
                badsFilter.setValue(false)
                if (appliedFilters == null) {
                    appliedFilters = null
                    updateApplyState()
                } else {
                    val city = userProfileInteractor.getUserCitySuspend().getOrDefault(CityVO.Default.createMoscow())
                    appliedFilters = PharmaciesProductFilterVO(
                        city = city,
                        hasProduct = false,
                        bads = false
                    )
                    updateApplyState()
                }
            }
        }
    }

    /**
     * Reports the current state to the caller under params.resultKey and leaves the applied
     * snapshot unchanged.
     */
    fun applyFilters() {
        launch {
            val result = PharmaciesProductFilterEvent.ResultEvent(
                params.resultKey,
                bundleOf(
                    "pharmacies_product_filter_result" to PharmaciesProductFilterScreen.Result(
                        state.city.valueOrDefault(null),
                        state.hasProductFilter.valueOrDefault(false),
                        state.badsFilter.valueOrDefault(false)
                    )
                ),
            )
            postEvent(result)
        }
    }

    /**
     * Flips the flag and recomputes extraFlag at once, without a coroutine.
     */
    fun toggleProductFilter() {
        with(state) {
            val hasProduct = hasProductFilter.valueOrDefault(false)
            hasProductFilter.setValue(!hasProduct)
            updateApplyState()
        }
    }

    fun toggleBadsFilter() {
        with(state) {
            val hasBads = badsFilter.valueOrDefault(false)
            badsFilter.setValue(!hasBads)
            updateApplyState()
        }
    }

    private data class PharmaciesProductFilterVO(
        val city: CityVO?,
        val hasProduct: Boolean,
        val bads: Boolean
    )

    companion object
}
