/*
 * A Compose preview that renders ArticleSearchScreenView with a default ArticleSearchState,
 * position 0 to 0 and a listener that ignores every action.
 */
package ru.jalsania.clubs.feature.article_search

import androidx.compose.runtime.Composable

@Composable
fun ArticleSearchScreenPreview() {
    ArticleSearchScreenView(
        state = ArticleSearchState(),
        position = 0 to 0,
        listener = object : ArticleSearchActionHandler {
            override fun navigateUp() { }
            override fun openArticle(articleId: Int, selection: Pair<Int, Int>) {
            }

            override fun openArticleAt(categoryId: Int, clubId: Int, selection: Pair<Int, Int>) {
            }

            override fun onSearchClick() { }
            override fun updateQuery(query: String) { }
            override fun onHistoryItemClearClick(text: String) { }
            override fun clearQuery() { }
        }
    )
}
