/*
 * Holds one product listing reply: the "drugs" and "analogs" product lists, catalog categories,
 * brands, aggregations and the paginator, each under its own JSON key.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse
import ru.jalsania.model.data.poko.catalog.CatalogCategory
import ru.jalsania.model.data.poko.manufacturer.Manufacturer
import ru.jalsania.model.data.poko.product.Aggregations
import ru.jalsania.model.data.poko.product.Product

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to call, and
 * any missing key keeps its empty list or default object.
 */
class ProductResponse(

    @Expose
    @SerializedName("drugs")
    val products: List<Product> = listOf(),

    @Expose
    @SerializedName("analogs")
    val analogs: List<Product> = listOf(),

    @Expose
    @SerializedName("catalog")
    val catalog: List<CatalogCategory> = listOf(),

    @Expose
    @SerializedName("brands")
    val brands: List<Manufacturer> = listOf(),

    @Expose
    @SerializedName("aggregations")
    val aggregations: Aggregations = Aggregations(),

    @Expose
    @SerializedName("paginator")
    val paginator: PaginatorResponse = PaginatorResponse()
) // End of class
