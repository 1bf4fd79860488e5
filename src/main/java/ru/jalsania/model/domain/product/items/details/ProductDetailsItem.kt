/*
 * Describes the read-only data for one product's detail view, which ProductDetailsMapper converts
 * field by field into a ProductDetailsVO. Prices are Float and counts are Int. Nested parts such
 * as dosage, form, substance and brand are non-null items, while media, discounts, producers and
 * categories come as lists. Yes/no facts are Int, and the mapper treats only the exact value 1 as
 * true.
 */
package ru.jalsania.model.domain.product.items.details

import ru.jalsania.model.data.poko.catalog.ProductDetailsCategory
import ru.jalsania.model.data.poko.product.Discount
import ru.jalsania.model.data.poko.product.ProductImageUrl
import ru.jalsania.model.data.poko.product.ProductVideoUrl
import ru.jalsania.model.domain.manufacturer.ManufacturerItem
import ru.jalsania.model.domain.product.items.DosageItem
import ru.jalsania.model.domain.product.items.FormItem
import ru.jalsania.model.domain.product.items.ProducerItem
import ru.jalsania.model.domain.product.items.SubstanceItem

interface ProductDetailsItem {

    val id: Long
    val name: String
    val minPrice: Float
    val priceWithDiscount: Float
    val priceWithDiscountPercents: Float
    val priceWithDiscountValue: Float
    val isProductAddedToCart: Int
    val countProductsInCart: Int
    val storesCount: Int
    val storesDeliveryCount: Int
    val storesCountBad: Int
    val dosage: DosageItem
    val form: FormItem
    val substance: SubstanceItem
    val quantityPackage: Int
    val producers: List<ProducerItem>
    val isDelivery: Int
    val imageUrls: List<ProductImageUrl>
    val videoUrls: List<ProductVideoUrl>
    val isFavorite: Int
    /**
     * Nullable, and the mapper turns null into an empty description string in the VO.
     */
    val description: String?
    val discounts: List<Discount>
    val brand: ManufacturerItem
    val isPrescriptionDrug: Int
    val isPKU: Int
    val productDetailsCategories: List<ProductDetailsCategory>
    val badPrice: Float
    val unitPrice: Float
    val unitWithDiscount: Float
    val isAllowUnit: Int
    /**
     * Unlike the Int flags around it, coeff is copied to the VO as a plain number and never turned
     * into a Boolean.
     */
    val coeff: Int
    val isAllowOrder: Int
}
