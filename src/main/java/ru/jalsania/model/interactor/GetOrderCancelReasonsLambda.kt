/*
 * Exposes the cancel-reasons mapping as a function object: it takes a cancel-reasons response,
 * maps only its reasons field, and returns the result typed as Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.network.response.order.OrderCancelReasonsResponse
import ru.jalsania.model.domain.order.mapper.OrderDetailsCancelReasonMapper

/**
 * Same mapping as OrderInteractor.getCancelReasons, applied to the whole response.
 */
private class GetOrderCancelReasonsLambda : (OrderCancelReasonsResponse) -> Any? {
    override fun invoke(response: OrderCancelReasonsResponse): Any? {
        return OrderDetailsCancelReasonMapper.transform(response.reasons)
    }
}
