package ru.jalsania.clubs.feature

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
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
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.datasourse.ArticleSearchDataSource
import ru.jalsania.clubs.domain.datasourse.FavoriteArticlesDataSource
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.article_search.ArticleSearchViewModel
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesViewModel

/**
 * Job 4: the main screen's search opens the article search, which finds articles by text and
 * keeps the searched text in its history; an empty query shows no results page. The favourites
 * screen lists the user's favourite articles, and an article's mark takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsFindArticlesTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun searchFindsArticlesByTextAndKeepsItInHistory() {
        host.open()
        NavHostFragment.findNavController(host.screen()).navigate(R.id.clubs_filter_graph)
        host.waitFor("the search screen") { host.screen() is ArticleSearchFragment }
        val search = ViewModelProvider(host.screen())[ArticleSearchViewModel::class.java]

        search.uiActionHandler.updateQuery("давление")
        search.uiActionHandler.onSearchClick()
        host.waitFor("the history") { search.state.history.value == listOf("давление") }
        val found = runBlocking { ArticleSearchDataSource("давление", host.clubs().articlesInteractorFactory.get()).getItems(1, 20) }
        assertEquals(listOf("Давление без паники"), found.filterIsInstance<NewArticleVO>().map { it.title })

        search.uiActionHandler.updateQuery("")
        assertTrue(search.state.loading.value == true)
    }

    @Test
    fun favouritesListHoldsTheUsersArticlesAndItsMarkRemovesOne() {
        host.open().signIn()
        val articles = host.clubs().articlesInteractorFactory.get()
        runBlocking { articles.postFavoriteArticle(1001) }
        NavHostFragment.findNavController(host.screen()).navigate(R.id.toFavoriteFragment)
        host.waitFor("the favourites screen") { host.screen() is FavoriteArticlesFragment }
        val favourites = { runBlocking { FavoriteArticlesDataSource(emptyList(), "", articles).getItems(1, 20) }.filterIsInstance<ArticleVO>().map { it.id } }
        assertEquals(listOf(1001), favourites())

        ViewModelProvider(host.screen())[FavoriteArticlesViewModel::class.java].listener.onFavoriteClick(1001)
        host.waitFor("the removal") { favourites().isEmpty() }
    }
}
