/*
 * Drives a searchable pharmacy list from which the user picks one pharmacy. Typed queries,
 * favorite changes and filter changes arrive as flows, and all of them go through
 * searchPharmacies, which rebuilds the list items in state. Toggling a favorite calls the
 * interactor, emits on the shared bus and patches the shown rows in place, and an authorization
 * failure becomes a one-shot event. Selecting a pharmacy publishes it to the shared selectable
 * subject and goes back on the main-tabs router.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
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
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListState
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

class PharmaciesSelectableListViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    private val resourcesManager: ResourcesManager,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val pharmacySelectable: PharmacySelectable,
    private val localNavigationHolder: LocalNavigationHolder,
    private val bus: SharedPharmaciesBus
) : BaseFlowViewModel<PharmaciesListState>(
    PharmaciesListState(),
    dispatchersProvider
), RouterProvider {

    /**
     * Holds the running search so that a newer search cancels it, leaving only the latest query to
     * write items to state.
     */
    private var searchJob: Job? = null
    /**
     * Last query searched. Because it starts empty, an empty query from the bus is skipped by the
     * equality check in searchPharmacies unless a reload is forced.
     */
    private var searchQuery: String = ""
    private var pharmacies: List<PharmacyVO> = emptyList()

    private val eventChannel = createChannel<PharmaciesSelectableListEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, once.
     */
    internal val events = eventChannel.receiveAsFlow()

    init {
        launch {
            // A search runs only after the query has stayed unchanged for 500 ms, so fast typing
            // does not start a request per keystroke.
            bus.stringEventsFlow
                .debounce(500)
                .collect { query ->
                    searchPharmacies(query)
                }
        }

        launch {
            bus.pairEventsFlow
                .collect {
                    // The query is unchanged here, so favoritesChanged is needed to get past the
                    // early return and regroup the favorites section.
                    searchPharmacies(searchQuery, favoritesChanged = true)
                }
        }

        // The filter is reset before the collector below subscribes to it.
        pharmacyFilterInteractor.resetFilterState()

        launch {
            pharmacyFilterInteractor.observeFilterState()
                .collect {
                    // Any filter change reloads with the current query.
                    searchPharmacies(searchQuery, forceReload = true)
                }
        }
    }

    fun onFragmentResult(bundle: Bundle, requestKey: String) {
        when (requestKey) {
            "auth_require_fragment_result" -> {
                val result = AuthRequireScreen.resultFromBundle(bundle)
                if (result.isAuthAction) {
                    val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                    router.forward("auth_flow_screen", null)
                }
            }
            "pharmacies_details_fragment_result" -> searchPharmacies(searchQuery, forceReload = true)
        }
    }

    // Skips the search when the query is unchanged, unless a reload is requested
    private fun searchPharmacies(query: String, forceReload: Boolean = false, favoritesChanged: Boolean = false) {
        // For example, if "abc" was last searched, another "abc" returns here, while "abcd" or any
        // forced call proceeds.
        if (searchQuery == query && !forceReload && !favoritesChanged) return

        searchJob?.cancel()
        searchQuery = query
        searchJob = launch {
            // Each token is searched separately, and a failed search counts as empty. distinctBy
            // keeps the first result per pharmacyId, so a pharmacy matching two tokens appears
            // once.
            val found = searchQuery.tokenize()
                .flatMap { pharmacyInteractor.searchPharmacies(it).getOrDefault(emptyList()) }
                .distinctBy { it.pharmacyId }
            val pharmacies = searchQuery.searchByTokens(found)

            val favorites = pharmacies.filter { it.isFavorite }.map { PharmacyMapper.toPharmacy(it as PharmacyVO) }
            val other = pharmacies.filter { !it.isFavorite }.map { PharmacyMapper.toPharmacy(it as PharmacyVO) }

            // The favorites header appears only when there are favorites, but the "all" header is
            // always added. For example, 2 favorites and 3 others give 7 items, and no results
            // give the "all" header alone.
            val list = buildList {
                if (favorites.isNotEmpty()) {
                    add(PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_favorites)))
                    addAll(favorites)
                }

                add(PharmacyData.Header(resourcesManager.getString(R.string.pharmacies_list_title_all)))
                addAll(other)
            }

            state.items.value = list

            // Empty results still replace the list above before the snackbar shows.
            if (pharmacies.isEmpty()) {
                messageController.showSnackbarRes(R.string.pharmacies_list_message_search_failed)
            }
        }
    }

    /**
     * current is the favorite flag before the toggle, so !current is the value being requested.
     */
    fun toggleFavorite(pharmacyId: Long, current: Boolean) {
        launch {
            val result = if (!current) {
                pharmacyInteractor.addFavoritePharmacySuspend(pharmacyId)
            } else {
                pharmacyInteractor.deleteFavoritePharmacySuspend(pharmacyId)
            }

            result.handleResultWithError(
                onSuccess = {
                    bus.emitPair(pharmacyId to !current)

                    pharmacies = pharmacies.map {
                        if (it.pharmacyId == pharmacyId) {
                            PharmacyVO.copyWithFavorite(it, !current)
                        } else {
                            it
                        }
                    }

                    val items = state.items.valueOrDefault(emptyList()).map {
                        if (it is PharmacyData.Pharmacy && it.id == pharmacyId) {
                            it.copy(isFavorite = !current)
                        } else {
                            it
                        }
                    }

                    state.items.value = items
                },
                onError = {
                    if ((it as Exception) is UserNotAuthorizedException) {
                        launch {
                            // The request key matches the branch in onFragmentResult, so the auth
                            // screen's result returns there.
                            val params = AuthRequireScreen.Params(requestKey = "auth_require_fragment_result")
                            val args = bundleOf("auth_require_params" to params)
                            val event = PharmaciesSelectableListEvent.UserNotAuthorizedErrorEvent(args)
                            sendEvent(event)
                        }
                    } else {
                        messageController.showSnackbarRes(R.string.all_error)
                    }
                }
            )
        }
    }

    private fun sendEvent(event: PharmaciesSelectableListEvent) {
        // Sending is launched separately, so the caller does not wait on the channel.
        launch { eventChannel.send(event) }
    }

    fun selectPharmacy(pharmacyId: Long) {
        launch {
            // If the lookup fails or yields null, the coroutine returns before navigating back.
            pharmacyInteractor.getPharmacySelectableSuspend(pharmacyId)
                .getOrDefault(null)
                ?.let {
                    pharmacySelectable.subject.onNext(it)
                } ?: return@launch

            // Navigation back happens only after the selection has been published to the subject.
            val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
            router.back()
        }
    }

    override fun onCleared() {
        // The shared bus replay caches are reset in a launched coroutine when this view model is
        // cleared, before the base cleanup runs.
        launch { bus.resetReplayCaches() }
        super.onCleared()
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}
