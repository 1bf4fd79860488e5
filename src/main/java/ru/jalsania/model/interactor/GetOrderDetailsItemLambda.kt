package ru.jalsania.model.interactor

import ru.jalsania.model.domain.order.items.details.OrderDetailsItem
import ru.jalsania.model.domain.order.mapper.OrderDetailsMapperStolichki
import ru.jalsania.model.domain.order.vo.OrderDetailsVO

/**
 * Delegates to the mapper used by OrderInteractor.getOrderDetails, so both paths build identical details.
 */
private class GetOrderDetailsItemLambda : (OrderDetailsItem) -> OrderDetailsVO {
    override fun invoke(item: OrderDetailsItem): OrderDetailsVO {
        return OrderDetailsMapperStolichki.toDetailsVO(item)
    }
}
