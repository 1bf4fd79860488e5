/*
 * Pairs one detailed article with a list of new-article summaries.
 */
package ru.jalsania.clubs.domain.article.items

interface ArticleResponseItem {
    val article: ArticleDetailsItem
    val newArticles: List<NewArticleItem>
}
