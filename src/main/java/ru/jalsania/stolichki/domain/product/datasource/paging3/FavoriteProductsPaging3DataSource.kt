/*
 * Loads one page of the user's favourite products for a Paging 3 source, fills in cart quantities,
 * then trims each product's discount list. On page 1 it also emits on isLoadingFlow whether that
 * first page came back empty. Failed interactor calls fall back to an empty list or no cart
 * instead of throwing.
 */
package ru.jalsania.stolichki.domain.product.datasource.paging3

import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor

class FavoriteProductsPaging3DataSource(
    private val sortType: FavoriteProductSortType,
    private val cartInteractor: CartInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor
) : BasePaging3Source<ListItemModel>(false, 10) {

    override suspend fun getItems(page: Int, pageSize: Int): List<ProductVO> {
        val products = favoriteProductInteractor
            .getFavoriteProductsSuspend(page, pageSize, sortType)
            .getOrDefault(emptyList())
        if (page == 1) isLoadingFlow.emit(products.isEmpty())

        cartInteractor.getFactCartSuspend().getOrDefault(null)?.let { actualCart ->
            val productsMap = actualCart.products.associateBy { it.id }
            products.forEach {
                it.isFavorite = true
                productsMap[it.id]?.let { entity -> it.quantityInCart = entity.countNeed }
            }
        }

        // Оставляем не более 3 простых скидок и не более 3 прочих
        products.forEach {
            // Simple discounts come first and other discounts follow, each group keeping its
            // order. For example, 5 simple and 2 other become 3 simple followed by 2 other.
            it.discounts = it.discounts.filter { discount -> discount.saleType == DiscountVO.SaleType.SIMPLE }.take(3) +
                it.discounts.filter { discount -> discount.saleType != DiscountVO.SaleType.SIMPLE }.take(3)
        }
        return products
    }
}
