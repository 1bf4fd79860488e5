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
import ru.jalsania.clubs.domain.datasourse.ArticleSearchDataSource
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.article_search.ArticleSearchViewModel

/**
 * Job 4: the main screen's search opens the article search, which finds articles by text and
 * keeps the searched text in its history; an empty query shows no results page.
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
}
