package ru.jalsania.clubs.feature

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsEvent
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsScreen
import ru.jalsania.clubs.feature.main_clubs.MainClubsViewModel
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment

/**
 * Job 1: "Клубы" on the profile tab opens the main clubs screen with the backend's clubs; a club
 * joined on its page gives the user the "Мои клубы" tab. Back walks back through the clubs
 * screens before it leaves them. The screen shows no toast of the user's e-mail; a club's category
 * shown under its arrow opens the category's page. The screen's mailing channels show the push
 * one the user is subscribed to as on. An error the screen is told of is toasted with a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsMainTest : ClubsAppStart() {

    @Test
    fun profilesClubsRowShowsTheClubs() {
        openClubs()
        waitForTexts("Я - Мама", "Здоровое сердце")
    }

    @Test
    fun mainScreenToastsNoEmail() {
        openClubs()
        waitFor("the profile's e-mail asked for") { backend.received().firstOrNull { it.startsWith("GET user ") } }
        waitForTexts("Я - Мама", "Показать ещё")
        assertFalse(ShadowToast.showedToast("anna@example.org"))
    }

    @Test
    fun clubsExpandedCategoryOpensItsPage() {
        openClubs()
        // the tag, then the club's first category with its arrow
        waitForTexts("Показать ещё")
        tapIconRightOf("Беременность", 1)
        tap("Первый год")
        screen<ArticleCategoriesFragment>()
        waitForTexts("Уход за малышом", "Первый год малыша")
    }

    @Test
    fun aClubJoinedOnItsPageGivesTheMyClubsTab() {
        openClubs()
        waitForTexts("Здоровое сердце")
        assertFalse("Мои клубы" in texts())
        tap("Здоровое сердце")
        tap("Вступить")
        // the subscription dialog offers the profile's e-mail
        tap("Подтвердить")
        waitForTexts("Покинуть клуб")
        pressBack()
        pressBack()
        tapClubsRow()
        waitForTexts("Мои клубы")
    }

    @Test
    fun backWalksBackThroughTheClubsScreens() {
        openClubs()
        tap("Здоровое сердце")
        screen<ClubDetailsFragment>()
        pressBack()
        screen<MainClubsFragment>()
        tap("Main article background")
        waitForTexts("Измеряйте давление в покое, дважды.")
        pressBack()
        screen<MainClubsFragment>()
        pressBack()
        screen<ProfileListFragment>()
    }

    @Test
    fun mailingChannelsShowThePushSubscriptionOn() {
        openClubs()
        runBlocking(Dispatchers.IO) {
            clubs().subscriptionsInteractorFactory.get().postSubscription(SubscribeType.PUSH, "", SubscribeResource.CLUBS)
        }
        val viewModel = screen<MainClubsFragment>().viewModelFactory.create(MainClubsScreen.Params(FilterClub.AllClubs(1)))
        val shown = viewModel.mailingSettings.value
        waitFor("the push channel on") { viewModel.mailingSettings.value.takeIf { it !== shown && it[1].isEnabled } }
    }

    @Test
    fun anErrorEventToastsItsMessage() {
        openClubs()
        ViewModelProvider(screen<MainClubsFragment>())[MainClubsViewModel::class.java].postEvent(MainClubsEvent.ErrorEvent())
        waitFor("the error's toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Неизвестная ошибка" } }
    }
}
