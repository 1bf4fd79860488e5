/*
 * Wraps the "tips" array of SearchAdvTip entries; unlike most responses here, the list has no
 * default value.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.product.SearchAdvTip

class SearchAdvTipsResponse(
    @Expose
    @SerializedName("tips")
    val tips: List<SearchAdvTip>
) // End of class
