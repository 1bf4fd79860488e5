/*
 * Gson-mapped paged product search reply with a limit, page, drugs and analogs.
 */
package ru.jalsania.medkit.network.response.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.network.response.meds.ProductItem

class ProductResponse {
    @Expose
    @SerializedName("limit")
    var limit: Int = 0
        private set
    @Expose
    @SerializedName("page")
    var page: Int = 0
        private set

    @Expose
    @SerializedName("drugs")
    val drugs: List<ProductItem> = emptyList()

    /**
     * Set from drugs at construction, while drugs is still the empty default. A missing analogs
     * key therefore gives an empty list, not the parsed drugs.
     */
    @Expose
    @SerializedName("analogs")
    val analogs: List<ProductItem> = drugs
}
