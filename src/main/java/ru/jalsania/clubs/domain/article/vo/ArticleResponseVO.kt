/*
 * Pairs article details with new-article summaries; both have defaults, so ArticleResponseVO() is
 * empty.
 */
package ru.jalsania.clubs.domain.article.vo

data class ArticleResponseVO(val article: ArticleDetailsVO = ArticleDetailsVO(),
                             val newArticles: List<NewArticleVO> = emptyList())
