/*
 * Presents a flow of cached cart product entities as a flow of cart product value objects.
 */
package ru.jalsania.model.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.domain.cart.vo.CloudCartProductVO

class CartInteractorCachedCartProductsFlow(private val source: Flow<List<CloudCartProductEntity>>) :
    Flow<List<CloudCartProductVO>> {
    override suspend fun collect(collector: FlowCollector<List<CloudCartProductVO>>) {
        // Nothing runs until this flow is collected; then the source is collected through the
        // converting collector.
        source.collect(CartInteractorCachedCartProductsCollector(collector))
    }
}
