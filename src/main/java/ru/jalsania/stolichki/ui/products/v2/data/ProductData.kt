/*
 * Models the rows of a product list: plain products, products tagged with a compilation type, and
 * placeholder rows shown while loading. Each row type also implements ListItemModel and supplies
 * two comparison functions for a diffing list. Identity decides whether two rows are the same
 * item, and content decides whether that item must be redrawn. Every function casts both arguments
 * to its own class, so it may only be given two rows of that same class.
 */
package ru.jalsania.stolichki.ui.products.v2.data

import com.google.common.base.Objects
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType

sealed interface ProductData {

    data class Product(
        val product: ProductVO,
        val isAnimated: Boolean
    ) : ListItemModel, ProductData {

        /**
         * Checks name (null-safe through Objects.equal), minPrice, isFavorite, quantityInCart and
         * the animation flag, so a change in any other ProductVO field does not redraw the row.
         * For example, the same product with quantityInCart going from 1 to 2 compares unequal and
         * the row is rebound.
         */
        override val contentEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { item1, item2 ->
                (item1 as Product).product.run {
                    Objects.equal(
                        name,
                        (item2 as Product).product.name
                    )
                            && minPrice == item2.product.minPrice
                            && isFavorite == item2.product.isFavorite
                            && item1.isAnimated == item2.isAnimated
                            && quantityInCart == item2.product.quantityInCart
                }
            }

        /**
         * Rows match by product id alone, so a product whose price changes keeps its row position
         * and only its content is refreshed.
         */
        override val identityEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { item1, item2 ->
                (item1 as Product).product.id == (item2 as Product).product.id
            }
    }

    /**
     * Uses the same comparisons as Product, and compilationType is in neither of them, so a change
     * of only the compilation type is not treated as a change.
     */
    data class ProductWithCompilationType(
        val product: ProductVO,
        val compilationType: CompilationType,
        val isAnimated: Boolean
    ) : ListItemModel, ProductData {

        override val contentEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { item1, item2 ->
                (item1 as ProductWithCompilationType).product.run {
                    Objects.equal(
                        name,
                        (item2 as ProductWithCompilationType).product.name
                    )
                            && minPrice == item2.product.minPrice
                            && isFavorite == item2.product.isFavorite
                            && item1.isAnimated == item2.isAnimated
                            && quantityInCart == item2.product.quantityInCart
                }
            }

        override val identityEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { item1, item2 ->
                (item1 as ProductWithCompilationType).product.id ==
                        (item2 as ProductWithCompilationType).product.id
            }
    }

    data class LoadingProduct(val fakeId: Int) : ProductData, ListItemModel {

        /**
         * Placeholders always compare as equal in content, so once matched by fakeId they are
         * never redrawn.
         */
        override val contentEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { _, _ -> true }

        override val identityEquality: EqualityFunction<ListItemModel>
            get() = EqualityFunction { item1, item2 ->
                (item1 as LoadingProduct).fakeId == (item2 as LoadingProduct).fakeId
            }
    }
}
