/*
 * Builds the list-style ProductVO from two sources. toProductVO, also reached through transform,
 * converts a ProductItem. Its discounts go through DiscountMapper, its category is copied into a
 * ProductDetailsCategoryVO, and each Int flag becomes true only when it equals 1.
 * toProductVOFromDetails instead condenses a ProductDetailsVO that is already mapped, reusing its
 * Booleans and discount list as they are.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.items.ProductItem
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.domain.product.vo.ProductVO

object ProductMapper : BaseProductWithUserAuthMapper<ProductVO, ProductItem>() {

    /**
     * A flag such as isSponsor or isOnlyBad set to 2 or -1 gives false, because only the exact
     * value 1 turns a flag on. Prices, storesCount, badPrice and drugReference are copied
     * unchanged.
     */
    fun toProductVO(item: ProductItem): ProductVO {

        val discounts: List<DiscountVO> = DiscountMapper.transform(item.discounts)

        // Only id and name of the product's category are kept.
        val category = ProductDetailsCategoryVO(
            id = item.category.id,
            name = item.category.name
        )

        return ProductVO(
            id = item.id,
            name = item.name,
            isFavorite = item.isFavorite == 1,
            minPrice = item.minPrice,
            priceWithDiscount = item.priceWithDiscount,
            priceWithDiscountPercents = item.priceWithDiscountPercents,
            priceWithDiscountValue = item.priceWithDiscountValue,
            imageUrl = item.imageUrl,
            storesCount = item.storesCount,
            isPrescriptionDrug = item.isPrescriptionDrug == 1,
            isPKU = item.isPKU == 1,
            discounts = discounts,
            isDelivery = item.isDelivery == 1,
            isAvailable = item.isAvailable == 1,
            isAllowUnit = item.isAllowUnit == 1,
            badPrice = item.badPrice,
            isAllowOrder = item.isAllowOrder == 1,
            isSponsor = item.isSponsor == 1,
            category = category,
            isSimilar = item.isSimilar == 1,
            drugReference = item.drugReference,
            isOnlyBad = item.isOnlyBad == 1
        )
    }

    /**
     * Fields missing from ProductDetailsVO are fixed, not carried over. isAvailable, isSponsor,
     * isSimilar and isOnlyBad are false, category is empty, and drugReference is
     * 0. These values never reflect the actual product.
     */
    fun toProductVOFromDetails(item: ProductDetailsVO): ProductVO {

        // The image comes from firstImageUrl on the details VO. Details-only data such as videos,
        // producers, dosage, form, unit prices and cart counts is dropped here.
        return ProductVO(
            id = item.id,
            name = item.name,
            isFavorite = item.isFavorite,
            minPrice = item.minPrice,
            priceWithDiscount = item.priceWithDiscount,
            priceWithDiscountPercents = item.priceWithDiscountPercents,
            priceWithDiscountValue = item.priceWithDiscountValue,
            imageUrl = item.firstImageUrl,
            storesCount = item.storesCount,
            isPrescriptionDrug = item.isPrescriptionDrug,
            isPKU = item.isPKU,
            discounts = item.discounts,
            isDelivery = item.isDelivery,
            isAvailable = false,
            isAllowUnit = item.isAllowUnit,
            badPrice = item.badPrice,
            isAllowOrder = item.isAllowOrder,
            isSponsor = false,
            category = ProductDetailsCategoryVO(),
            isSimilar = false,
            drugReference = 0L,
            isOnlyBad = false
        )
    }

    /**
     * ProductResponseMapper sends its product and analog lists through this transform, so every
     * list item goes through toProductVO.
     */
    override fun transform(item: ProductItem): ProductVO = toProductVO(item)
}
