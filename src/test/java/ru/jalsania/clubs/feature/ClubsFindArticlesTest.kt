package ru.jalsania.clubs.feature

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment

/**
 * Job 4: the main screen's search finds articles by text, shows the nothing-found state and keeps
 * the texts in its history; the favourite articles tab opens the user's favourites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsFindArticlesTest : ClubsAppStart() {

    @Test
    fun searchFindsArticlesByTextAndSaysWhenNothingIsFound() {
        openClubs()
        tap("Поиск статей")
        screen<ArticleSearchFragment>()
        search("давление")
        waitForTexts("Давление без паники")
        search("квантовая")
        waitForTexts("Ничего не найдено")
        search("")
        waitForTexts("давление", "квантовая")
    }

    @Test
    fun favouriteArticlesTabOpensTheUsersFavourites() {
        openClubs()
        tap("Избранные статьи")
        screen<FavoriteArticlesFragment>()
        waitFor("the user's favourites asked for") { backend.received().firstOrNull { it.startsWith("GET clubs/favorite/articles") } }
    }
}
