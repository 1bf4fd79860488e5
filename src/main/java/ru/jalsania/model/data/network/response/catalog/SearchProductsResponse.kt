/*
 * Decodes a product search reply and serves it as a SearchProductsItem, whose properties read the
 * decoded fields; itemsCount comes from the paginator, not the list size.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse
import ru.jalsania.model.data.poko.manufacturer.Manufacturer
import ru.jalsania.model.data.poko.product.Aggregations
import ru.jalsania.model.data.poko.product.Product
import ru.jalsania.model.search.SearchProductsItem

class SearchProductsResponse : SearchProductsItem {

    /**
     * Private setters keep outside code from changing limit and page; Gson writes the fields
     * directly.
     */
    @Expose
    @SerializedName("limit")
    override var limit: Int = 0
        private set

    @Expose
    @SerializedName("page")
    override var page: Int = 0
        private set

    @Expose
    @SerializedName("drugs")
    val productsList: List<Product> = listOf()

    @Expose
    @SerializedName("paginator")
    val paginator: PaginatorResponse = PaginatorResponse()

    /**
     * This initializer runs before Gson fills fields, so it takes the still-empty productsList;
     * with no "analogs" key the list stays empty rather than copying "drugs".
     */
    @Expose
    @SerializedName("analogs")
    val analogsList: List<Product> = productsList

    @Expose
    @SerializedName("brand")
    val brand: Manufacturer = Manufacturer()

    @Expose
    @SerializedName("aggregations")
    override val aggregations: Aggregations = Aggregations()

    override val products: List<Product>
        get() = productsList

    override val analogs: List<Product>
        get() = analogsList

    override val manufacturerItem: Manufacturer
        get() = brand

    override val itemsCount: Int
        get() = paginator.itemsCount

}
