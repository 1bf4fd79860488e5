package ru.jalsania.clubs.feature

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsViewModel_AssistedFactory_Factory
import ru.jalsania.core.coroutines.DispatchersProvider

/**
 * Job 2: an article's category mark on the main clubs screen opens the category's page, with its
 * club, the category and that category's articles only; an article card of a club's page opens the
 * article, and its mark the article's category. A club's page shows no subscription dialog until
 * "Вступить", whose dialog takes a typed e-mail on a subdomain. The page's view model made through
 * its Dagger factory joins the club.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsClubPageTest : ClubsAppStart() {

    @Test
    fun categoryPageHoldsTheClubAndOnlyItsCategorysArticles() {
        openClubs()
        waitForTexts("Витамины при беременности")
        // the tag, the club's first category, then the article's mark
        tap("Беременность", 2)
        screen<ArticleCategoriesFragment>()
        waitForTexts("Я - Мама", "Беременность", "Витамины при беременности")
        assertFalse("Первый год малыша" in texts())
    }

    @Test
    fun clubPagesArticleCardOpensTheArticle() {
        openClubs()
        tap("Здоровое сердце")
        screen<ClubDetailsFragment>()
        waitForTexts("Давление без паники")
        // the card's picture
        tap("Content")
        screen<ArticleDetailsFragment>()
        waitForTexts("Давление без паники")
        waitFor("the article's request") { backend.received().firstOrNull { it.startsWith("GET clubs/articles/2001 ") } }
    }

    @Test
    fun newArticlesMarkOnAClubPageOpensItsCategory() {
        openClubs()
        tap("Я - Мама")
        screen<ClubDetailsFragment>()
        waitForTexts("Первый год малыша")
        // the newer article's mark, above its title
        tap("Первый год")
        screen<ArticleCategoriesFragment>()
        waitForTexts("Уход за малышом", "Первый год малыша")
        assertFalse("Витамины при беременности" in texts())
    }

    @Test
    fun clubPageOpensWithNoSubscriptionDialogUntilJoin() {
        openClubs()
        tap("Я - Мама")
        screen<ClubDetailsFragment>()
        waitForTexts("Первый год малыша")
        assertFalse("Подтвердить" in texts())
        tap("Вступить")
        waitForTexts("Подтвердить")
    }

    @Test
    fun aClubIsJoinedWithAnEMailOfASubdomain() {
        openClubs()
        tap("Здоровое сердце")
        tap("Вступить")
        search("anna@mail.example.org")
        tap("Подтвердить")
        waitForTexts("Покинуть клуб")
    }

    @Test
    fun detailsFactoryFromItsDaggerFactoryMakesAViewModelThatJoinsTheClub() {
        openClubs()
        val clubs = clubs()
        @Suppress("UNCHECKED_CAST")
        val viewModel = ClubDetailsViewModel_AssistedFactory_Factory(clubs.executorProvider as Provider<DispatchersProvider>,
            clubs.errorHandlerProvider as Provider<ErrorHandlerImpl>, clubs.clubsInteractorFactory, clubs.subscriptionsInteractorFactory)
            .get().create(ClubDetailsScreen.Params(2))
        viewModel.checkIsClubFavorite()
        waitFor("the club joined") { viewModel.isFavorite.value.takeIf { it } }
        // the club is left again: the other cases find it not joined
        runBlocking(Dispatchers.IO) { clubs.clubsInteractorFactory.get().deleteFavoriteClub(arrayListOf(2)) }
    }
}
