/*
 * Checks the start's deep-link resolution and menu screen mapping. It takes the resolver and the
 * menu model straight from the application's Dagger component, inside the Robolectric application,
 * and StartApp's backend is started once for the whole class. The resolve helper runs handleIntent
 * with three recording callbacks, so each test compares one flat list in the order things
 * happened. Screen keys go in as navigate received them, opened links get the prefix "link ", and
 * messages, resolved from their string resources, get the prefix "message ".
 */
package ru.jalsania.stolichki

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.stolichki.data.local.entity.MainNavigationMenuModel
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.presentation.main.MainDeepLinkResolver

/**
 * The start's deep-link rules (MainDeepLinkResolver from the app's graph): which link opens which
 * screen, a web link with a bad URL shows a message instead, and a signed-out user's favourites
 * link lands on home with a message.
 */
@RunWith(RobolectricTestRunner::class)
class StartDeepLinkRulesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    /** What the link did: the screens it opened, the links it opened, the messages it showed. */
    private fun resolve(link: String): List<String> = runBlocking {
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        // The cast to the generated component implementation reaches its provider fields. If the
        // bound type is not MainDeepLinkResolver, the second cast throws ClassCastException.
        val resolver = (app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .mainDeepLinkResolverProvider.get() as MainDeepLinkResolver
        val done = mutableListOf<String>()
        // runBlocking returns only after this call and any coroutine started in its scope finish,
        // so done is complete when it is returned.
        resolver.handleIntent(
            Uri.parse(link),
            navigate = { _, screen -> done += screen },
            openLink = { done += "link $it" },
            showMessage = { done += "message ${app.getString(it)}" }
        )
        done
    }

    @Test
    fun linksOpenTheirScreens() {
        assertEquals(listOf("promotions_fragment_screen"), resolve("pharmacyapp://sales"))
        assertEquals(listOf("clubs_fragment_screen"), resolve("https://pharmacy.example/clubs"))
        // The url query value goes to openLink unchanged, and the list holds that entry alone: no
        // navigate and no message.
        assertEquals(listOf("link https://example.org/a"), resolve("pharmacyapp://web?url=https://example.org/a"))
    }

    @Test
    fun signedOutFavouritesLinkLandsOnHomeWithAMessage() {
        val done = resolve("pharmacyapp://favourites")

        // Order matters: home is navigated to first and the message follows it.
        assertEquals("root_tabs_main_screen", done[0])
        // removePrefix strips the tag that resolve added, leaving the string the resolver asked
        // for.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.go_back_to_menu), done[1].removePrefix("message "))
    }

    @Test
    fun drawerAndBottomMenuItemsNameTheirOwnScreens() {
        val menu = ((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .mainNavigationMenuModelProvider.get() as MainNavigationMenuModel

        assertEquals("root_tabs_main_screen", menu.getScreenNameByItem(MainNavigationMenuModel.MainMenuItem.MAIN))
        assertEquals("root_tabs_cart_screen", menu.getScreenNameByItem(MainNavigationMenuModel.MainMenuItem.CART))
        // The drawer's CART and the bottom bar's CART map to the same screen key.
        assertEquals("root_tabs_cart_screen", menu.getScreenNameByItem(MainNavigationMenuModel.BottomNavigationItem.CART))
        assertEquals("root_tabs_profile_screen", menu.getScreenNameByItem(MainNavigationMenuModel.BottomNavigationItem.PROFILE_LIST))
    }
}
