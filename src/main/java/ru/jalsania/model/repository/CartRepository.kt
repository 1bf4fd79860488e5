/*
 * Adapts cart checkout and cart pharmacy lookups to CartRestApi calls. Checkout builds a request
 * body chosen by checkout type, then reshapes the returned orders into CheckoutCartOrderVO values.
 * The other methods forward their arguments and return one list field of each response.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.network.CartRestApi
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CheckoutCartBody
import ru.jalsania.model.data.network.request.cart.CheckoutCartSimpleBody
import ru.jalsania.model.domain.cart.item.CheckoutCartOrderVO
import ru.jalsania.model.domain.cart.item.CheckoutCartVO

@Singleton
class CartRepository(val restApi: CartRestApi) {

    /**
     * The when is used as a value, so it must cover every CartCheckoutType subtype; adding a
     * subtype stops compilation here until it gets a branch.
     */
    suspend fun checkoutCartSuspend(id: Long, type: CartCheckoutType, comment: String?, params: Map<String, String>): CheckoutCartVO {
        // Partial flag in the body: 1 only for a partial on-demand checkout
        val response = when (type) {
            is CartCheckoutType.CartCheckoutTypeSimple -> {
                // Simple checkout sends CheckoutCartSimpleBody, which carries no comment, so any
                // comment passed in is dropped.
                restApi.checkoutCartSuspend(
                    CheckoutCartSimpleBody(id, params)
                )
            }
            is CartCheckoutType.CartCheckoutTypeOnlyOnDemand -> {
                // Only-on-demand and full-on-demand build identical bodies with flag 0, so the
                // body alone does not distinguish them.
                restApi.checkoutCartSuspend(
                    CheckoutCartBody(
                        id, 0, comment, params
                    )
                )
            }
            is CartCheckoutType.CartCheckoutTypeFullOnDemand -> {
                restApi.checkoutCartSuspend(
                    CheckoutCartBody(
                        id, 0, comment, params
                    )
                )
            }
            is CartCheckoutType.CartCheckoutTypePartialOnDemand -> {
                restApi.checkoutCartSuspend(
                    CheckoutCartBody(
                        id, 1, comment, params
                    )
                )
            }
        }

        // Order numbers and ids become strings, and isDelivery becomes true for any positive
        // value, e.g. 1 gives true and 0 gives false.
        return CheckoutCartVO(
            response.orders.map {
                CheckoutCartOrderVO(
                    it.orderNumber.toString(),
                    it.orderId.toString(),
                    it.isDelivery > 0,
                    it.deliveryDate
                )
            },
            response.hours
        )

    }

    suspend fun getCartPharmaciesSuspend(
        params: Map<String, String>,
        id: Long,
        sortType: String,
        filterType: String,
        isAvailable: Boolean,
        productIds: List<Long>,
        page: Int,
        pageSize: Int
    ) =
        restApi.getCartPharmaciesSuspend(
            params,
            id,
            if (isAvailable) 1 else 0,
            sortType, filterType,
            productIds,
            page, pageSize
        ).pharmacies

    suspend fun getCartPharmaciesWithoutAvailSuspend(
        params: Map<String, String>,
        id: Long,
        sortType: String,
        page: Int
    ) = restApi.getCartPharmaciesWithoutAvailSuspend(params, id, sortType, page, 0).pharmacies

    suspend fun getCartPharmaciesWithoutPricesAndCity(
        productIds: List<Long>,
        page: Int,
        pageSize: Int
    ) = restApi.getCartPharmaciesWithoutPricesAndCity(0, productIds, page, pageSize).pharmacies

    // The first two API parameters keep their default values
    suspend fun recommendDrugs(id: Long, productIds: List<Long>, limit: Int) =
        restApi.recommendDrugs(cityId = id, drugIds = productIds, limit = limit).products

}
