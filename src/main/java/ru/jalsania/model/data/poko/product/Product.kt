/*
 * Gson-mapped product entry for lists, exposed as ProductItem. Scalar fields are read straight
 * from JSON keys and keep their initializer values when a key is absent. The price figures come
 * from the nested Price object through getters that have no backing field, so Gson does not fill
 * them itself.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.catalog.Price
import ru.jalsania.model.data.poko.catalog.ProductDetailsCategory
import ru.jalsania.model.domain.product.items.ProductItem

/**
 * List-level product. Yes/no attributes are stored as Int flags, not Booleans.
 */
class Product : ProductItem {
    @Expose
    @SerializedName("drug_reference")
    override val drugReference = 0L

    @Expose
    @SerializedName("id")
    override val id = 0L

    @Expose
    @SerializedName("image")
    override val imageUrl: String = ""

    @Expose
    @SerializedName("allow_unit_bron")
    override val isAllowUnit = 0

    @Expose
    @SerializedName("is_delivery")
    override val isDelivery = 0

    @Expose
    @SerializedName("is_favourite")
    override val isFavorite = 0

    @Expose
    @SerializedName("is_only_bad")
    override val isOnlyBad = 0

    @Expose
    @SerializedName("pku")
    override val isPKU = 0

    @Expose
    @SerializedName("receipt")
    override val isPrescriptionDrug = 0

    @Expose
    @SerializedName("is_similar")
    override val isSimilar = 0

    @Expose
    @SerializedName("is_sponsor")
    override val isSponsor = 0

    @Expose
    @SerializedName("stores_count")
    override val storesCount = 0

    @Expose
    @SerializedName("name")
    override val name = ""

    @Expose
    @SerializedName("price")
    val price = Price()
    /**
     * Each call reads the current price object, so these values follow whatever Gson stored under
     * "price".
     */
    override val badPrice get() = price.badPrice
    override val minPrice get() = price.minPrice
    override val priceWithDiscount get() = price.withDiscount
    /**
     * These two return 0f for every instance; no JSON key feeds them.
     */
    override val priceWithDiscountPercents get() = 0f
    override val priceWithDiscountValue get() = 0f

    @Expose
    @SerializedName("discounts")
    override val discounts = emptyList<Discount>()

    @SerializedName("availability")
    override val isAvailable = 1

    @Expose
    @SerializedName("allow_order")
    override val isAllowOrder = 1

    @Expose
    @SerializedName("lower_catalog")
    override val category = ProductDetailsCategory()

}
