/*
 * Builds a paged list of loyalty point operations and keeps the screen state in step with it. Each
 * refresh signal sets a loading state and starts a new Pager. The Pager's source factory creates a
 * fresh BonusDataSource and a side job that copies the source's card number and end-reached flags
 * into state. Pages are mapped to PointData with debit and credit adjusted, cached in
 * viewModelScope, and written to state.points.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.loyalty.datasourse.BonusDataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.loyalty.points.list.adapter.data.PointData

class PointsViewModel(
    private val loyaltyPointsInteractor: LoyaltyPointsInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PointsState>(PointsState(), dispatchersProvider), RouterProvider {

    /**
     * The replay buffer lets the tryEmit in init succeed and be delivered even though collection
     * starts asynchronously.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(replay = 6)

    /**
     * Holds the card number last emitted by the current data source. It is written to
     * state.message when the end-reached flag is false.
     */
    private var query = ""

    /**
     * Each time the factory builds a new source, this job is cancelled and replaced, so older
     * sources stop updating state.
     */
    private var sourceJob: Job? = null

    init {
        launch {
            combine(refreshFlow) {
                state.loadingState.value = LoadingState.Loading
                return@combine it
            }.flatMapLatest {
                // Pages hold 20 items with no placeholders. At most 100 items stay loaded, and
                // older pages are dropped past that.
                return@flatMapLatest Pager(
                    PagingConfig(
                        20,
                        enablePlaceholders = false,
                        maxSize = 100
                    ),
                    pagingSourceFactory = {
                        val bonusDataSource = BonusDataSource(loyaltyPointsInteractor)
                        sourceJob?.cancel()
                        sourceJob = launch {
                            bonusDataSource.cardNumberFlow
                                .flatMapLatest { cardNumber ->
                                    query = cardNumber
                                    bonusDataSource.endReachedFlow
                                }
                                .collectLatest {
                                    // The flag's value goes directly into state.loading.
                                    state.loading.value = it
                                    if (!it) {
                                        state.message.value = query
                                    }
                                }
                        }
                        return@Pager bonusDataSource
                    }
                )
                    .flow
                    .map {
                        // Debit is clamped at zero. For example, debit -5 with credit 0 becomes
                        // debit 0 and credit -5, while debit 3 with credit 0 stays 3 and 0.
                        return@map it.map { value ->
                            val debitValue = value.debit.takeIf { !(it < 0f) } ?: 0f
                            // A zero credit with a negative debit falls back to the raw debit
                            val creditValue = value.credit.takeIf { it != 0f || !(value.debit < 0f) } ?: value.debit
                            // The item's hashCode serves as its id, so items with equal values
                            // share an id.
                            return@map (
                                PointData(
                                    value.hashCode(),
                                    value.operation,
                                    value.comment,
                                    value.createDate,
                                    value.startDate,
                                    value.endDate,
                                    debitValue,
                                    creditValue
                                )
                            )
                        }
                    }
                    .catch { it.printStackTrace() }
                    .cachedIn(viewModelScope)
            }.collectLatest {
                // Each new PagingData replaces the previous one and clears the loading state set
                // in combine.
                state.points.value = it
                state.loadingState.value = LoadingState.None
            }
        }
        // Emits the first refresh, which starts the initial load when the view model is created.
        refreshFlow.tryEmit(Unit)
    }

    @AssistedInject.Factory
    interface Factory
}
