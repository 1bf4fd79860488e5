/*
 * An RxJava Action that, when run, either deletes or inserts the favorite-products row for one
 * product id in the repository's database. It then pushes an empty signal through the repository's
 * favorite-products subject so that its observers learn of the change.
 */
package ru.jalsania.model.repository

import io.reactivex.functions.Action

import ru.jalsania.core.utils.RxUtils
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity

internal class FavoriteProductAction(
    private val repository: FavoriteProductsRepository,
    private val productId: Long,
    private val kind: Int
) : Action {

    override fun run() {

        // Kind 0 removes the product from favorites. Every other kind, negatives included, inserts
        // it.
        when (kind) {

            0 -> {

                repository.database.getFavoriteProductsDao().delete(FavoriteProductsEntity(productId))
                repository.favoriteProductsSubject.onNext(RxUtils.Empty.INSTANCE)
            }

            else -> {

                repository.database.getFavoriteProductsDao().insert(FavoriteProductsEntity(productId))
                repository.favoriteProductsSubject.onNext(RxUtils.Empty.INSTANCE)
            }

        }

    }

}
