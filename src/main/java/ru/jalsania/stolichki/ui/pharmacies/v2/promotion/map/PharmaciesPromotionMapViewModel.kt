/*
 * Drives a map of the pharmacies taking part in a promotion, limited to the pharmacy ids passed in
 * the screen's Bundle. A search among those ids re-runs whenever SharedPharmaciesBus brings a new
 * query string or the filter interactor emits a state. Each search writes its results into the
 * shared PharmaciesMapState. Results from dialogs arrive through onFragmentResult and become
 * one-shot PharmaciesPromotionMapEvent values on eventChannel. Favorite changes made in the
 * details dialog go back out through the same bus, whose replay caches are reset when the model is
 * cleared.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapState
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

class PharmaciesPromotionMapViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    resourcesManager: ResourcesManager,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    localNavigationHolder: LocalNavigationHolder,
    private val bus: SharedPharmaciesBus
) : BaseFlowViewModel<PharmaciesMapState>(
    PharmaciesMapState(),
    dispatchersProvider
) {

    @AssistedInject.Factory
    interface Factory {
        fun create(
            defaultState: Bundle,
        ): PharmaciesPromotionMapViewModel
    }

    /**
     * The Bundle must hold the params under this key, or the `!!` throws while the model is being
     * built; each search call turns these ids into strings.
     */
    private val promotionPharmacyIds = bundle.getParcelable<PharmaciesPromotionScreen.Params>(
        "pharmacy_promotion_arg_params"
    )!!.ids

    /**
     * Holds only the latest search, and every trigger cancels it before starting a new one, so a
     * slower old search cannot overwrite newer results in state.
     */
    private var searchJob: Job? = null

    private val emptyItems: List<PharmacyMapItem<PharmacyVO>> = emptyList()
    /**
     * Starts empty, so a first bus emission of an empty string does not start a search of its own;
     * the filter subscription below still starts one.
     */
    private var searchQuery = ""

    /**
     * The screen reads navigation and dialog events from this channel, so each event is delivered
     * to it once.
     */
    internal val eventChannel: Channel<PharmaciesPromotionMapEvent> = createChannel()

    init {
        with(state) {
            hintVisible.setValue(true)
        }

        launch {
            bus.stringEventsFlow.collect {
                // Skips repeats, so emitting the same text twice does not cancel and restart a
                // search that is already running.
                if (searchQuery != it) {
                    searchQuery = it
                    searchJob?.cancel()
                    searchJob = searchPharmacies()
                }
            }
        }

        launch {
            // With collectLatest, a new favorite pair cancels the handling of one still in
            // progress.
            bus.pairEventsFlow.collectLatest {
                val id = it.first
                val isFavorite = it.second
                handleListFavorite(id, isFavorite)
            }
        }

        // The reset runs before the collection below subscribes, so searches start from the reset
        // filter state.
        pharmacyFilterInteractor.resetFilterState()

        launch {
            pharmacyFilterInteractor.observeFilterState()
                .collect {
                    // Every filter emission re-runs the search with the current searchQuery, even
                    // when the text has not changed.
                    searchJob?.cancel()
                    searchJob = searchPharmacies()
                }
        }
    }

    private suspend fun sendEvent(event: PharmaciesPromotionMapEvent) {
        eventChannel.send(event)
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "pharmacies_details_fragment_result" -> {
                // The same Bundle is parsed three times, once for each field of the dialog result.
                val hasResult = PharmacyDetailsBottomDialogScreen.getResultFromBundle(bundle).isDismissed
                val isFavoriteChanged =
                    PharmacyDetailsBottomDialogScreen.getResultFromBundle(bundle).isFavoriteChanged
                val pharmacy = PharmacyDetailsBottomDialogScreen.getResultFromBundle(bundle).pharmacyVO
                // Only a dismissed details dialog hides the hint, and a favorite change is then
                // broadcast through the bus so collectors of pairEventsFlow see the new value.
                if (hasResult) {
                    launch {
                        sendEvent(PharmaciesPromotionMapEvent.HidePharmacyHint)

                        if (isFavoriteChanged) {
                            bus.emitPair(pharmacy.pharmacyId to pharmacy.isFavorite)
                        }
                    }
                }
            }

            "pharmacies_promotion_permission_explanation_result" -> {
                val response = CommonDialogScreen.fromBundle(bundle)
                if (response is CommonDialogScreen.Result.ResultOk) {
                    launch {
                        sendEvent(PharmaciesPromotionMapEvent.RequestPermissionAfterExplanation)
                    }
                }
            }

            "auth_require_fragment_result" -> {
                val reqs = AuthRequireScreen.resultFromBundle(bundle)
                if (reqs.isAuthAction) {
                    launch {
                        sendEvent(PharmaciesPromotionMapEvent.OpenAuthEvent)
                    }
                }
            }

            "pharmacies_promotion_setting_navigation_result" -> {
                val response = CommonDialogScreen.fromBundle(bundle)
                if (response is CommonDialogScreen.Result.ResultOk) {
                    launch {
                        sendEvent(PharmaciesPromotionMapEvent.NavigateToSettings)
                    }
                }
            }
        }
    }

    /**
     * Resetting the replay caches stops a later collector of the bus from receiving this screen's
     * last query or favorite pair.
     */
    override fun onCleared() {
        launch {
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    fun getFilterCity() {
        launch {
            val result = pharmacyFilterInteractor.getFilterCitySuspend()
            // If the interactor's result gives no city, Moscow is used with the default latitude
            // and longitude from AppConstants.
            val city = result.getOrDefault(
                CityVO.Default.createMoscow().withLocation(
                    Location("gps").apply {
                        latitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude
                        longitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
                    }
                )
            )
            with(state) {
                // Stores the location as a latitude-to-longitude pair.
                userLocation.setValue(city.location.latitude to city.location.longitude)
            }
        }
    }

    fun resetNearestPharmacies() {
        launch {
            sendEvent(PharmaciesPromotionMapEvent.HidePharmacyHint)
        }
    }

    fun showMarkerInfo(item: PharmacyMapItem<PharmacyVO>) {
        launch {
            // The two strings are the result keys that onFragmentResult matches later, so the
            // details dialog and the auth prompt report back to this model.
            val params = PharmacyDetailsBottomDialogScreen.Params(
                "pharmacies_details_fragment_result",
                "auth_require_fragment_result",
                item.item,
                false
            )
            val bundle = bundleOf("pharmacy_details_arg_params" to params)
            sendEvent(PharmaciesPromotionMapEvent.ShowPharmacyDetails(item, bundle))
        }
    }

    private fun handleListFavorite(pharmacyId: Long, isFavorite: Boolean) {
        launch {
            // This screen keeps no favourites list of its own, so there is nothing to update.
            emptyItems.forEach { _ -> }
        }
    }

    /**
     * Makes one interactor call per token, each limited to the promotion ids, and a failed call
     * adds nothing. For a query that yields two tokens there are two calls, and their results are
     * merged, de-duplicated by pharmacyId, and filtered again by searchByTokens against the whole
     * query. If tokenize yields no tokens, no call is made and the result is empty.
     */
    private fun searchPharmacies(): Job = launch {
        val searchData = mutableListOf<PharmacyVO>()
        val tokens = searchQuery.tokenize()
        tokens.forEach { token ->
            searchData.addAll(
                pharmacyInteractor.searchPharmacies(
                    promotionPharmacyIds.map { it.toString() },
                    token
                ).getOrDefault(emptyList())
            )
        }
        val foundPharmacies = searchQuery.searchByTokens(
            searchData.distinctBy { it.pharmacyId }
        )
        with(state) {
            // Each found pharmacy is wrapped as a map item, and the list replaces the previous
            // one.
            pharmacies.setValue(foundPharmacies.map { PharmacyMapItem<PharmacyVO>(it as PharmacyVO) })
            if (foundPharmacies.isEmpty()) {
                // An empty result also shows a "search failed" toast, and runOnUi moves that call
                // onto the UI thread.
                runOnUi { messageController.showToastRes(R.string.pharmacies_list_message_search_failed) }
            }
        }
    }
}
