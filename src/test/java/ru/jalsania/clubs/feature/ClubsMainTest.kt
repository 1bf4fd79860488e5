package ru.jalsania.clubs.feature

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsTestApp
import ru.jalsania.clubs.ClubsTestHost
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsViewModel

/** Job 1: the clubs host opens on the main clubs screen, whose view model loads the backend's clubs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubsTestApp::class)
class ClubsMainTest {

    private val host = ClubsTestHost()

    @After
    fun stop() = host.close()

    @Test
    fun mainScreenLoadsTheClubs() {
        host.open()
        assertTrue(host.screen() is MainClubsFragment)
        val main = ViewModelProvider(host.screen())[MainClubsViewModel::class.java]
        host.waitFor("the clubs") { main.clubs.value.map { it.title } == listOf("Я - Мама", "Здоровое сердце") }
    }
}
