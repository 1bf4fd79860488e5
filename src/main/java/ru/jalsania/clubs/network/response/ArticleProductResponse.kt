/*
 * Holds the drugs array of an article's products; the initializer leaves the list empty when the
 * reply has no drugs key.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.product.Product

class ArticleProductResponse {

    @SerializedName("drugs")
    @Expose
    val drugs: List<Product> = listOf()
}
