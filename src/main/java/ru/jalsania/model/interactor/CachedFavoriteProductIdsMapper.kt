/*
 * Maps cached favourite product rows to their ids as a private function object, keeping list order
 * and duplicates.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity

private class CachedFavoriteProductIdsMapper : (List<FavoriteProductsEntity>) -> List<Long> {

    override fun invoke(list: List<FavoriteProductsEntity>): List<Long> {
        return list.map { it.id }
    }
}
