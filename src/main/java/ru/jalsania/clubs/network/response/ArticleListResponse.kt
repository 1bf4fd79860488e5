/*
 * Decodes the search reply's articles array into the list returned by all three article searches.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.NewArticle

class ArticleListResponse(
    @SerializedName("articles")
    @Expose
    val article: List<NewArticle>,
)
