/*
 * Backs a map screen for picking a pharmacy. Search text from the shared bus and each filter
 * change both restart one pharmacy search, and its deduplicated, token-matched results go into the
 * map state. Tapping a marker sends an event that carries the arguments for a details dialog. The
 * dialog's result comes back through onFragmentResult, which may pass a favourite change to the
 * bus and publish the chosen pharmacy before leaving the screen. The bus collector and the filter
 * collector share searchQuery and searchJob, and each new trigger cancels the running search
 * before starting another.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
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
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapState
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

class PharmaciesSelectableMapViewModel @AssistedInject constructor(
    @Assisted savedState: Bundle?,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    resourcesManager: ResourcesManager,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val pharmacySelectableSubject: PharmacySelectable,
    localNavigationHolder: LocalNavigationHolder,
    private val bus: SharedPharmaciesBus,
) : BaseFlowViewModel<PharmaciesMapState>(PharmaciesMapState(), dispatchersProvider) {

    /**
     * Callers supply only the saved Bundle; every other constructor dependency comes from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {

        fun create(savedState: Bundle?): PharmaciesSelectableMapViewModel
    }

    /**
     * router.exit in selectPharmacy closes this screen within the navigation stack obtained here.
     */
    private val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    /**
     * Carries one-off UI actions, such as opening the details dialog, auth or settings, for the
     * view to consume.
     */
    internal val eventChannel = createChannel<PharmaciesSelectableMapEvent>()

    /**
     * Holds the last query taken from the bus. Because it starts empty, an empty first emission
     * from the bus does not trigger a search.
     */
    private var searchQuery: String = ""

    /**
     * Holds the running search so that any later trigger can cancel it.
     */
    private var searchJob: Job? = null

    // Stays empty on this screen, so favourite changes have nothing to update here
    private val emptyList = emptyList<PharmacyMapItem<PharmacyVO>>()

    init {
        state.hintVisible.value = true
        launch {
            // A query equal to the current one is ignored, so repeated emissions do not restart
            // the search.
            bus.stringEventsFlow.collect { query ->
                if (searchQuery != query) {
                    searchQuery = query
                    // The old search is cancelled first so that a slower, older search cannot
                    // overwrite the results of a newer one.
                    searchJob?.cancel()
                    searchJob = searchPharmacies()
                }
            }
        }
        launch {
            // collectLatest cancels handling of the previous pair as soon as a newer pair arrives.
            bus.pairEventsFlow.collectLatest { (pharmacyId, isFavorite) ->
                handleListFavorite(pharmacyId, isFavorite)
            }
        }
        pharmacyFilterInteractor.resetFilterState()
        subscribeFilteredPharmacies()
    }

    private fun subscribeFilteredPharmacies() = launch {
        // The emitted filter state is not read. Each emission simply reruns the search with the
        // current searchQuery.
        pharmacyFilterInteractor.observeFilterState().collect {
            searchJob?.cancel()
            searchJob = searchPharmacies()
        }
    }

    private suspend fun sendEvent(event: PharmaciesSelectableMapEvent) {
        eventChannel.send(event)
    }

    /**
     * Matching is done by pharmacyId, and the isFavorite flag is changed in place on each matching
     * item.
     */
    private fun handleListFavorite(pharmacyId: Long, isFavorite: Boolean) = launch {
        emptyList
            .filter { it.item.pharmacyId == pharmacyId }
            .forEach { it.item.isFavorite = isFavorite }
    }

    /**
     * If the saved filter city cannot be obtained, the default city with the default coordinates
     * is used. Only its latitude and longitude pair reaches userLocation.
     */
    fun getFilterCity() = launch {
        val filterCityVO = pharmacyFilterInteractor.getFilterCitySuspend()
        state.userLocation.value = filterCityVO.getOrDefault(
            CityVO.Default.createMoscow().withLocation(Location("gps").apply {
                latitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude
                longitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
            })
        ).location.let {
            it.latitude to it.longitude
        }
    }

    /**
     * The interactor is called once per token, one call after another, and all hits go into one
     * list. For example, a query that tokenizes into two tokens makes two calls, and a pharmacy
     * found by both calls appears twice before deduplication.
     */
    private fun searchPharmacies(): Job = launch {
        val list = arrayListOf<PharmacyVO>()
        searchQuery.tokenize().forEach { tokenizedField ->
            pharmacyInteractor.searchPharmacies(tokenizedField)
                .getOrDefault(listOf()).let {
                    list.addAll(it)
                }
        }
        // A pharmacy found by several tokens is kept only once
        val hashedList = hashSetOf<Long>()
        // hashedList.add returns false for an id it already holds, so the filter keeps only the
        // first occurrence of each id.
        list.filter { hashedList.add(it.pharmacyId) }.let {
            // The merged list is then narrowed by matching it against the whole query.
            searchQuery.searchByTokens(it).let { resultList ->
                state.pharmacies.value = resultList.map { pharmacyVO -> PharmacyMapItem<PharmacyVO>(pharmacyVO as PharmacyVO) }
                if (resultList.isEmpty()) {
                    // The empty result is still written to state, which clears the markers, and
                    // the toast is shown on the UI thread.
                    runOnUi { messageController.showToastRes(R.string.pharmacies_list_message_search_failed) }
                }
            }
        }
    }

    fun showMarkerInfo(item: PharmacyMapItem<PharmacyVO>) = launch {
        // resultKey and resultKeyAuth must equal the keys checked in onFragmentResult, or the
        // dialog's answer is never handled.
        val bundle = bundleOf(
            "pharmacy_details_arg_params" to PharmacyDetailsBottomDialogScreen.Params(
                resultKey = "pharmacies_details_fragment_result",
                resultKeyAuth = "auth_require_fragment_result",
                pharmacy = item.item,
                isSelectPharmacyBtnVisible = true
            )
        )
        sendEvent(PharmaciesSelectableMapEvent.ShowPharmacyDetails(item, bundle))
    }

    fun resetNearestPharmacies() = launch {
        sendEvent(PharmaciesSelectableMapEvent.HidePharmacyHint)
    }

    /**
     * If the lookup fails or yields null, nothing is published and the screen stays open.
     */
    private fun selectPharmacy(pharmacyId: Long) = launch {
        pharmacyInteractor.getPharmacySelectableSuspend(pharmacyId)
            .getOrDefault(null)?.let {
                pharmacySelectableSubject.subject.onNext(it)
                // Exit happens only after onNext, so subscribers receive the selection before this
                // screen leaves.
                router.exit()
            }
    }

    private fun navigateToAuth() = launch {
        sendEvent(PharmaciesSelectableMapEvent.OpenAuthEvent)
    }

    /**
     * The key selects which dialog answered, and keys that match no branch are ignored.
     */
    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            "pharmacies_details_fragment_result" -> {
                val result = PharmacyDetailsBottomDialogScreen.getResultFromBundle(bundle)
                val isSelected = result.isDismissed
                val pharmacy = result.pharmacyVO
                val favorite = result.isFavoriteChanged
                val selectBtnVisible = result.isPharmacySelected
                // Nothing below runs unless the dialog reported it was dismissed.
                if (isSelected) {
                    launch {
                        sendEvent(PharmaciesSelectableMapEvent.HidePharmacyHint)
                        if (favorite) {
                            // The changed favourite flag is pushed to the shared bus as a pair of
                            // pharmacy id and flag.
                            bus.emitPair(
                                pharmacy.pharmacyId to pharmacy.isFavorite
                            )
                        }
                        // Selection happens only when the dialog was closed by its select button.
                        if (selectBtnVisible) {
                            // selectPharmacy launches its own coroutine, so the lookup runs on its
                            // own after the hide event has been sent.
                            selectPharmacy(pharmacy.pharmacyId)
                        }
                    }
                }
            }
            "auth_require_fragment_result" -> {
                // Any result that is not an auth action is ignored.
                if (AuthRequireScreen.resultFromBundle(bundle).isAuthAction)
                    navigateToAuth()
            }
            "pharmacies_selectable_permission_explanation_result" -> {
                val result = CommonDialogScreen.fromBundle(bundle)
                // Any result other than ResultOk leaves the permission flow where it is.
                if (result is CommonDialogScreen.Result.ResultOk)
                    launch {
                        sendEvent(PharmaciesSelectableMapEvent.RequestPermissionAfterExplanation)
                    }
            }
            "pharmacies_selectable_setting_navigation_result" -> {
                val result = CommonDialogScreen.fromBundle(bundle)
                if (result is CommonDialogScreen.Result.ResultOk)
                    launch {
                        sendEvent(PharmaciesSelectableMapEvent.NavigateToSettings)
                    }
            }
        }
    }

    override fun onCleared() {
        // The bus replay caches are reset when the view model is cleared.
        launch {
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

}
