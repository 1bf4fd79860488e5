package ru.jalsania.clubs.feature

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.clubs.ClubsAppStart

/**
 * Job 3: an article opened from the main clubs screen shows its title, views and text, offers a
 * subscription under it, and its heart adds it to the user's favourites on the backend.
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
}
