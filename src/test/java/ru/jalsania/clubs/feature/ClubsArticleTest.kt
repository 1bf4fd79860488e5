package ru.jalsania.clubs.feature

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment

/**
 * Job 3: an article opened from the main clubs screen shows its title, views and text, offers a
 * subscription under it, and its heart adds it to the user's favourites on the backend. Its club's
 * category opens the category's page and the card of another article under it opens that article;
 * an article with a note shows the note, and a category link of its numbered list opens the category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsArticleTest : ClubsAppStart() {

    @Test
    fun articleShowsItsTextAndItsHeartMakesItAFavourite() {
        openClubs()
        tap("Main article background")
        waitForTexts("Давление без паники", "01 March 2024 · 201", "Измеряйте давление в покое, дважды.")
        waitForTexts("Подпишитесь на новые статьи клуба")

        tapIconRightOf("Давление")
        waitFor("the favourite on the backend") { backend.received().firstOrNull { it.startsWith("POST clubs/favorite/articles/2001") } }
    }

    @Test
    fun articlesCategoryAndOtherArticleOpenTheirScreens() {
        openClubs()
        tap("Я - Мама")
        screen<ClubDetailsFragment>()
        waitForTexts("Первый год малыша")
        tap("Main article background")
        screen<ArticleDetailsFragment>()
        waitForTexts("Фолиевая кислота нужна с первых недель.")
        // the club's categories above the article
        tap("Первый год")
        screen<ArticleCategoriesFragment>()
        waitForTexts("Уход за малышом", "Первый год малыша")
        assertFalse("Витамины при беременности" in texts())
        pressBack()
        // the card of the club's other article, under the article
        scrollDown()
        tap("Content")
        waitForTexts("Режим важнее количества сна.")
    }

    @Test
    fun articleWithANoteShowsIt() {
        openClubs()
        tap("Я - Мама")
        screen<ClubDetailsFragment>()
        // the picture of the club's newer article
        tap("Content")
        screen<ArticleDetailsFragment>()
        waitForTexts("Первый год малыша", "Режим важнее количества сна.")
    }

    /** The link is found by the tap's place in the laid-out text: the text is measured natively. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun numberedListsCategoryLinkOpensTheCategory() {
        openClubs()
        tap("Я - Мама")
        screen<ClubDetailsFragment>()
        tap("Content")
        screen<ArticleDetailsFragment>()
        tap("Памятка по уходу за малышом")
        screen<ArticleCategoriesFragment>()
        waitForTexts("Уход за малышом", "Первый год малыша")
    }
}
