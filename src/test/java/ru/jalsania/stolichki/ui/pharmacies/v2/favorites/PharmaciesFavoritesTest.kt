package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

/**
 * Favourite pharmacies of a signed-in user: the heart of a row in the pharmacies list adds the
 * pharmacy (favouriteStores POST), the list shows it under the favourites header, and the
 * favourites screen lists it; its heart there removes it again (favouriteStores DELETE).
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesFavoritesTest : PharmaciesAppStart() {

    /** The pharmacy sync of the app's start; the seeded user signs in by SMS code and searches the pharmacies list for "Тверская". */
    private fun searchTverskayaSignedIn(): Pair<MainActivity, Router> {
        StartApp.runEnqueuedWork()
        StartApp.signIn("79990001122")
        val main = startMain()
        val (activity, router) = main
        router.replaceRoot("root_tabs_pharmacies_screen", TransitionData(Bundle()))
        waitFor { activity.find<PharmaciesFragment>()?.view != null }
        val screen = activity.find<PharmaciesFragment>()!!
        screen.vb.toggleIcon.performClick()
        screen.vb.searchInput.setText("Тверская")
        waitFor { activity.find<PharmaciesListFragment>()?.view != null }
        return main
    }

    @Test
    fun heartOfARowAddsThePharmacyToTheFavourites() {
        val (activity, router) = searchTverskayaSignedIn()
        val page = activity.find<PharmaciesListFragment>()!!
        fun rows() = page.viewModel.state.items.valueOrDefault(emptyList())
        waitFor { rows().filterIsInstance<PharmacyData.Pharmacy>().map { it.id } == listOf(11L) }

        val list = page.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // The rows reach the adapter after the view model's state (posted to the main thread)
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).findViewById<android.view.View>(R.id.pharmacy_search_item_favorite_button)!!.performClick()

        waitFor { rows().firstOrNull() == PharmacyData.Header("Избранные аптеки") }
        assertTrue(StartApp.backend.received().any { it.startsWith("POST favouriteStores") })

        router.navigateTo("favorite_pharmacies_fragment_screen", TransitionData(Bundle()))
        waitFor { activity.find<FavoritePharmaciesInListFragment>()?.view != null }
        val favourites = activity.find<FavoritePharmaciesInListFragment>()!!
        waitFor { favourites.viewModel.state.items.value?.isNotEmpty() == true }
        assertEquals(listOf("Аптека на Тверской"), favourites.viewModel.state.items.value!!.map { it.name })

        // Its heart on the favourites screen removes it (favouriteStores DELETE)
        val favouriteRows = favourites.requireView().findViewById<RecyclerView>(R.id.list)!!
        waitFor { favouriteRows.childCount == 1 }
        favouriteRows.getChildAt(0).findViewById<android.view.View>(R.id.pharmacy_search_item_favorite_button)!!.performClick()
        waitFor { favourites.viewModel.state.items.value?.isEmpty() == true }
        assertTrue(StartApp.backend.received().any { it.startsWith("DELETE favouriteStores/11") })
    }

    /** A second tap on the star of a pharmacy's details while its add is under way sends no second add, and the star stays on. */
    @Test
    fun aQuickDoubleTapOnTheDetailsStarAddsThePharmacyOnce() {
        val (activity, _) = searchTverskayaSignedIn()
        val list = activity.find<PharmaciesListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()
        fun details() = activity.supportFragmentManager.findFragmentByTag("SearchPharmacies.PharmacyDetailsScreen") as PharmacyDetailsBottomDialogFragment?
        waitFor { details()?.view != null }

        val star = details()!!.requireView().findViewById<android.view.View>(R.id.iv_favorite)!!
        fun adds() = StartApp.backend.received().count { it.startsWith("POST favouriteStores") }
        star.performClick()
        // The second tap comes once the add has reached the server, while its answer still waits
        // for the main thread (not turned meanwhile)
        val end = System.currentTimeMillis() + 30_000
        while (adds() == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        star.performClick()
        waitFor { details()!!.viewModel.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals(1, adds())
        assertEquals(true, details()!!.viewModel.state.isFavorite.value)
    }
}
