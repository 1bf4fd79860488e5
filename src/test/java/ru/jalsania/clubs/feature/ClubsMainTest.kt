package ru.jalsania.clubs.feature

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsAppStart
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment

/**
 * Job 1: "Клубы" on the profile tab opens the main clubs screen with the backend's clubs; a club
 * joined on its page gives the user the "Мои клубы" tab. Back walks back through the clubs
 * screens before it leaves them.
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
}
