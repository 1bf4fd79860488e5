/*
 * Builds the list of pharmacies that stock one product. Pharmacy lists and search text arrive from
 * the shared bus and are filtered by search tokens. The results are turned into rows, with a
 * header row first, and published to state. The two bus collectors share `products`, `searchQuery`
 * and `filterJob`, and each emission cancels the previous filtering run before starting a new one.
 * The loading flag mirrors whether any filters exist and is checked again on every filter-state
 * emission. Clicks become one-off events sent through a channel that the screen reads via
 * `eventsFlow`.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData
import ru.jalsania.stolichki.utils.searchByTokens

class PharmaciesProductListViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    @Assisted bundle: Bundle,
    @Assisted localNavigationHolder: LocalNavigationHolder,
    private val filterInteractor: PharmacyFilterInteractor,
    private val bus: SharedPharmaciesBus,
    private val messageController: MessageController,
) : BaseFlowViewModel<PharmaciesProductListState>(PharmaciesProductListState(), dispatchersProvider),
    RouterProvider {

    @AssistedInject.Factory
    interface Factory

    private val products = mutableListOf<PharmacyProductVO>()
    private val events: Channel<PharmaciesProductListEvent> = createChannel()
    val eventsFlow = events.receiveAsFlow()
    private val productDetails =
        bundle.getParcelable<PharmaciesProductScreen.Params>("pharmacy_product_arg_params")!!.productDetailsVO

    private var filterJob: Job? = null
    /**
     * Starts empty and is replaced by each search-text emission; it is read by the next filtering
     * run.
     */
    private var searchQuery: String = ""

    init {
        launch {
            bus.unitEventsFlow.collectLatest { pharmacyProductVOList ->
                products.clear()
                products.addAll(pharmacyProductVOList)
                // Cancelling the previous job first leaves only the latest run to publish rows.
                filterJob?.cancel()
                filterJob = filterAndSortPharmacies()
            }
        }
        launch {
            bus.stringEventsFlow.collectLatest {
                searchQuery = it
                filterJob?.cancel()
                filterJob = filterAndSortPharmacies()
            }
        }
        with(state) {
            // The loading flag is set once here from the current filters and then kept up to date
            // by `subscribeFilteredPharmacies`.
            loading.value = filterInteractor.filterRepository.getAllFilters().isNotEmpty()
        }
        subscribeFilteredPharmacies()
    }

    override fun onCleared() {
        launch {
            // The bus caches are reset in a coroutine launched before `super.onCleared()` runs.
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    private fun filterAndSortPharmacies() = launch {
        val result = mutableListOf<PharmacyProductData>()
        result += PharmacyProductData.Header()
        // Booleans sort false before true, so non-favourites come first. `sortedBy` is stable, so
        // search order holds within each group: [A fav, B, C fav] becomes [B, A, C fav].
        result += searchQuery.searchByTokens(products)
            .sortedBy { it.isFavorite }
            .map { pharmacy ->
                val product = pharmacy as PharmacyProductVO
                PharmacyProductData.Pharmacy(
                    id = pharmacy.pharmacyId,
                    name = pharmacy.pharmacyName,
                    address = pharmacy.address,
                    phone = pharmacy.phoneNumber,
                    metroTitle = pharmacy.metroName,
                    metroColor = pharmacy.metroColor,
                    isFavorite = pharmacy.isFavorite,
                    onlinePriceFormatted = product.formattedOnlinePrice,
                    itHasBad = product.badPart.partId != 0L,
                    badPriceFormatted = if (product.badPart.partId != 0L) product.formattedStorePrice else "",
                    isDelivery = product.pharmacyDelivery.isDelivery,
                    deliveryDate = if (product.pharmacyDelivery.isDelivery) product.pharmacyDelivery.dateDelivery else "",
                )
            }
        runOnUi {
            with(state) {
                products.value = result
                // The header row is always present, so emptiness is judged by `Pharmacy` rows
                // alone. A query matching nothing leaves only the header and shows the no-products
                // toast.
                if (result.none { it is PharmacyProductData.Pharmacy }) {
                    runOnUi {
                        messageController.showToastRes(R.string.message_no_products)
                    }
                }
            }
        }
    }

    private fun subscribeFilteredPharmacies() = launch {
        filterInteractor.observeFilterState().collectLatest {
            state.loading.value = filterInteractor.filterRepository.getAllFilters().isNotEmpty()
        }
    }

    fun addToCartButtonClicked(id: Long) {
        launch {
            // `first` throws if no pharmacy in the current list has this id, so the id must come
            // from the displayed rows.
            val product = products.first { it.pharmacyId == id }
            events.send(
                PharmaciesProductListEvent.PharmacyHintEvent(
                    pharmacy = product,
                    product = productDetails,
                )
            )
        }
    }

    fun badIconClicked() {
        launch {
            events.send(PharmaciesProductListEvent.BadDescriptionEvent)
        }
    }
}
