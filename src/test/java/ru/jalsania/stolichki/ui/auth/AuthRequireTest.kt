/*
 * Checks the sign-in prompt for guests. The first test opens the pharmacies tab through the main
 * tabs' router and switches to the list. It makes sure no auth flow is showing, taps a row's
 * favourite button and then the prompt's sign-in button, and expects AuthFlowFragment. The second
 * test builds AuthRequireViewModel through its Dagger factory and checks that the sign-in click
 * emits an event carrying the key from its params.
 */
package ru.jalsania.stolichki.ui.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireEvent
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment

/**
 * A guest who marks a pharmacy as a favourite is asked to sign in (AuthRequireFragment); its sign-in
 * button hands the answer to the list, which opens the auth flow.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRequireTest : AuthAppStart() {

    @Test
    fun guestFavouriteAsksToSignInAndItsButtonOpensTheAuthFlow() {
        StartApp.runEnqueuedWork()
        launch()
        // The pharmacies tab is opened by replacing the root of the LocalNavigation.MainTabs
        // router, not by tapping the tab bar.
        val tabs = screen<MainTabsFragment>()
        (tabs.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router)
            .replaceRoot("root_tabs_pharmacies_screen", TransitionData(Bundle()))
        // toggleIcon brings up the list fragment whose RecyclerView holds the rows.
        screen<PharmaciesFragment>().vb.toggleIcon.performClick()
        val list = screen<PharmaciesListFragment>().view<RecyclerView>(R.id.pharmacies_list_view)
        // The row at index 1 is the one tapped below, so the wait lasts until the list has at
        // least two children laid out.
        waitFor("rows") { list.getChildAt(1) }
        // No resumed AuthFlowFragment may exist before the favourite tap, so the final screen call
        // shows that the taps opened it.
        assertNull(shown(AuthFlowFragment::class.java))

        list.getChildAt(1).findViewById<View>(R.id.pharmacy_search_item_favorite_button)!!.performClick()
        screen<AuthRequireFragment>().view<View>(R.id.secondary_button).performClick()

        screen<AuthFlowFragment>()
    }

    /** The view model's factory, built by its Dagger factory from the app's providers, makes a view model whose sign-in button answers its request key. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesTheViewModel() {
        // There is no launch here: app() reads the component from the Robolectric application, and
        // create receives the params under auth_require_params.
        val factory = AuthRequireViewModel_AssistedFactory_Factory(app().dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val viewModel = factory.create(bundleOf("auth_require_params" to AuthRequireScreen.Params("favourite")))
        viewModel.bthAuthClicked()
        // first() suspends until the view model emits. The cast fails the test on any event that
        // isn't AuthorizationEvent, and the event's key must echo favourite.
        assertEquals("favourite", (runBlocking { viewModel.eventFlow.first() } as AuthRequireEvent.AuthorizationEvent).key)
    }
}
