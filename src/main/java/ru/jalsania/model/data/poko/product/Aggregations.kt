/*
 * Gson-mapped filter options returned with a product list, exposed as AggregationsItem: a price
 * range plus lists of brands, brand lines, categories, forms, dosages, quantities and packagings.
 * Gson builds it through the implicit no-argument constructor, so an absent key leaves its field
 * at the initializer.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.catalog.CatalogPart
import ru.jalsania.model.data.poko.manufacturer.Manufacturer
import ru.jalsania.model.domain.product.items.AggregationsItem

class Aggregations : AggregationsItem {

    @Expose
    @SerializedName("prices")
    override val prices: FilterPrices = FilterPrices()

    /**
     * This list and brandLines both hold Manufacturer objects, read from different JSON keys.
     */
    @Expose
    @SerializedName("drug_brands")
    override val brands: List<Manufacturer> = emptyList()

    @Expose
    @SerializedName("brands_lines")
    override val brandLines: List<Manufacturer> = emptyList()

    @Expose
    @SerializedName("categories")
    override val categories: List<CatalogPart> = emptyList()

    @Expose
    @SerializedName("mforms")
    override val forms: List<Form> = emptyList()

    @Expose
    @SerializedName("dosages")
    override val dosages: List<Dosage> = emptyList()

    @Expose
    @SerializedName("quantities")
    override val quantities: List<Quantity> = emptyList()

    @Expose
    @SerializedName("packagings")
    override val packagings: List<Packaging> = emptyList()
}
