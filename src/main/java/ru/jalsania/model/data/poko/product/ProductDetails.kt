/*
 * Gson-mapped full product card, exposed as ProductDetailsItem, with identity, flags, store
 * counts, description, media, discounts, brand, producers, dosage, substance, form and breadcrumb
 * categories. Several members are var, so code may overwrite id, name, counts, description, price
 * or breadcrumbs after parsing. Price figures are getters over the nested price object, and a few
 * members carry no Gson annotations and keep their initial values.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.catalog.Price
import ru.jalsania.model.data.poko.catalog.ProductDetailsCategory
import ru.jalsania.model.data.poko.manufacturer.Manufacturer
import ru.jalsania.model.domain.product.items.details.ProductDetailsItem

class ProductDetails : ProductDetailsItem {
    @Expose
    @SerializedName("coeff")
    override val coeff: Int = 0

    /**
     * No Gson annotations: with a Gson that excludes unexposed fields this stays 0; otherwise it
     * could only match a JSON key spelled exactly like the field.
     */
    override val countProductsInCart: Int = 0

    @Expose
    @SerializedName("id")
    override var id: Long = 0

    @Expose
    @SerializedName("allow_unit_bron")
    override val isAllowUnit: Int = 0

    @Expose
    @SerializedName("is_delivery")
    override val isDelivery: Int = 0

    @Expose
    @SerializedName("is_favourite")
    override val isFavorite: Int = 0

    @Expose
    @SerializedName("pku")
    override val isPKU: Int = 0

    @Expose
    @SerializedName("receipt")
    override val isPrescriptionDrug: Int = 0

    /**
     * Not annotated, so no renamed JSON key feeds it and it starts at 0F.
     */
    override val priceWithDiscountValue: Float = 0F

    @Expose
    @SerializedName("quantity_package")
    override val quantityPackage = 0

    @Expose
    @SerializedName("stores_count")
    override var storesCount = 0

    @Expose
    @SerializedName("stores_count_bad")
    override var storesCountBad = 0

    @Expose
    @SerializedName("stores_delivery_count")
    override var storesDeliveryCount = 0

    @Expose
    @SerializedName("name")
    override var name = ""

    @Expose
    @SerializedName("description")
    override var description = ""

    @Expose
    @SerializedName("price")
    var price = Price()
    /**
     * These getters have no backing field and read price on each call, so assigning a new Price to
     * the var changes all of them at once.
     */
    override val badPrice get() = price.badPrice
    override val minPrice get() = price.minPrice
    override val priceWithDiscount get() = price.withDiscount
    override val unitPrice get() = price.unitPrice
    override val unitWithDiscount get() = price.unitWithDiscount
    /**
     * Returns 0f for every instance, whatever the response holds.
     */
    override val priceWithDiscountPercents get() = 0f

    @Expose
    @SerializedName("images")
    override val imageUrls: List<ProductImageUrl> = emptyList()

    @Expose
    @SerializedName("videos")
    override val videoUrls = emptyList<ProductVideoUrl>()

    @Expose
    @SerializedName("discounts")
    override val discounts: List<Discount> = emptyList()

    @Expose
    @SerializedName("brand")
    override val brand = Manufacturer()

    @Expose
    @SerializedName("producers")
    override val producers = emptyList<Producer>()

    @Expose
    @SerializedName("dosage")
    override val dosage = Dosage()

    @Expose
    @SerializedName("active_substance")
    override val substance = Substance()

    @Expose
    @SerializedName("mform")
    override val form = Form()

    @Expose
    @SerializedName("breadcrumbs")
    override var productDetailsCategories: List<ProductDetailsCategory> = emptyList()

    @Expose
    @SerializedName("allow_order")
    override val isAllowOrder = 1

    /**
     * Not annotated, like countProductsInCart, so it starts at 0 and no renamed key feeds it.
     */
    override val isProductAddedToCart = 0

}
