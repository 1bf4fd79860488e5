package ru.jalsania.clubs.feature

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment

/** Job 1: the clubs host opens on the main clubs screen, which lists the backend's clubs and the article tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsMainTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun mainScreenListsClubsAndTags() {
        host.open()
        assertTrue(host.screen() is MainClubsFragment)
        host.waitForTexts("Я - Мама", "Клуб о беременности и первых годах ребёнка", "Давление")
    }
}
