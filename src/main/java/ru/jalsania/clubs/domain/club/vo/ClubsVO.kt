package ru.jalsania.clubs.domain.club.vo

import ru.jalsania.clubs.domain.article.FavoritesItem
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO
import ru.jalsania.model.domain.ListItemVO

/**
 * The clubs page: clubs, main articles, interviews, new articles and the top banner; as a list
 * entry it is the row of clubs.
 */
data class ClubsVO(
    val clubs: List<ClubVO> = emptyList(),
    val mainArticles: List<ArticleVO> = emptyList(),
    val interviews: List<InterviewVO> = emptyList(),
    val newArticles: List<NewArticleVO> = emptyList(),
    val topBannerImage: String = "",
) : ListItemVO, FavoritesItem {
    override val prefix: String
        get() = "clubs_"
}
