/*
 * Drives the paged order list. On creation it resets every stored order filter and starts a load,
 * and it reloads again when the details or filter screen reports back. Each load builds a Pager
 * whose source reads the filters from ApplicationPreference, and each emitted PagingData is pushed
 * into OrderState.pagingData. One-shot UI actions, opening the catalog or showing an order's QR
 * code, go out through the events channel for the fragment to consume.
 */
package ru.jalsania.stolichki.ui.order.list

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.data.local.entity.OrderPeriodType
import ru.jalsania.stolichki.data.local.entity.filter.OrderSortType
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class OrderViewModel @AssistedInject constructor(

    private val orderInteractor: OrderInteractor,

    private val mApplicationPreference: ApplicationPreference,

    val mLocalNavigationHolder: LocalNavigationHolder,

    dispatchers: DispatchersProvider

) : BaseFlowViewModel<OrderState>(
    OrderState(),
    dispatchers
), RouterProvider {

    /**
     * True only until the first paging source is built; the source factory passes the current
     * value in and then clears it, so every later source, from a refresh or an invalidation, gets
     * false.
     */
    var firstLoad: Boolean = true

    val events: Channel<OrderEvent> = createChannel<OrderEvent>()

    /**
     * The order matters: the filters are reset before refreshData so that the first source reads
     * the default filter values.
     */
    init {
        resetFilters()

        refreshData()
    }

    /**
     * Stores the "no filter" values: zero for the pharmacy id and flex dates, empty strings for
     * dates and the flex period, and ALL for sort and period; Paging3OrderDataSource sends zero,
     * empty and ALL as null.
     */
    private fun resetFilters() {
        mApplicationPreference.storeOrderPharmacyFilter(0)
        mApplicationPreference.storeOrderSortFilter(OrderSortType.ALL.type)
        mApplicationPreference.storeOrderDateFromFilter("")
        mApplicationPreference.storeOrderDateToFilter("")

        mApplicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.ALL.type)
        mApplicationPreference.storeOrderFlexPeriodFilter("")
        mApplicationPreference.storeOrderFlexDateFromFilter(0)
        mApplicationPreference.storeOrderFlexDateToFilter(0)

        mApplicationPreference.storeOrderFlexDateFromFilter(0)
        mApplicationPreference.storeOrderFlexDateToFilter(0)
    }

    /**
     * Only the details and filter request keys trigger a reload; any other key is ignored, and the
     * bundle is never read.
     */
    fun handleFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "OrderFragmentOrderDetailsRequestKey",
            "OrderFragmentFilterRequestKey" -> {
                refreshData()
            }
        }
    }

    fun refreshData() {
        launch {
            try {
                // Each call builds a new Pager of 20-item pages with at most 100 items kept in
                // memory; cachedIn ties the cached pages to this view model's scope, and
                // collectLatest drops a PagingData as soon as a newer one arrives.
                Pager(
                    PagingConfig(
                        pageSize = 20,
                        enablePlaceholders = false,
                        maxSize = 100
                    ),
                    pagingSourceFactory = {
                        val paging3Source = Paging3OrderDataSource(firstLoad, orderInteractor, mApplicationPreference)
                        firstLoad = false
                        paging3Source
                    }
                ).flow.catch {}
                    .cachedIn(this@OrderViewModel)
                    .collectLatest {
                        state.pagingData.setValue(it)
                    }
            } catch (e: Exception) {
                // Only exceptions that escape the flow land here; they are printed and the list
                // keeps its last PagingData.
                e.printStackTrace()
            }
        }
    }

    fun openCatalog() {
        launch {
            events.send(OrderEvent.OpenCatalogEvent)
        }
    }

    /**
     * Packs the order number and QR code into a bundle and sends it as a ShowQrEvent for the
     * fragment to display.
     */
    fun showQrDialog(order: OrderVO) {
        launch {
            val bundle = Bundle().apply {
                putInt("ExtraData.Order.Number", order.orderNumber)
                putString("ExtraData.Order.QRcode", order.qrCode)
            }
            events.send(OrderEvent.ShowQrEvent(bundle))
        }
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}
