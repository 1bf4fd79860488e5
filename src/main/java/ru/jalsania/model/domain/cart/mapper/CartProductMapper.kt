/*
 * Builds the cart view object from a CartItem in two passes. The first pass copies the cart with
 * one entry per product, turning integer flags into booleans and nulls into empty values, and it
 * regroups the discounts by sale type. The second pass splits each product into entries by the
 * state of its parts. It then sorts them so that ordinary entries come first, on-demand ones next
 * and not-available ones last. It returns a new cart that holds the split list with the first
 * pass's totals.
 */
package ru.jalsania.model.domain.cart.mapper

import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.domain.cart.item.CartItem
import ru.jalsania.model.domain.cart.vo.CartCouponVO
import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.model.domain.cart.vo.GiftPointVO
import ru.jalsania.model.domain.cart.vo.HintVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO
import ru.jalsania.model.domain.product.mapper.DiscountMapper
import ru.jalsania.model.domain.product.vo.DiscountVO

object CartProductMapper {
    /**
     * Some fields are renamed on the way: priceWithDiscount becomes deliveryPrice,
     * priceWithDiscountWithoutCard becomes amount and isBuyerCardAvailable becomes isFreeDelivery.
     * takeType is always CartCheckoutTypeSimple.
     */
    fun map(item: CartItem): CartWithProductsVO {
        // Part flags count as true when non-zero, but the coupon is active only when isActive is
        // exactly 1. Each part also gets the cart's isBuyerCardAvailable and keeps valid only when
        // it is bad. Each part gets a HintVO even without a hint, with an empty title and text.
        // Discounts are reordered as SIMPLE, LOYALTY, IMAGE, COMPLEX, and each group keeps its own
        // order; a discount of any other type is left out.
        val cart = CartWithProductsVO(
            price = item.price,
            discount = item.discount,
            deliveryPrice = item.priceWithDiscount,
            amount = item.priceWithDiscountWithoutCard,
            count = item.products.size,
            isFreeDelivery = item.isBuyerCardAvailable,
            pharmacyId = item.storeId,
            bonusPoints = item.bonusLoyalty,
            items = item.giftPoints.map {
                // Makes one GiftPointVO per gift point, in the same order.
                GiftPointVO(
                    it.giftPoints
                )
            },
            delivery = PharmacyDeliveryVO(
                isDelivery = item.pharmacyDelivery.isDelivery != 0,
                dateDelivery = item.pharmacyDelivery.dateDelivery
            ),
            takeType = CartCheckoutType.CartCheckoutTypeSimple,
            products = item.products.toMutableList().map { product ->
                CartProductVO(
                    id = product.id,
                    name = product.name ?: "",
                    imagePath = product.image ?: "",
                    parts = product.parts?.map { part ->
                        CartProductPartVO(
                            id = part.id,
                            price = part.price,
                            priceWithDiscout = part.priceWithDiscount,
                            count = part.count,
                            isBuyerCardAvailable = item.isBuyerCardAvailable,
                            giftSaleId = part.giftSaleId,
                            isOnDemand = part.onDemand != 0,
                            isBad = part.isBad != 0,
                            valid = if (part.isBad != 0) part.valid else "",
                            conversion = part.conversion,
                            isNotAvailable = part.isNotAvailable != 0,
                            hint = HintVO(
                                title = part.hint?.title ?: "",
                                text = part.hint?.text ?: ""
                            )
                        )
                    } ?: emptyList(),
                    timestamp = product.timeAdded,
                    isPrescriptionDrug = product.isPrescriptionDrug,
                    discounts = DiscountMapper.transform(product.discounts).let { discounts ->
                        discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE } +
                            discounts.filter { it.saleType == DiscountVO.SaleType.LOYALTY } +
                            discounts.filter { it.saleType == DiscountVO.SaleType.IMAGE } +
                            discounts.filter { it.saleType == DiscountVO.SaleType.COMPLEX }
                    }
                )
            },
            coupon = CartCouponVO(
                number = item.coupon.number,
                description = item.coupon.description,
                isActive = item.coupon.isActive == 1
            )
        )

