/*
 * Loads pages of orders for the paging library by calling OrderInteractor with isActive false. The
 * base source passes in offset and limit, and each call reads the current filters from
 * ApplicationPreference again. A result with no value comes back as an empty list.
 */
package ru.jalsania.stolichki.ui.order.list

import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.stolichki.data.local.entity.filter.OrderSortType

class Paging3OrderDataSource(
    firstLoad: Boolean,
    private val mOrderInteractor: OrderInteractor,
    private val mApplicationPreference: ApplicationPreference
) : BasePaging3Source<OrderVO>(
    firstLoad,
    pageSize = 20
) {

    private suspend fun getOrders(
        offset: Int,
        limit: Int
    ): List<OrderVO> {
        // Zero and empty stored values mean "no filter" and are sent as null
        val pharmacyId = mApplicationPreference.orderPharmacyFilter.takeIf { it != 0L }
        // Only BOUGHT and NOT_BOUGHT are sent as the status id; ALL or any other stored value
        // means no status filter.
        val sort = mApplicationPreference.orderSortFilter.takeIf { it == OrderSortType.BOUGHT.type || it == OrderSortType.NOT_BOUGHT.type }
        val dateFrom = mApplicationPreference.orderDateFromFilter.takeIf { it != "" }
        val dateTo = mApplicationPreference.orderDateToFilter.takeIf { it != "" }
        return mOrderInteractor
            .getOrdersSuspend(
                isActive = false,
                page = offset,
                pageSize = limit,
                pharmacyId = pharmacyId,
                statusId = sort,
                dateFrom = dateFrom,
                dateTo = dateTo
            )
            .getOrDefault(emptyList())
    }

    /**
     * The base source calls this for each page; because the filters are read on every call, a
     * reload after a filter change picks up the new values.
     */
    override suspend fun getItems(offset: Int, limit: Int): List<OrderVO> {
        return getOrders(offset, limit)
    }
}
