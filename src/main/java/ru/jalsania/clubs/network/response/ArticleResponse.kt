/*
 * Decodes one article reply into its details and its new_articles list, both read through
 * ArticleResponseItem. Because every parameter has a default, Kotlin emits a parameterless
 * constructor that Gson can start from.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.ArticleDetails
import ru.jalsania.clubs.data.repository.pojo.article.NewArticle
import ru.jalsania.clubs.domain.article.items.ArticleResponseItem

class ArticleResponse(
    @SerializedName("article")
    @Expose
    override val article: ArticleDetails = ArticleDetails(),
    @SerializedName("new_articles")
    @Expose
    override val newArticles: List<NewArticle> = listOf(),
) : ArticleResponseItem
