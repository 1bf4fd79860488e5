package ru.jalsania.clubs.feature.article_search

import androidx.compose.runtime.Composable

/**
 * Renders the screen with default state and a handler whose actions all do nothing, so no
 * ViewModel is needed.
 */
@Composable
fun ArticleSearchScreenPreview() {
    ArticleSearchScreenView(
        state = ArticleSearchState(),
        lastSelection = 0 to 0,
        handler = object : ArticleSearchActionHandler {
            override fun navigateUp() { }
            override fun openArticle(articleId: Int, selection: Pair<Int, Int>) {
            }

            override fun openArticleAt(categoryId: Int, clubId: Int, selection: Pair<Int, Int>) {
            }

            override fun retry() { }
            override fun updateQuery(query: String) { }
            override fun submitQuery(text: String) { }
            override fun clearQuery() { }
        }
    )
}
