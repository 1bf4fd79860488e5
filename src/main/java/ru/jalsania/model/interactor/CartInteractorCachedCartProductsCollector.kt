/*
 * Turns each emitted list of cached cart product entities into cart product value objects and
 * passes that list on to the wrapped collector.
 */
package ru.jalsania.model.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.domain.cart.vo.CloudCartProductVO

class CartInteractorCachedCartProductsCollector<T>(
    private val collector: FlowCollector<List<CloudCartProductVO>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only that value is a List; each element is cast when map reads it, and
        // order and empty lists carry through unchanged.
        collector.emit((value as List<CloudCartProductEntity>).map {
            CloudCartProductVO(
                id = it.id,
                countNeed = it.countNeed,
                countUnit = it.countUnit,
                countAvailable = it.countAvailable
            )
        })
    }
}
