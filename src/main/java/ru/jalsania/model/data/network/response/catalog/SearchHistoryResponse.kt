/*
 * Wraps the "history" array of SearchHistory entries; like the tips response, the list has no
 * default value.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.product.SearchHistory

class SearchHistoryResponse(
    @Expose
    @SerializedName("history")
    val history: List<SearchHistory>
) // End of class
