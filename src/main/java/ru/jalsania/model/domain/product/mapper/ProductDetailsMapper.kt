/*
 * Converts a ProductDetailsItem into the ProductDetailsVO for a product's detail screen.
 * toProductDetailsVO first builds each nested part. Banners and videos come from the media lists,
 * discounts from DiscountMapper, the brand from ManufacturerMapper, dosage and form from their
 * mappers' single-item functions, and producers, substance and categories are built inline. It
 * then copies the scalar fields and turns the Int flags into Booleans. transform delegates to it,
 * and ProductMapper.toProductVOFromDetails can later condense the result into a list-style
 * ProductVO.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.model.domain.manufacturer.mapper.ManufacturerMapper
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.items.details.ProductDetailsItem
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.DosageVO
import ru.jalsania.model.domain.product.vo.FormVO
import ru.jalsania.model.domain.product.vo.ProducerVO
import ru.jalsania.model.domain.product.vo.ProductBannerVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.domain.product.vo.ProductVideoVO
import ru.jalsania.model.domain.product.vo.SubstanceVO

object ProductDetailsMapper : BaseProductWithUserAuthMapper<ProductDetailsVO, ProductDetailsItem>() {

    /**
     * Reads every property of the item. The nested brand, dosage, form and substance are read
     * directly, because their declared types are non-null.
     */
    fun toProductDetailsVO(item: ProductDetailsItem): ProductDetailsVO {

        // imageUrls is never empty. With no images it holds one banner with an empty url and
        // id 0, while real banners carry item.id.
        val banners: List<ProductBannerVO> = arrayListOf<ProductBannerVO>().apply {
            if (item.imageUrls.isEmpty()) {
                add(ProductBannerVO("", 0L))
            } else {
                // Every real banner gets the product's id rather than a per-image id, so two
                // images of product 42 both give id 42 and only the url differs.
                item.imageUrls.forEach { bannerItem ->
                    add(
                        ProductBannerVO(
                            imageUrl = bannerItem.url,
                            id = item.id
                        )
                    )
                }
            }
        }

        // Unlike banners, an empty videoUrls list gives an empty list with no placeholder. A null
        // video description becomes an empty string, while height, width and preview are copied
        // unchanged.
        val videos: List<ProductVideoVO> = arrayListOf<ProductVideoVO>().apply {
            item.videoUrls.forEach { productVideo ->
                add(
                    ProductVideoVO(
                        videoUrl = productVideo.url,
                        description = productVideo.description ?: "",
                        height = productVideo.height,
                        width = productVideo.width,
                        preview = productVideo.preview
                    )
                )
            }
        }

        // Uses the list form of transform from BaseMapper, so each discount gets DiscountMapper's
        // colour and sale-type defaults.
        val discounts: List<DiscountVO> = DiscountMapper.transform(item.discounts)

        // The brand is a single item, so it goes through ManufacturerMapper.toVO instead of the
        // list transform that other mappers reach through ManufacturerMapper.instance.
        val brand: ManufacturerVO = ManufacturerMapper.toVO(item.brand)

        // Only id and name of each producer are carried into its ProducerVO, and an empty list
        // stays empty.
        val producers: List<ProducerVO> = arrayListOf<ProducerVO>().apply {
            item.producers.forEach { producer ->
                add(
                    ProducerVO(
                        id = producer.id,
                        name = producer.name
                    )
                )
            }
        }

        // Calls the single-item function directly, which gives the same VO as
        // DosageMapper.transform would give for this one item.
        val dosage: DosageVO = DosageMapper.toDosageVO(item.dosage)

        // The substance VO is built inline from id and name alone.
        val substance = SubstanceVO(
            id = item.substance.id,
            name = item.substance.name
        )

        // As with dosage, the single form is converted with the public single-item function.
        val form: FormVO = FormMapper.toFormVO(item.form)

        // Each category keeps only name and id, and no categories give an empty list.
        val productDetailsCategories: List<ProductDetailsCategoryVO> = arrayListOf<ProductDetailsCategoryVO>().apply {
            item.productDetailsCategories.forEach { category ->
                add(ProductDetailsCategoryVO(name = category.name, id = category.id))
            }
        }

        // Int flags become true only for 1. A missing description becomes an empty string.
        return ProductDetailsVO(
            id = item.id,
            name = item.name,
            isFavorite = item.isFavorite == 1,
            minPrice = item.minPrice,
            priceWithDiscount = item.priceWithDiscount,
            priceWithDiscountPercents = item.priceWithDiscountPercents,
            priceWithDiscountValue = item.priceWithDiscountValue,
            storesCount = item.storesCount,
            storesDeliveryCount = item.storesDeliveryCount,
            storesCountBad = item.storesCountBad,
            isPrescriptionDrug = item.isPrescriptionDrug == 1,
            isPKU = item.isPKU == 1,
            isDelivery = item.isDelivery == 1,
            isAllowUnit = item.isAllowUnit == 1,
            description = item.description ?: "",
            isProductAddedToCart = item.isProductAddedToCart == 1,
            countProductsInCart = item.countProductsInCart,
            imageUrls = banners,
            videoUrls = videos,
            discounts = discounts,
            brand = brand,
            producers = producers,
            dosage = dosage,
            quantityPackage = item.quantityPackage,
            substance = substance,
            form = form,
            productDetailsCategories = productDetailsCategories,
            badPrice = item.badPrice,
            unitPrice = item.unitPrice,
            unitWithDiscount = item.unitWithDiscount,
            coeff = item.coeff,
            isAllowOrder = item.isAllowOrder == 1
        )
    }

    /**
     * transform only delegates, so direct calls and calls through the BaseMapper type give
     * identical VOs.
     */
    override fun transform(item: ProductDetailsItem): ProductDetailsVO = toProductDetailsVO(item)
}
