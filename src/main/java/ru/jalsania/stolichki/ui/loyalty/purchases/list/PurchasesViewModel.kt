/*
 * Exposes a paged list of loyalty purchases as UI state. A trigger flow with a replay slot of one
 * starts the pipeline. Each emission marks the state as loading, builds a fresh Pager whose pages
 * come from PurchaseDataSource, maps each purchase to PurchaseData and publishes the cached
 * PagingData. Each data source also gets its own collector job, which copies its card number into
 * searchQuery and its endReachedFlow values into the isLoading flag and the title. The init block
 * launches the collector before it emits the first trigger.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.loyalty.datasourse.PurchaseDataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.data.PurchaseData

class PurchasesViewModel @AssistedInject constructor(
    bundle: Bundle,
    private val loyaltyPurchasesInteractor: LoyaltyPurchasesInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PurchasesState>(
    PurchasesState(), dispatchersProvider
), RouterProvider {

    @AssistedInject.Factory
    interface Factory

    // Each emission restarts loading of the purchases list
    private val refreshTrigger = MutableSharedFlow<Unit>(1)

    /**
     * Set from the current data source's cardNumberFlow. It stays empty until that flow emits, and
     * it is the value later written to the title.
     */
    var searchQuery = ""
        private set

    /**
     * Holds the collector of the newest data source. It is cancelled and replaced each time the
     * Pager creates a source, so only one runs at a time.
     */
    private var sourceJob: Job? = null

    init {
        launch {
            // With a single flow, combine just forwards each trigger, and its transform flags the
            // state as loading first.
            combine(refreshTrigger) {
                state.loadingState.value = LoadingState.Loading
                it
            }
                .flatMapLatest {
                    // With pageSize 20 and maxSize 100, at most 100 items (five pages) stay in
                    // memory. Without placeholders, unloaded items are not counted.
                    Pager(
                        PagingConfig(
                            pageSize = 20, enablePlaceholders = false, maxSize = 100
                        )
                    ) {
                        // The factory runs again on every invalidation, so each new data source
                        // starts its own collector below and the previous one is cancelled.
                        PurchaseDataSource(
                            loyaltyPurchasesInteractor
                        ).also { dataSource ->
                            sourceJob?.cancel()
                            sourceJob = launch {
                                dataSource.cardNumberFlow
                                    .flatMapLatest {
                                        // Records the card number before switching to this
                                        // source's endReachedFlow. A new card number drops the
                                        // previous inner collection.
                                        searchQuery = it
                                        dataSource.endReachedFlow
                                    }
                                    .collectLatest {
                                        state.isLoading.value = it
                                        // The title is written only when the value is false, and
                                        // it uses the latest searchQuery.
                                        if (!it) {
                                            state.title.value = searchQuery
                                        }
                                    }
                            }
                        }
                    }.flow
                        .map {
                            it.map { purchase ->
                                PurchaseData(
                                    id = purchase.id,
                                    operation = purchase.operation,
                                    date = purchase.date,
                                    pharmacyId = purchase.pharmacyId,
                                    pharmacyAddress = purchase.pharmacyAddress,
                                    sum = purchase.sum,
                                    debit = purchase.debit,
                                    credit = purchase.credit,
                                    itemCount = purchase.itemCount
                                )
                            }
                        }
                        .catch { it.printStackTrace() }
                        .cachedIn(viewModelScope)
                }
                .collectLatest {
                    // Each PagingData emission replaces the list and clears the loading state that
                    // the trigger set.
                    state.pagingData.value = it
                    state.loadingState.value = LoadingState.None
                }
        }
        // The replay slot keeps this value, so the first load starts even if the collector
        // subscribes later.
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Looks up the Cicerone registered under this key on every call and returns its router.
     */
    fun getRouter() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    companion object
}
