/*
 * Drives a searchable pharmacy list: query strings arrive from a shared bus and are debounced,
 * while changes to the filter state and favorite changes re-run the current query. Each search
 * runs one interactor call per token, merges the results and drops duplicates by pharmacyId, then
 * narrows them locally by the full query. It publishes the result to state.items as a favorites
 * section followed by an all section. Toggling a favorite updates the interactor, the bus, the
 * cached pharmacies and the shown items. One-off navigation requests go out through eventsFlow,
 * and the screens they open report back through handleFragmentResult.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.pharmacy.PharmacyMapper
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

class PharmaciesListViewModel @AssistedInject constructor(
    @Assisted args: Bundle?,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    private val resourcesManager: ResourcesManager,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val bus: SharedPharmaciesBus,
) : BaseFlowViewModel<PharmaciesListState>(PharmaciesListState(), dispatchersProvider), RouterProvider {

    /**
     * The one search in flight; starting a new search cancels it so only the latest search writes
     * state.items.
     */
    private var searchJob: Job? = null
    /**
     * The last query searched, reused by forced reloads and favorite changes.
     */
    private var query: String = ""
    /**
     * Merged, deduplicated results of the last search before the local token filter;
     * toggleFavorite patches the isFavorite flag here.
     */
    var pharmacies: List<PharmacyVO> = emptyList()

    private val _eventsFlow = createChannel<PharmaciesListEvent>()
    /**
     * receiveAsFlow hands each event to just one collector, so events are not replayed to a second
     * observer.
     */
    val eventsFlow: Flow<PharmaciesListEvent> = _eventsFlow.receiveAsFlow()

    init {
        launch {
            // A string is searched only after the bus stays quiet for 500 ms, so typing "abc"
            // quickly starts one search rather than three.
            bus.stringEventsFlow
                .debounce(500)
                .collect { searchPharmacies(it) }
        }
        launch {
            // Every pair event forces a re-run, including the one this class emits from
            // toggleFavorite, so favorites move between sections.
            bus.pairEventsFlow.collect { (id, isFavorite) ->
                searchPharmacies(query, favoritesChanged = true)
            }
        }
        // The filter is reset before the subscription starts, so the list begins unfiltered.
        pharmacyFilterInteractor.resetFilterState()
        subscribeFilteredPharmacies()
    }

    private fun subscribeFilteredPharmacies() {
        launch {
            pharmacyFilterInteractor.observeFilterState().collect {
                // The query has not changed here, so the reload must be forced or the guard below
                // would drop it.
                searchPharmacies(query, forceReload = true)
            }
        }
    }

    // The same query is searched again only when a reload is forced or favorites have changed
    private fun searchPharmacies(newQuery: String, forceReload: Boolean = false, favoritesChanged: Boolean = false) {
        if (query == newQuery && !forceReload && !favoritesChanged) return

        searchJob?.cancel()
        query = newQuery
        searchJob = launch {
            val localSearchResult = mutableListOf<PharmacyVO>()
            // Tokens are searched one after another, and a failed call adds an empty list; "a b"
            // makes two calls, and a pharmacy found by both appears twice until distinctBy removes
            // it.
            query.tokenize().forEach { token ->
                val searchResult = pharmacyInteractor.searchPharmacies(token)
                localSearchResult.addAll(searchResult.getOrDefault(emptyList()))
            }
            val distinctPharmacies = localSearchResult.distinctBy { it.pharmacyId }

            pharmacies = distinctPharmacies
            // Server hits per token are broader than the whole query, so the merged set is
            // filtered again against every token.
            val searchResult = query.searchByTokens(distinctPharmacies)
            val favoriteItems =  searchResult.filter { it.isFavorite }.map { PharmacyMapper.toPharmacy(it as PharmacyVO) }
            val otherItems =  searchResult.filterNot { it.isFavorite }.map { PharmacyMapper.toPharmacy(it as PharmacyVO) }

            val allItems = mutableListOf<PharmacyData>()
            // The favorites header appears only when there are favorites, but the all header is
            // always added; 2 favorites and 3 others give 7 rows: header, 2, header, 3.
            if (favoriteItems.isNotEmpty()) {
                allItems += PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_favorites))
                allItems += favoriteItems
            }
            allItems += PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_all))
            allItems += otherItems

            // The interactor turns a cancellation into an empty result, so a search cancelled by a
            // newer one stops here instead of emptying the newer one's list
            ensureActive()
            state.items.value = allItems

            // An empty match still leaves the all header in the list, and a snackbar reports it.
            if (searchResult.isEmpty()) {
                messageController.showSnackbarRes(R.string.pharmacies_list_message_search_failed)
            }
        }
    }

    fun handleFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            // Sent back by the auth-required screen, which is opened either directly here or from
            // the details dialog.
            AUTH_REQUIRE_FRAGMENT_RESULT -> {
                val result = AuthRequireScreen.resultFromBundle(bundle)
                if (result.isAuthAction) {
                    (localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router)
                        .forward("auth_flow_screen", null)
                }
            }

            PHARMACY_DETAILS_FRAGMENT_RESULT -> {
                // The details dialog may have changed this pharmacy, so the current query is
                // reloaded.
                searchPharmacies(query, forceReload = true)
            }
        }
    }

    /**
     * isFavorite is the current state, and the call sets the opposite one: false adds a favorite
     * and true removes it.
     */
    fun toggleFavorite(id: Long, isFavorite: Boolean) {
        launch {
            val result =
                if (!isFavorite) {
                    pharmacyInteractor.addFavoritePharmacySuspend(id)
                } else {
                    pharmacyInteractor.deleteFavoritePharmacySuspend(id)
                }

            result.handleResultWithError(
                onSuccess = {
                    bus.emitPair(id to !isFavorite)

                    pharmacies = pharmacies.map {
                        if (it.pharmacyId == id) PharmacyVO.copyWithFavorite(it, !isFavorite) else it
                    }

                    val itemsProperty = state.items
                    val items = itemsProperty.valueOrDefault(emptyList())
                    itemsProperty.value = items.map {
                        if (it is PharmacyData.Pharmacy && it.id == id) {
                            it.copy(isFavorite = !isFavorite)
                        } else it
                    }
                },
                onError = { error ->
                    errorHandler(error as Exception)
                },
            )
        }
    }

    private fun errorHandler(error: Exception) {
        when (error) {
            is UserNotAuthorizedException -> {
                launch {
                    val params = AuthRequireScreen.Params(
                        requestKey = AUTH_REQUIRE_FRAGMENT_RESULT,
                    )
                    val bundle = bundleOf(AUTH_REQUIRE_ARG_PARAMS to params)
                    sendEvent(PharmaciesListEvent.UserNotAuthorizedErrorEvent(bundle))
                }
            }

            else -> {
                messageController.showSnackbarRes(R.string.all_error)
            }
        }
    }

    fun openPharmacyDetails(vo: PharmacyVO) {
        launch {
            val params = PharmacyDetailsBottomDialogScreen.Params(
                resultKey = PHARMACY_DETAILS_FRAGMENT_RESULT,
                resultKeyAuth = AUTH_REQUIRE_FRAGMENT_RESULT,
                pharmacy = vo,
                isSelectPharmacyBtnVisible = false,
            )
            val bundle = bundleOf(PHARMACY_DETAILS_ARG_PARAMS to params)
            val event = PharmaciesListEvent.ShowPharmacyDetails(bundle)
            sendEvent(event)
        }
    }

    private fun sendEvent(event: PharmaciesListEvent) {
        // send may suspend, so it runs in its own coroutine and the caller does not wait.
        launch { _eventsFlow.send(event) }
    }

    override fun onCleared() {
        launch {
            // Replayed bus values are dropped when this view model is cleared.
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Request keys tie fragment results to the branches of handleFragmentResult; the argument
         * keys name the bundled screen params.
         */
        private const val AUTH_REQUIRE_FRAGMENT_RESULT = "auth_require_fragment_result"
        private const val PHARMACY_DETAILS_FRAGMENT_RESULT = "pharmacy_details_fragment_result"
        private const val AUTH_REQUIRE_ARG_PARAMS = "auth_require_params"
        private const val PHARMACY_DETAILS_ARG_PARAMS = "pharmacy_details_arg_params"
    }

    @AssistedInject.Factory
    interface Factory
}
