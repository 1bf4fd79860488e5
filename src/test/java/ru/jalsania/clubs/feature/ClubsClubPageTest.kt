package ru.jalsania.clubs.feature

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.datasourse.ArticleCategoriesDataSource
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen

/**
 * Job 2: a club category's link (club_category_arg_params) opens its screen, whose pages hold the
 * club, the category and that category's articles only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsClubPageTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun categoryPageHoldsTheClubAndOnlyItsCategorysArticles() {
        host.open(Bundle().apply { putParcelable(ArticleCategoriesScreen.KEY, ArticleCategoriesScreen.Params(categoryId = 11, clubId = 1)) })
        assertTrue(host.screen() is ArticleCategoriesFragment)

        val clubs = host.clubs()
        val page = runBlocking {
            ArticleCategoriesDataSource(1, 11, clubs.clubsInteractorFactory.get(), clubs.subscriptionsInteractorFactory.get()).getItems(1, 20)
        }
        assertEquals("Я - Мама", (page[0] as ClubVO).title)
        assertEquals("Беременность", page.filterIsInstance<ClubCategoryVO>().single().title)
        val titles = page.filterIsInstance<ArticleVO>().map { it.title } + page.filterIsInstance<NewArticleVO>().map { it.title }
        assertTrue(titles.toString(), "Витамины при беременности" in titles && "Первый год малыша" !in titles)
    }
}
