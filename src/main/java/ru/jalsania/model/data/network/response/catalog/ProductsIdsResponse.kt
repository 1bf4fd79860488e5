/*
 * Reads the "drugs" key as product ids; the list type is nullable, so JSON null arrives as null.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductsIdsResponse(
    @Expose
    @SerializedName("drugs")
    val productsIds: List<Long>? = listOf()
) // End of class
