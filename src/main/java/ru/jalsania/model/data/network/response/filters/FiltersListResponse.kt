/*
 * Holds the filter options a reply lists (brands, brand lines, categories, forms, dosages) behind
 * FilterListResponseItem; Gson fills each list from its key, and a missing key leaves the
 * initializer value.
 */
package ru.jalsania.model.data.network.response.filters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.catalog.CatalogPart
import ru.jalsania.model.data.poko.manufacturer.Manufacturer
import ru.jalsania.model.data.poko.product.Dosage
import ru.jalsania.model.data.poko.product.Form
import ru.jalsania.model.domain.filter.item.FilterListResponseItem

class FiltersListResponse : FilterListResponseItem {

    @SerializedName("brands")
    @Expose
    override val manufacturers: List<Manufacturer> = emptyList()

    @SerializedName("brands_lines")
    @Expose
    override val manufacturerLines: List<Manufacturer> = manufacturers

    @SerializedName("categories")
    @Expose
    override val categories: List<CatalogPart> = emptyList()

    @SerializedName("mforms")
    @Expose
    override val forms: List<Form> = emptyList()

    @SerializedName("dosages")
    @Expose
    override val dosages: List<Dosage> = emptyList()
}
