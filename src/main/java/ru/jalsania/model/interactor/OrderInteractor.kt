/*
 * Wraps order repository and API calls in suspend functions that return RequestResult, turning any
 * Throwable into an Error instead of letting it propagate. Active orders also feed the local cache
 * and fall back to it when offline. The other calls map responses through the order mappers or
 * pass API results through unchanged. Some calls first call requireAuthorizedSuspend, and anything
 * it throws becomes an Error. getOrderPharmacies is the only non-suspend method and returns its
 * mapped result without error wrapping.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.recover
import ru.jalsania.model.data.network.request.order.CancelOrderBody
import ru.jalsania.model.data.network.request.order.OrderExpirationBody
import ru.jalsania.model.domain.order.mapper.OrderDetailsCancelReasonMapper
import ru.jalsania.model.domain.order.mapper.OrderDetailsMapperStolichki
import ru.jalsania.model.domain.order.mapper.OrderMapper
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.repository.OrderRepository
import ru.jalsania.model.repository.UserRepository

class OrderInteractor(
    private val mOrderRepository: OrderRepository,
    private val mUserRepository: UserRepository,
    private val connectivityChecker: ConnectivityChecker
) {
    suspend fun getActiveOrders(page: Int): RequestResult<List<OrderVO>> {
        val result = try {
            mUserRepository.requireAuthorizedSuspend()
            mOrderRepository.getOrdersSuspend(true, page, 1, 0L, 0, "", "").apply {
                // The fetched orders go to the cache as entities before mapping, so a later
                // offline fallback can read them.
                mOrderRepository.updateCachedOrders(map { OrderMapper.mapToEntity(it) })
            }.let { orders -> RequestResult.Success(orders.map(OrderMapper::mapOrder)) }
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        // Without a connection the cached active orders are returned instead of the error
        return result.recover { throwable ->
            if (connectivityChecker.isConnected()) {
                // While connected, the original error is kept, so server failures are not hidden
                // behind cached data.
                RequestResult.Error(throwable)
            } else {
                // The fallback reads the active-order DAO through the repository's database and
                // ignores the requested page.
                RequestResult.Success(
                    mOrderRepository.database.getActiveOrderDao().getActiveOrders()
                        .map { OrderMapper.mapOrder(it) }
                )
            }
        }
    }

    suspend fun getOrdersSuspend(
        isActive: Boolean,
        page: Int,
        pageSize: Int,
        pharmacyId: Long?,
        statusId: Int?,
        dateFrom: String?,
        dateTo: String?
    ) = try {
        // Nullable filters are passed on as given; unlike getActiveOrders, this path neither
        // checks authorization nor touches the cache.
        RequestResult.Success(
            mOrderRepository.getOrdersSuspend(isActive, pageSize, page, pharmacyId, statusId, dateFrom, dateTo)
                .map(OrderMapper::mapOrder)
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun getOrderDetails(id: Long) = try {
        RequestResult.Success(
            mOrderRepository.getOrderDetailsSuspend(id).let(OrderDetailsMapperStolichki::toDetailsVO)
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * Failures here are not converted to RequestResult; they reach the caller in whatever form the
     * API call reports them.
     */
    fun getOrderPharmacies() = mOrderRepository.orderApi.getOrderPharmacies()
        .map { OrderMapper.mapPharmacies(it.orderPharmacies) }

    suspend fun getOrderPharmaciesSuspend() = try {
        mUserRepository.requireAuthorizedSuspend()
        RequestResult.Success(mOrderRepository.getOrderPharmaciesSuspend().let(OrderMapper::mapPharmacies))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun getCancelReasons() = try {
        // Calls the API directly rather than a repository wrapper, and maps only the reasons
        // field.
        RequestResult.Success(
            mOrderRepository.orderApi.getOrderCancelReasonsSuspend().reasons
                .let(OrderDetailsCancelReasonMapper::transform)
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun cancelOrder(id: Long, body: CancelOrderBody) = try {
        // The API response is returned unmapped inside Success.
        RequestResult.Success(mOrderRepository.orderApi.cancelOrderSuspend(id, body))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun extendOrderExpiration(id: Long, body: OrderExpirationBody) = try {
        // Goes through the repository rather than the API, unlike cancelOrder and hideOrder.
        RequestResult.Success(mOrderRepository.postOrderExpirationSuspend(id, body))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun hideOrder(id: Long) = try {
        RequestResult.Success(mOrderRepository.orderApi.hideOrderSuspend(id))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
