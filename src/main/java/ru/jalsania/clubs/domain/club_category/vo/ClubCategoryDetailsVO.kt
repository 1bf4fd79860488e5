package ru.jalsania.clubs.domain.club_category.vo

import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO

/**
 * Has no defaults, so every field must be supplied. It holds one category's page: its club,
 * articles, interviews, new articles and a clubs list.
 */
data class ClubCategoryDetailsVO(
    val category: ClubCategoryVO,
    val club: ClubVO,
    val mainArticles: List<ArticleVO>,
    val mainInterviews: List<InterviewVO>,
    val newArticles: List<NewArticleVO>,
    val clubs: List<ClubVO>,
)
