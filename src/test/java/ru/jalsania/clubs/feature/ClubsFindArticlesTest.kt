package ru.jalsania.clubs.feature

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment

/**
 * Job 4: the main screen's search finds articles by text, shows the nothing-found state and keeps
 * the texts in its history, and a found article's mark opens its category; the favourite articles
 * tab lists the user's favourites under its banner; a tag of the main screen lists its articles,
 * and a tag toggled there adds its own.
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
    fun foundArticlesMarkOpensItsCategory() {
        openClubs()
        tap("Поиск статей")
        screen<ArticleSearchFragment>()
        search("малыш")
        waitForTexts("Первый год малыша")
        tap("Первый год")
        screen<ArticleCategoriesFragment>()
        waitForTexts("Уход за малышом", "Первый год малыша")
    }

    @Test
    fun favouriteArticlesTabListsTheUsersFavourites() {
        openClubs()
        // the tags' row is in (else it moves the main article down after the tap is aimed)
        waitForTexts("Показать ещё")
        tap("Main article background")
        // the article's own screen (it opens a moment after the tap, and the main screen shows the
        // title too, with a tag right of its tag "Давление")
        screen<ArticleDetailsFragment>()
        waitForTexts("Давление без паники", "Измеряйте давление в покое, дважды.")
        tapIconRightOf("Давление")
        waitFor("the favourite on the backend") { backend.received().firstOrNull { it.startsWith("POST clubs/favorite/articles/2001") } }
        pressBack()
        tap("Избранные статьи")
        screen<FavoriteArticlesFragment>()
        drawPictures()
        waitForTexts("Давление без паники")
    }

    @Test
    fun tagListsItsArticlesAndATagToggledThereAddsItsOwn() {
        openClubs()
        // the tags' row is in (else the first "Давление" is a club's category)
        waitForTexts("Показать ещё")
        tap("Давление")
        screen<ArticleByTagFragment>()
        waitForTexts("Давление без паники")
        assertFalse("Витамины при беременности" in texts())

        tap("Показать ещё")
        tap("Витамины")
        waitForTexts("Давление без паники", "Витамины при беременности")
    }
}
