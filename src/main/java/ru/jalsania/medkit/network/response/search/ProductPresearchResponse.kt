/*
 * Gson-mapped presearch reply whose drugs key fills a list of PreSearchProductItem, which stays
 * empty when the key is absent.
 */
package ru.jalsania.medkit.network.response.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.network.response.meds.PreSearchProductItem

class ProductPresearchResponse {
    @Expose
    @SerializedName("drugs")
    val drugs: List<PreSearchProductItem> = emptyList()
}
