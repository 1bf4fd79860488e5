/*
 * Backs a screen listing the pharmacies that take part in a promotion, whose ids come from the
 * screen arguments. Text queries from the shared bus, favorite-change pairs from the bus, and
 * filter-state changes all lead into search. Search cancels the previous job, queries the
 * interactor once per token, removes duplicates, narrows the results with searchByTokens, and
 * writes a sectioned list to state.items. The fields searchQuery, searchJob and pharmacies are
 * shared between search and toggleFavorite. One-shot navigation requests go to the fragment
 * through events, and the fragment reports dialog results back through onFragmentResult.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.debounce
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
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListState
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

internal class PharmaciesPromotionListViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    private val resourcesManager: ResourcesManager,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val bus: SharedPharmaciesBus
) : BaseFlowViewModel<PharmaciesListState>(
    state = PharmaciesListState(),
    dispatchersProvider = dispatchersProvider
),
    RouterProvider {

    /**
     * The !! throws if the bundle lacks these params, so the screen must always be opened with
     * them.
     */
    private val promotionIds =
        bundle.getParcelable<PharmaciesPromotionScreen.Params>("pharmacy_promotion_arg_params")!!.ids

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): PharmaciesPromotionListViewModel
    }

    /**
     * Holds the running search so a newer search can cancel it, which leaves only the latest query
     * able to write state.items.
     */
    private var searchJob: Job? = null

    /**
     * Query of the last search that was started. It starts empty, so a first search with an empty
     * query runs only when one of the flags forces it.
     */
    private var searchQuery = ""

    /**
     * Deduplicated interactor results from the last search, before token filtering; toggleFavorite
     * patches its isFavorite values in place.
     */
    var pharmacies: List<PharmacyVO> = emptyList()

    init {

        // With debounce(500), only a query that stays unchanged for 500 ms reaches search. A query
        // equal to searchQuery is then dropped by the check in search.
        launch {

            bus
                .stringEventsFlow
                .debounce(500)
                .collect { query ->
                    search(query = query)
                }
        }

        launch {

            bus
                .pairEventsFlow
                .collect {
                    // Re-runs the current query; reloadFilters makes search run even though the
                    // query has not changed.
                    search(query = searchQuery, reloadFilters = true)
                }
        }

        // Filters are reset at creation, before the filter-state collection below is started.
        pharmacyFilterInteractor.resetFilters()

        launch {

            pharmacyFilterInteractor
                .observeFilterState()
                .collect {
                    // forceReload re-runs the unchanged query on every emission of the filter
                    // state.
                    search(query = searchQuery, forceReload = true)
                }
        }
    }

    fun onFragmentResult(result: Bundle, key: String) {

        // These keys match the result keys passed to the details dialog in openPharmacyDetails and
        // to the auth screen in toggleFavorite.
        when (key) {
            "auth_require_fragment_result" ->
                if (AuthRequireScreen.resultFromBundle(result).isAuthAction) {

                    // The cast throws ClassCastException if the main-tabs router is not a Router.
                    val authRouter =
                        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

                    authRouter.forward("auth_flow_screen", null)
                }

            "pharmacies_details_fragment_result" ->
                search(query = searchQuery, forceReload = true)
        }
    }

    override fun onCleared() {

        // Clears what the shared bus replays, so a later subscriber does not receive this screen's
        // queries or pairs.
        launch { bus.resetReplayCaches() }

        super.onCleared()
    }

    fun openPharmacyDetails(pharmacy: PharmacyVO) {

        launch {

            // The favorite-selection button is hidden here, and both result keys lead back to
            // onFragmentResult.
            val args = bundleOf(
                "pharmacy_details_arg_params" to PharmacyDetailsBottomDialogScreen.Params(
                    resultKey = "pharmacies_details_fragment_result",
                    resultKeyAuth = "auth_require_fragment_result",
                    pharmacy = pharmacy,
                    isSelectPharmacyBtnVisible = false
                )
            )

            sendEvent(PharmaciesPromotionListEvent.ShowPharmacyDetails(args))
        }
    }

    private fun sendEvent(event: PharmaciesPromotionListEvent) {

        // Sending inside a new coroutine lets non-suspending callers queue an event without
        // waiting on the channel.
        launch { eventChannel.send(event) }
    }

    private fun search(query: String, forceReload: Boolean = false, reloadFilters: Boolean = false) {

        // With searchQuery "abc", a repeated "abc" and no flags does nothing, while "abd" starts a
        // new search.
        if (searchQuery != query || forceReload || reloadFilters) {

            searchJob?.cancel()

            searchQuery = query

            searchJob = launch {

                val result = mutableListOf<PharmacyVO>()

                // Each token gets its own interactor call limited to the promotion ids; a failed
                // call adds nothing because of getOrDefault. For example, "a b" makes two calls.
                for (it in searchQuery.tokenize()) {

                    val filterPharmacy =
                        pharmacyInteractor
                            .searchPharmacies(promotionIds.map { id -> id.toString() }, it)
                            .getOrDefault(emptyList())

                    result.addAll(filterPharmacy)
                }

                // distinctBy keeps the first occurrence, so pharmacy 7 matched by both tokens
                // appears once.
                pharmacies = result.distinctBy { it.pharmacyId }

                val filter = searchQuery.searchByTokens(pharmacies)

                val favorites =
                    filter
                        .filter { it.isFavorite }
                        .map { PharmacyMapper.toPharmacy(it as PharmacyVO) }

                val other = filter.filterNot { it.isFavorite }.map { PharmacyMapper.toPharmacy(it as PharmacyVO) }

                val items = mutableListOf<PharmacyData>()

                // The favorites header is added only when favorites exist, but the "all" header is
                // always added, so items is never empty even when nothing matched.
                if (favorites.isNotEmpty()) {
                    items.add(PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_favorites)))
                    items.addAll(favorites)
                }

                items.add(PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_all)))

                items.addAll(other)

                state.items.setValue(items)

                // An empty result is reported with a toast posted through runOnUi.
                if (filter.isEmpty()) {
                    runOnUi { messageController.showToastRes(R.string.pharmacies_list_message_search_failed) }
                }
            }
        }
    }

    /**
     * favoriteStatus is the current state: false adds the favorite and true removes it. For
     * example, pharmacy 12 with false is added and becomes isFavorite = true in both pharmacies
     * and state.items.
     */
    fun toggleFavorite(pharmacyId: Long, favoriteStatus: Boolean) {

        launch {

            val result =
                if (!favoriteStatus) {
                    pharmacyInteractor.addFavoritePharmacySuspend(pharmacyId)
                } else {
                    pharmacyInteractor.deleteFavoritePharmacySuspend(pharmacyId)
                }

            result.handleResultWithError(
                onSuccess = {

                    bus.emitPair(pharmacyId to !favoriteStatus)

                    pharmacies =
                        pharmacies.map { item ->
                            if (item.pharmacyId == pharmacyId) {
                                item.copy(isFavorite = !favoriteStatus)
                            } else {
                                item
                            }
                        }

                    state
                        .items
                        .setValue(
                            state
                                .items
                                .valueOrDefault(emptyList())
                                .map { item ->
                                    when (item) {
                                        is PharmacyData.Header -> item
                                        is PharmacyData.Pharmacy -> if (item.id == pharmacyId) {
                                            item.copy(isFavorite = favoriteStatus.not())
                                        } else {
                                            item
                                        }
                                    }
                                }
                        )
                },
                onError = {
                    when (it as Exception) {
                        is UserNotAuthorizedException -> {
                            // The request key matches the auth branch of onFragmentResult, so an
                            // auth action chosen there opens the auth flow.
                            launch {

                                val authArgs = bundleOf(
                                    "auth_require_params" to AuthRequireScreen.Params(
                                        requestKey = "auth_require_fragment_result"
                                    )
                                )

                                sendEvent(
                                    PharmaciesPromotionListEvent.UserNotAuthorizedErrorEvent(
                                        bundle = authArgs
                                    )
                                )
                            }
                        }

                        else -> messageController.showToastRes(R.string.all_error)
                    }
                }
            )
        }
    }

    // ----- region API -----------------------------------------------------------------------------------------------

    private val eventChannel = createChannel<PharmaciesPromotionListEvent>()

    val events = eventChannel.receiveAsFlow()

    // ----- endregion ------------------------------------------------------------------------------------------------
}
