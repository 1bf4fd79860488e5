package ru.jalsania.clubs.feature

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsViewModel
import ru.jalsania.clubs.feature.main_clubs.MainClubsViewModel

/**
 * Job 3: an article opened from the main clubs screen loads into its screen, and its favourite mark
 * adds it to the user's favourites on the backend.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the article's pages load only as its screen collects them, and after other
// Compose tests in the same sandbox that collection never ran
@Config(application = ClubsTestApp::class, instrumentedPackages = ["ru.jalsania.clubs.feature.article_details"])
class ClubsArticleTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun articleOpensFromTheMainScreenAndItsMarkMakesItAFavourite() {
        host.open().signIn()
        val main = ViewModelProvider(host.screen())[MainClubsViewModel::class.java]
        main.clickListener.onClubClick(1001, 0 to 0)
        host.waitFor("the article screen") { host.screen() is ArticleDetailsFragment }
        val article = ViewModelProvider(host.screen())[ArticleDetailsViewModel::class.java]
        host.waitFor("the article") { article.articleDetails.title == "Витамины при беременности" }
        // a user without a subscription is offered one under the article
        host.waitForTexts("Подпишитесь на новые статьи клуба")

        article.clickListener.onCartClick()
        host.waitFor("the favourite mark") { article.articleDetails.isFavourite }
        assertTrue(host.backend.received().any { it.startsWith("POST clubs/favorite/articles/1001") })
    }
}
