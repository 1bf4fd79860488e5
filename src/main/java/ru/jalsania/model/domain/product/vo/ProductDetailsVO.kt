/*
 * Holds everything a product detail view needs as one parcelable value, with defaults on every
 * field so an empty instance exists before data arrives. Its getters adapt it to the BaseProductVO
 * price fields and to display strings.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.pharmacy.vo.CityVO

/**
 * Only countProductsInCart and city are var, so only those two can change after construction.
 */
@Parcelize
data class ProductDetailsVO(
    val id: Long = 0,
    val name: String = "",
    val isFavorite: Boolean = false,
    val minPrice: Float = 0f,
    val priceWithDiscount: Float = 0f,
    val priceWithDiscountPercents: Float = 0f,
    val priceWithDiscountValue: Float = 0f,
    val storesCount: Int = 0,
    val storesDeliveryCount: Int = 0,
    val storesCountBad: Int = 0,
    val isPrescriptionDrug: Boolean = false,
    val isPKU: Boolean = false,
    val isDelivery: Boolean = false,
    val isAllowUnit: Boolean = false,
    val description: String = "",
    val isProductAddedToCart: Boolean = false,
    var countProductsInCart: Int = 0,
    val imageUrls: List<ProductBannerVO> = listOf(),
    val videoUrls: List<ProductVideoVO> = listOf(),
    val discounts: List<DiscountVO> = listOf(),
    val brand: ManufacturerVO = ManufacturerVO(),
    val producers: List<ProducerVO> = listOf(),
    val dosage: DosageVO = DosageVO(),
    val quantityPackage: Int = 0,
    val substance: SubstanceVO = SubstanceVO(0, ""),
    val form: FormVO = FormVO(),
    var city: CityVO = CityVO(),
    val productDetailsCategories: List<ProductDetailsCategoryVO> = listOf(),
    val badPrice: Float = 0f,
    val unitPrice: Float = 0f,
    val unitWithDiscount: Float = 0f,
    val coeff: Int = 0,
    val isAllowOrder: Boolean = true
) : BaseProductVO(), Parcelable {

    /**
     * The base price is read from badPrice, not minPrice.
     */
    override val price: Float get() = badPrice

    /**
     * oldPrice mirrors priceWithDiscount and, like price, is recomputed on each read.
     */
    override val oldPrice: Float get() = priceWithDiscount

    /**
     * Gives the first banner's imageUrl, or an empty string when imageUrls is empty.
     */
    val firstImageUrl: String get() = if (imageUrls.isNotEmpty()) imageUrls[0].imageUrl else ""

    /**
     * Producers named A and B give "A, B"; no producers give an empty string.
     */
    val producersString: String get() = producers.joinToString(", ") { it.name }

}
