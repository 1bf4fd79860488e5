package ru.jalsania.clubs.feature.article_search

import kotlin.Pair

interface ArticleSearchActionHandler {

    /**
     * selection is an untyped pair, so caller and handler must agree on its contents.
     */
    fun openArticle(articleId: Int, selection: Pair<*, *>)
    fun openArticleAt(articleId: Int, position: Int, selection: Pair<*, *>)

    fun navigateUp()

    fun retry()

    fun updateQuery(query: String)
    fun submitQuery(query: String)
    fun clearQuery()

}
