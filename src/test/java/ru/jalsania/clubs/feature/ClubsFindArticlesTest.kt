package ru.jalsania.clubs.feature

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.di.component.DaggerClubsComponent
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.article_search.ArticleSearchViewModel
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment
import ru.jalsania.core.coroutines.RequestResult

/**
 * Job 4: from the main clubs screen the search finds articles by text (an empty query shows no
 * results), and the favourites screen lists the signed-in user's favourite articles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsFindArticlesTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun searchFindsArticlesByText() {
        host.open()
        NavHostFragment.findNavController(host.screen()).navigate(R.id.clubs_filter_graph)
        host.waitFor("the search screen") { host.screen() is ArticleSearchFragment }
        val search = ViewModelProvider(host.screen())[ArticleSearchViewModel::class.java]

        search.uiActionHandler.updateQuery("давление")
        host.waitForTexts("Давление без паники")
        assertFalse(host.texts().contains("Витамины при беременности"))

        search.uiActionHandler.updateQuery("")
        host.waitFor("the results to clear") { !host.texts().contains("Давление без паники") }
    }

    @Test
    fun favouritesListTheUsersFavouriteArticles() {
        host.open()
        host.signIn()
        val clubs = ClubsComponent.Builder.getInstance((host.activity.application as ClubsTestApp).applicationComponent)
        val added = runBlocking(Dispatchers.IO) { (clubs as DaggerClubsComponent.ClubsComponentImpl).articlesInteractorFactory.get().postFavoriteArticle(2001) }
        assertTrue("$added ${(added as? RequestResult.Error)?.error}", added is RequestResult.Success)

        NavHostFragment.findNavController(host.screen()).navigate(R.id.toFavoriteFragment)
        host.waitFor("the favourites screen") { host.screen() is FavoriteArticlesFragment }
        host.waitForTexts("Давление без паники")
        assertFalse(host.texts().contains("Витамины при беременности"))
    }
}
