package ru.jalsania.clubs.feature.article_search

interface ArticleSearchActionHandler {

    /**
     * selection is the list's scroll position (first visible item index, its offset).
     */
    fun openArticle(articleId: Int, selection: Pair<Int, Int>)
    fun openArticleAt(categoryId: Int, clubId: Int, selection: Pair<Int, Int>)

    fun navigateUp()

    fun onSearchClick()

    fun updateQuery(query: String)
    fun onHistoryItemClearClick(text: String)
    fun clearQuery()

}
