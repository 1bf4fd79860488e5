/*
 * Renders ProductListItemView at full width for a ProductData.Product that wraps a ProductVO built
 * from literal values. Every callback is an empty lambda, so add-to-card, full info, favourite and
 * adapter events change nothing. The block captures no outside state, which lets
 * composableLambdaInstance create it once for all compositions.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

object `ComposableSingletons$ProductListItemViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -1664318423,
        tracked = false,
        block = @Composable {
            ProductListItemView(
                modifier = Modifier.fillMaxWidth(),
                product = ProductData.Product(
                    product = ProductVO(
                        id = 1,
                        title = "Product name",
                        titleShowed = false,
                        applicationPrice = 110F,
                        priceRetail = 100F,
                        priceRetailWithoutDiscounts = 0F,
                        priceApplication = 0F,
                        thumbUrl = "https://f.pharmacy.example/s/drugs/small/68/6836.jpg",
                        stockCount = 10,
                        isInFavourites = false,
                        isExpired = true,
                        discounts = listOf(
                            DiscountVO(
                                title = "Discount1",
                                type = DiscountVO.SaleType.SIMPLE,
                                isOld = false
                            ),
                            DiscountVO(
                                title = "5% Discount",
                                type = DiscountVO.SaleType.COMPLEX,
                                isOld = true
                            )
                        ),
                        hasRecipeDrug = true,
                        pkuHealthConsumerProduct = false,
                        pkuProductGroupId = true,
                        pkuProteinG100 = 124F,
                        pkuCacheProduct = false,
                        pkuSplatProduct = false,
                        pkuGroupAdapted = false,
                        labels = null,
                        codeLine = 0,
                        requiresAttentionFlag = false,
                        manufacturerId = 0,
                        externalInfoUrl = null,
                        showCreationDate = false
                    ),
                    isLast = true
                ),
                addProductToCard = { },
                showFullInfo = { },
                clickFavouriteProduct = { },
                productsAdapterCallback = { product, _ -> }
            )
        }
    )
}
