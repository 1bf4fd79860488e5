/*
 * Builds fixed sample view objects in memory, with no network or parsing involved. Each function
 * returns a new list on every call. All of them share the one private category instance.
 */
package ru.jalsania.clubs.domain

import java.util.Date
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO
import ru.jalsania.clubs.domain.respondent.vo.RespondentVO

/**
 * Sample clubs, articles and interviews that the screens' previews draw.
 */
object FakeVOs {
    /**
     * Shared by sections(), the first club and every sample article, so they all show the same
     * category.
     */
    private val category = ClubCategoryVO(id = 1, clubId = 1, title = "Беременность", color = "#F3D9D9")

    fun sections(): List<ClubCategoryVO> =
        listOf(category, ClubCategoryVO(id = 2, clubId = 1, title = "Первый год", color = "#E8C4C4"))

    /**
     * Returns a mutable ArrayList. Only the first club gets categories; the second keeps ClubVO's
     * empty default.
     */
    fun clubs(): ArrayList<ClubVO> = arrayListOf(
        ClubVO(id = 1, title = "Я - Мама", color = "#C78B8B", description = "Клуб о беременности и первых годах ребёнка", categories = sections()),
        ClubVO(id = 2, title = "Здоровое сердце", color = "#8BA7C7", description = "Клуб о сердце и сосудах"),
    )

    /**
     * Only the first article sets highlight to 1; the second keeps the default 0.
     */
    fun articles(): List<ArticleVO> = listOf(
        ArticleVO(highlight = 1, id = 1, clubId = 1, title = "Витамины при беременности", previewText = "Что нужно будущей маме", category = category, clubTitle = "Я - Мама", clubColor = "#C78B8B"),
        ArticleVO(id = 2, clubId = 1, title = "Первый год малыша", previewText = "Сон, питание и прогулки", category = category, clubTitle = "Я - Мама", clubColor = "#C78B8B"),
    )

    fun news(): List<NewArticleVO> = listOf(NewArticleVO(3, 1, Date(0), category), NewArticleVO(4, 1, Date(0), category))

    /**
     * Returns the same items as news(), built again on each call.
     */
    fun articleList(): List<NewArticleVO> = news()

    fun interviews(): List<InterviewVO> = listOf(InterviewVO(RespondentVO(name = "Мария Петрова", profession = "кардиолог"), category))
}
