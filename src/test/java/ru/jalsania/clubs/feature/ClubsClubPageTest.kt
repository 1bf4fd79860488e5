package ru.jalsania.clubs.feature

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen

/**
 * Job 2: a club's page (club_details_arg_params) shows the club with its categories and articles;
 * a category's page (club_category_arg_params) shows that category's articles only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsClubPageTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun clubPageShowsTheClubAndItsArticles() {
        host.open(Bundle().apply { putParcelable("club_details_arg_params", ClubDetailsScreen.Params(1)) })
        assertTrue(host.screen() is ClubDetailsFragment)
        host.waitForTexts("Беременность", "Первый год", "Витамины при беременности")
    }

    @Test
    fun categoryPageShowsOnlyItsCategorysArticles() {
        host.open(Bundle().apply { putParcelable(ArticleCategoriesScreen.KEY, ArticleCategoriesScreen.Params(categoryId = 11, clubId = 1)) })
        assertTrue(host.screen() is ArticleCategoriesFragment)
        host.waitForTexts("Беременность", "Витамины при беременности")
        assertFalse(host.texts().contains("Первый год малыша"))
    }
}
