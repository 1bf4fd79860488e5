/*
 * Maps a raw list of pharmacies through OrderMapper.mapPharmacies; the class holds no state, so
 * the companion's single instance can be reused.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.order.mapper.OrderMapper

private class GetOrderPharmaciesLambda : (List<*>) -> Any? {
    companion object {
        val instance = GetOrderPharmaciesLambda()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: List<*>): Any? {
        return OrderMapper.mapPharmacies(response as List<Nothing>)
    }
}