        // Each product is split into separate entries by the state of its parts:
        // available, on demand, not available, not converted and one entry per bad part.
        val deliveryDate = cart.delivery!!.dateDelivery
        // The entries of one product keep its id, name, image, timestamp, prescription flag and
        // discounts, and differ only in their parts. The filters below are independent of each
        // other. A part that is both bad and on demand lands in the on-demand entry and also in
        // its own bad entry. A part with conversion 0 and no flags set matches no filter and is
        // left out.
        val splitProducts = cart.products
            .map { product ->
                val available = product.parts.filter {
                    // Available means a conversion of exactly 1 with none of the on-demand,
                    // not-available or bad flags set.
                    !it.isOnDemand && !it.isNotAvailable && it.conversion == 1 && !it.isBad
                }
                val onDemand = product.parts.filter {
                    // On-demand parts are taken whatever their conversion or bad flag, as long as
                    // they are not marked not available.
                    it.isOnDemand && !it.isNotAvailable
                }
                val notAvailable = product.parts.filter {
                    it.isNotAvailable
                }
                val notConverted = product.parts.filter {
                    // Any conversion above 1 counts here, even for parts that are also bad or on
                    // demand.
                    it.conversion > 1
                }
                val bad = product.parts.filter {
                    it.isBad
                }
                val result = mutableListOf<CartProductVO>()

                if (available.isNotEmpty())
                    result.add(
                        CartProductVO(
                            id = product.id,
                            name = product.name,
                            imagePath = product.imagePath,
                            parts = available,
                            timestamp = product.timestamp,
                            isPrescriptionDrug = product.isPrescriptionDrug,
                            discounts = product.discounts
                        )
                    )

                // Only the on-demand entry carries the cart's delivery date; the other entries
                // leave deliveryDate at its default.
                if (onDemand.isNotEmpty())
                    result.add(
                        CartProductVO(
                            id = product.id,
                            name = product.name,
                            imagePath = product.imagePath,
                            parts = onDemand,
                            timestamp = product.timestamp,
                            isPrescriptionDrug = product.isPrescriptionDrug,
                            discounts = product.discounts,
                            deliveryDate = deliveryDate
                        )
                    )

                if (notAvailable.isNotEmpty())
                    result.add(
                        CartProductVO(
                            id = product.id,
                            name = product.name,
                            imagePath = product.imagePath,
                            parts = notAvailable,
                            timestamp = product.timestamp,
                            isPrescriptionDrug = product.isPrescriptionDrug,
                            discounts = product.discounts
                        )
                    )

                // Not-converted parts get an entry only when no part is unavailable. For example,
                // take parts A (not available, conversion 1) and B (conversion 3). The product
                // yields only the entry with A, and B gets no entry unless it is bad or on demand.
                if (notConverted.isNotEmpty() && notAvailable.isEmpty())
                    result.add(
                        CartProductVO(
                            id = product.id,
                            name = product.name,
                            imagePath = product.imagePath,
                            parts = notConverted,
                            timestamp = product.timestamp,
                            isPrescriptionDrug = product.isPrescriptionDrug,
                            discounts = product.discounts
                        )
                    )

                // Each bad part becomes its own single-part entry, so two bad parts give two
                // entries.
                bad.forEach { badPart ->
                    result.add(
                        CartProductVO(
                            id = product.id,
                            name = product.name,
                            imagePath = product.imagePath,
                            parts = listOf(badPart),
                            timestamp = product.timestamp,
                            isPrescriptionDrug = product.isPrescriptionDrug,
                            discounts = product.discounts
                        )
                    )
                }

                result
            }
            .flatten()
            .sortedBy {
                // Ranks each entry by its first part only. A part that is not available and not on
                // demand gives 3, one on demand gives 2, and anything else gives 1. sortedBy is
                // stable, so entries of equal rank keep their product order. A bad entry whose
                // part is not available sorts with the not-available entries.
                if (it.parts.firstOrNull()?.isNotAvailable == true) {
                    if (it.parts.firstOrNull()?.isOnDemand == true)
                        2
                    else
                        3
                } else if (it.parts.firstOrNull()?.isOnDemand == true)
                    2
                else
                    1
            }

        // The totals and count stay those of the unsplit products, so count counts products, not
        // entries.
        return CartWithProductsVO(
            cart.price, cart.discount, cart.deliveryPrice, item.priceWithDiscountWithoutCard, item.products.size,
            cart.isFreeDelivery, cart.pharmacyId, cart.bonusPoints, cart.items, cart.delivery,
            CartCheckoutType.CartCheckoutTypeSimple, splitProducts, cart.coupon
        )
    }
}
