/*
 * Backs a dialog that offers a pharmacy for the cart. It loads the pharmacy of the first returned
 * order and the favorite pharmacies in parallel, builds a titled list into state.items, and then
 * fills in each listed pharmacy's availability in a second job. User actions go through onAction
 * into actionFlow. The collector started in init turns them into NavigationResult events on
 * eventChannel, each with a result bundle and the requestKey from params. selectFavorite toggles a
 * pharmacy's favorite flag on the server and rewrites the list on success.
 */
package ru.jalsania.stolichki.ui.cart.modal

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData

/**
 * Built through Factory with the dialog's argument bundle, starting from an empty
 * PharmaciesCartRecentState.
 */
@StabilityInferred(parameters = 0)
class PharmacyCartRecentDialogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    dispatchers: DispatchersProvider,
    private val pharmacyInteractor: PharmacyInteractor,
    private val messageController: MessageController,
    private val cartInteractor: CartInteractor,
    private val orderInteractor: OrderInteractor,
    private val resourcesManager: ResourcesManager
) : BaseFlowViewModel<PharmaciesCartRecentState>(PharmaciesCartRecentState(), dispatchers) {

    private var syncJob: Job? = null
    /**
     * Cancelled and replaced for each new list, so availability for an older list is not still
     * loading.
     */
    private var availabilityJob: Job? = null

    /**
     * Carries actions from onAction to the collector in init; it has no replay, so an action is
     * handled only by a collector that is already active.
     */
    private val actionFlow = MutableSharedFlow<PharmacyCartRecentAction>()

    private val eventChannel = createChannel<PharmacyCartRecentDialogEvent>()

    /**
     * Read by the screen for one-shot navigation results; a channel's receiveAsFlow gives each
     * event to one collector only.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * When the bundle lacks the params, an empty requestKey is used, and it then goes into every
     * NavigationResult.
     */
    private val params = bundle.getParcelable<PharmacyCartRecentDialogScreen.Params>("pharmacy_cart_recent_dialog_arg_params")
        ?: PharmacyCartRecentDialogScreen.Params("")

    init {
        launch(block = {
            actionFlow.collect {
                when (it) {
                    // Asks the caller to offer another pharmacy, so no list data is needed.
                    PharmacyCartRecentAction.OpenPharmacyScreen -> {
                        val event = PharmacyCartRecentDialogEvent.NavigationResult(
                            bundle = Bundle().apply {
                                putParcelable(
                                    "pharmacy_cart_recent_dialog_arg_result",
                                    PharmacyCartRecentDialogScreen.Result.ChooseAnotherPharmacy
                                )
                            },
                            requestKey = params.requestKey
                        )
                        // Sent from its own coroutine, so the collector goes on to the next action
                        // without waiting for the send.
                        this@PharmacyCartRecentDialogViewModel.launch { eventChannel.send(event) }
                    }

                    PharmacyCartRecentAction.ConfirmSelection -> {
                        // The action is ignored while the list has not loaded yet.
                        val items = state.items.getValue() ?: return@collect
                        // Takes the first selected item. For example, with a title, an unselected
                        // item and a selected one, the third entry is sent.
                        val pharmacy = items.filterIsInstance<PharmacyRecentData.PharmacyItem>().firstOrNull {
                            it.isSelected
                        } ?: run {
                            // With nothing selected, a toast is shown on the UI thread and no
                            // result is sent.
                            runOnUi {
                                messageController.showToastRes(R.string.pharmacies_cart_recent_toasts_not_selected)
                            }
                            return@collect
                        }

                        val event = PharmacyCartRecentDialogEvent.NavigationResult(
                            bundle = Bundle().apply {
                                putParcelable(
                                    "pharmacy_cart_recent_dialog_arg_result",
                                    PharmacyCartRecentDialogScreen.Result.SelectedPharmacy(pharmacy.pharmacy)
                                )
                            },
                            requestKey = params.requestKey
                        )
                        this@PharmacyCartRecentDialogViewModel.launch { eventChannel.send(event) }
                    }

                    else -> Unit
                }
            }
        })

        syncJob?.cancel()
        availabilityJob?.cancel()
        syncJob = launch { syncPharmacies() }
    }

    fun onAction(action: PharmacyCartRecentAction) {
        launch {
            actionFlow.emit(action)
        }
    }

    fun selectFavorite(item: PharmacyRecentData.PharmacyItem, pharmacies: List<PharmacyRecentData>) =
        launch {
            // The call is chosen by the current flag: an item with isFavorite false is added, and
            // one with true is deleted.
            val result = (if (!item.pharmacy.isFavorite) {
                pharmacyInteractor.addFavoritePharmacySuspend(item.pharmacy.pharmacyId)
            } else {
                pharmacyInteractor.deleteFavoritePharmacySuspend(item.pharmacy.pharmacyId)
            }).map {
                // On success, flips the flag on items with the same pharmacyId in the passed list,
                // not in state.items. For example, pharmacyId 7 with isFavorite false becomes
                // true, while titles and other items stay as they are.
                pharmacies.map {
                    if (it is PharmacyRecentData.PharmacyItem && it.pharmacy.pharmacyId == item.pharmacy.pharmacyId) {
                        it.copy(pharmacy = it.pharmacy.copy(isFavorite = !it.pharmacy.isFavorite))
                    } else {
                        it
                    }
                }
            }

            result.handleResultWithError(
                onSuccess = { state.items.setValue(it) },
                onError = {
                    if (it is UserNotAuthorizedException) {
                        messageController.showToastRes(R.string.default_not_authorized_error)
                    } else {
                        messageController.showToastRes(R.string.default_error)
                    }
                }
            )
        }

    private suspend fun CoroutineScope.syncPharmacies() {
        state.loadingState.setValue(LoadingState.Transparent)
        // Both requests run at once. The orders call asks for page 1 of size 1, so only the first
        // order can be used.
        val orderDeferred = async { orderInteractor.getOrdersSuspend(isActive = false, page = 1, pageSize = 1, pharmacyId = null, statusId = null, dateFrom = null, dateTo = null) }
        val favoritesDeferred = async { cartInteractor.getFavoritePharmaciesSuspend() }

        // A failed request falls back to an empty list, so the dialog still builds from whatever
        // succeeded.
        val orders = orderDeferred.await().getOrDefault(listOf())
        val favorites = favoritesDeferred.await().getOrDefault(listOf())
        val pharmacies = mutableListOf<PharmacyRecentData>()

        val lastOrderPharmacyId = orders.firstOrNull()?.pharmacyId

        if (orders.isNotEmpty()) {
            pharmacies += PharmacyRecentData.PharmacyTitle(resourcesManager.getString(R.string.pharmacies_cart_recent_pharmacy_title))
            // When that order has no pharmacyId, an empty id list is passed.
            val lastPharmacyId = lastOrderPharmacyId?.let { listOf(lastOrderPharmacyId) }.orEmpty()
            // Only the first cached pharmacy is added, marked favorite when its id is among the
            // favorites. If the lookup returns nothing, the title stays without an item.
            cartInteractor.getCachedPharmaciesByIdsSuspend(lastPharmacyId, onMapCity = 1).getOrDefault(listOf())
                .map { pharmacy ->
                    pharmacy.copy(isFavorite = favorites.any { it.pharmacyId == pharmacy.pharmacyId })
                }
                .takeIf { it.isNotEmpty() }
                ?.first()
                ?.also { pharmacies += PharmacyRecentData.PharmacyItem(it, true) }
        }

        if (favorites.isNotEmpty()) {
            pharmacies += PharmacyRecentData.PharmacyTitle(resourcesManager.getString(R.string.pharmacies_cart_recent_favorite_title))
            // take(10) runs before the filter, so the last-order pharmacy drops out of the first
            // ten favorites. For example, 12 favorites with that pharmacy third give nine items.
            // The title is added even when the filter leaves none.
            pharmacies += favorites.take(10)
                .filter {
                    lastOrderPharmacyId == null || it.pharmacyId != lastOrderPharmacyId
                }
                .map {
                    PharmacyRecentData.PharmacyItem(it, false)
                }
        }
        // The list is shown before availability is known; getPharmaciesWithAvail later replaces
        // it.
        state.items.setValue(pharmacies)

        availabilityJob?.cancel()
        // Launched on the ViewModel and kept in availabilityJob, so it can be cancelled on its
        // own.
        availabilityJob = this@PharmacyCartRecentDialogViewModel.launch { getPharmaciesWithAvail(pharmacies) }
    }

    private suspend fun getPharmaciesWithAvail(pharmacies: List<PharmacyRecentData>) {
        // Loading ends at once when there is nothing to check: an empty list, or one with titles
        // only.
        if (pharmacies.isEmpty()) {
            state.loadingState.setValue(LoadingState.None)
            return
        }
        state.loadingState.setValue(LoadingState.Transparent)
        val pharmaciesData = pharmacies.filterIsInstance<PharmacyRecentData.PharmacyItem>()
        if (pharmaciesData.isEmpty()) {
            state.loadingState.setValue(LoadingState.None)
            return
        }

        val pharmaciesIds = pharmaciesData.map { it.pharmacy.pharmacyId }
        // Asks for page 1 with a page size equal to the id count, so one page can cover every
        // listed pharmacy.
        cartInteractor.getCartPharmaciesWithoutPricesWithoutCity(
            ArrayList(pharmaciesIds),
            1,
            pharmaciesIds.size
        ).getOrDefault(listOf()).associateBy { it.pharmacyId }.let { pharmaciesWithAvail ->
            pharmacies.map { pharmacyData ->
                when (pharmacyData) {
                    is PharmacyRecentData.PharmacyItem -> pharmaciesWithAvail[pharmacyData.pharmacy.pharmacyId]?.let {
                        // A pharmacy found in the answer is replaced by the returned object. One
                        // that is missing gets availStore NONE, and so does every one if the
                        // request fails.
                        pharmacyData.copy(pharmacy = it)
                    } ?: pharmacyData.copy(
                        pharmacy = pharmacyData.pharmacy.copy(availStore = PharmacyCartVO.AvailType.NONE)
                    )
                    else -> pharmacyData
                }
            }
        }.also { withAvail ->
            // Set on the main thread, where a pharmacy is picked: a pick made in the shown list while availability
            // loaded stays picked (the list above was taken before it)
            runOnUi {
                val picked = state.items.getValue().orEmpty().filterIsInstance<PharmacyRecentData.PharmacyItem>()
                    .filter { it.isSelected }.map { it.pharmacy.pharmacyId }
                state.items.setValue(withAvail.map {
                    if (it is PharmacyRecentData.PharmacyItem) it.copy(isSelected = it.pharmacy.pharmacyId in picked) else it
                })
                // Loading ends only after the merged list is set.
                state.loadingState.setValue(LoadingState.None)
            }
        }
    }

    /**
     * Assisted factory: the caller passes the bundle, and injection supplies the other
     * dependencies.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): PharmacyCartRecentDialogViewModel
    }
}
