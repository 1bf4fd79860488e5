/*
 * Starts the whole app under Robolectric against a stub backend, which is started once for the
 * class, and drives the pharmacies tab through its views. openTab launches the app, waits for the
 * start's own routing, then replaces the main tabs' local root with the pharmacies screen. The
 * tests reach the map page, the list page, the filter dialog and the city picker by searching the
 * fragment tree. waitFor alternates looper turns and short sleeps, because view-model state, rows
 * and backend answers arrive from other threads.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.MapView
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesFilterViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import stubs.backend.BackendServer

/**
 * The pharmacies tab from the app's start: the main screen's router opens it by its screen key,
 * the list shows the pharmacies the app synced into Room, and a search narrows them.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesTabTest {

    /**
     * Shared by every test of the class. Its base URL goes into a system property before any app
     * launch, so the app's requests reach the stub.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartApp.dropEarlierCartListeners()
            backend = BackendServer.start()
            System.setProperty("app.baseUrl", backend.baseUrl())
            System.setProperty("appmetrica.apiKey", "00000000-0000-0000-0000-000000000000")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }

    /** Turns the main looper until [done] holds (the app works on background threads too; up to a minute on a loaded machine). */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is wall-clock time. Each turn advances the main looper's clock by 50 ms, so
        // delayed posts run, and sleeps 20 ms of real time, so background threads make progress.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assert(done())
    }

    /**
     * Reads only the rows currently laid out (childCount, not the adapter's count). A row that is
     * itself a TextView gives its own text; any other row gives every TextView text inside it, in
     * view order.
     */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount)
        .map { list.getChildAt(it) }
        .flatMap { row -> if (row is TextView) listOf(row.text.toString()) else textsOf(row) }

    /**
     * Recurses depth-first in child order. Views that are neither TextView nor ViewGroup
     * contribute nothing, and there is no visibility check, so hidden texts are included.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives the given list first and then each member's descendants in turn. Example: A and B,
     * where A holds A1, give [A, B, A1].
     */
    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Takes the first match in that order, so a fragment of the given list wins over a deeper one
     * of the same type.
     */
    private inline fun <reified T : Fragment> find(fragments: List<Fragment>): T? =
        all(fragments).filterIsInstance<T>().firstOrNull()

    /**
     * Starts the app (the start runs the pharmacy sync the app schedules) and opens the
     * pharmacies tab by its screen key, as the tab bar does.
     */
    private fun openTab(): Pair<MainActivity, PharmaciesFragment> {
        val activity = StartApp.launch() as MainActivity
        // The start's own routing (auth flow or home tab) replaces the stack: the tab opens after it
        waitFor { find<AuthFlowFragment>(activity.supportFragmentManager.fragments)?.view != null || find<MainV2Fragment>(activity.supportFragmentManager.fragments)?.view != null }
        // The main tabs fragment exists once either start screen shows. Its MainTabs router is
        // cast to Router, and replaceRoot swaps the tab's stack for the pharmacies screen.
        val tabs = find<MainTabsFragment>(activity.supportFragmentManager.fragments)!!
        (tabs.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router)
            .replaceRoot("root_tabs_pharmacies_screen", TransitionData(Bundle()))
        waitFor { find<PharmaciesFragment>(activity.supportFragmentManager.fragments)?.view != null }
        return activity to find<PharmaciesFragment>(activity.supportFragmentManager.fragments)!!
    }

    @Test
    fun tappingAPinOnTheMapOpensThatPharmacysDetails() {
        val (activity, screen) = openTab()
        waitFor { find<PharmaciesMapV2Fragment>(screen.childFragmentManager.fragments)?.map != null }
        val mapPage = find<PharmaciesMapV2Fragment>(screen.childFragmentManager.fragments)!!
        // Pins come from the map view model, so with none loaded there is nothing to tap. The
        // extra idle that follows runs the main-thread work that state has posted.
        waitFor { mapPage.mapViewModel.state.pharmacies.valueOrDefault(emptyList()).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val mapView = mapPage.requireView().findViewById<MapView>(ru.jalsania.stolichki.R.id.pharmacies_map_view)!!
        // Zoomed in on the Arbat pharmacy, its pin stands apart from the clustered others
        mapPage.map!!.moveCameraTo(GeoPoint(55.7494, 37.5916), 17f)
        // Ten turns of 50 ms looper time and 10 ms sleep let the camera move settle before the
        // pin's screen point is read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(10) }
        // Projects the very coordinates the camera centred on into screen pixels. The non-null
        // assertion fails if mapToScreen gives no point.
        val point = mapPage.map!!.camera.projection.mapToScreen(GeoPoint(55.7494, 37.5916))!!
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart and dispatched straight to the map view,
        // act as a tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))

        waitFor { activity.supportFragmentManager.findFragmentByTag("SearchPharmacies.PharmacyDetailsScreen") != null }
        val details = activity.supportFragmentManager.findFragmentByTag("SearchPharmacies.PharmacyDetailsScreen")
            as PharmacyDetailsBottomDialogFragment
        val params = details.requireArguments()
            .getParcelable<PharmacyDetailsBottomDialogScreen.Params>("pharmacy_details_arg_params")!!
        // 12 is the pharmacy at those coordinates. A tap that lands on a cluster or on another pin
        // fails here.
        assertEquals(12L, params.pharmacy.pharmacyId)
    }

    @Test
    fun tabListsTheSyncedPharmaciesAndSearchNarrowsThem() {
        val (_, screen) = openTab()

        screen.vb.toggleIcon.performClick()
        waitFor { find<PharmaciesListFragment>(screen.childFragmentManager.fragments)?.view != null }
        val page = find<PharmaciesListFragment>(screen.childFragmentManager.fragments)!!
        val list = page.requireView().findViewById<RecyclerView>(ru.jalsania.stolichki.R.id.pharmacies_list_view)!!
        fun names() = page.viewModel.state.items.valueOrDefault(emptyList())
            .filterIsInstance<PharmacyData.Pharmacy>().map { it.name }
        // A guest's list: the open pharmacies of Moscow's regions (St Petersburg's are left out) under the "all" header
        waitFor { names().size == 3 }
        // Four adapter rows for three pharmacies: the extra row is the header, which rowTexts
        // returns as the first visible text.
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals("Все аптеки", rowTexts(list).first())

        screen.vb.searchInput.setText("Тверская")
        waitFor { names() == listOf("Аптека на Тверской") }
    }

    /** Opens the tab's list page and its filter dialog; gives the names the list shows and the dialog. */
    private fun openListFilter(): Pair<() -> List<String>, () -> PharmaciesSearchFilterFragment?> {
        val (activity, screen) = openTab()
        screen.vb.toggleIcon.performClick()
        waitFor { find<PharmaciesListFragment>(screen.childFragmentManager.fragments)?.view != null }
        val page = find<PharmaciesListFragment>(screen.childFragmentManager.fragments)!!
        // Returned as lambdas, so callers read fresh state after each action rather than a
        // snapshot.
        val names = { page.viewModel.state.items.valueOrDefault(emptyList()).filterIsInstance<PharmacyData.Pharmacy>().map { it.name } }
        waitFor { names().size == 3 }

        screen.vb.filterButton.performClick()
        // Looked up by tag on each call. It gives null once the dialog is dismissed, which the
        // round-the-clock test waits for.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("SimpleSearchPharmacies.View") as PharmaciesSearchFilterFragment? }
        waitFor { dialog()?.view != null }
        return names to dialog
    }

    @Test
    fun filterDialogKeepsOnlyRoundTheClockPharmacies() {
        val (names, dialog) = openListFilter()
        dialog()!!.requireView().findViewById<View>(ru.jalsania.stolichki.R.id.cb_twenty_four_hours)!!.performClick()
        // Drains the checkbox click's main-thread work before apply reads the dialog's choice.
        shadowOf(Looper.getMainLooper()).idle()
        dialog()!!.requireView().findViewById<View>(ru.jalsania.stolichki.R.id.tv_apply)!!.performClick()

        // Of the three guest pharmacies, only the Arbat one passes the round-the-clock choice.
        waitFor { names() == listOf("Аптека у Арбата") }
        waitFor { dialog() == null }
    }

    @Test
    fun filterDialogsCityKeepsThatCitysPharmacies() {
        val (names, dialog) = openListFilter()
        // Taken from the dialog, because the city picker is searched in the activity's fragment
        // manager, not in the tab screen's.
        val activity = dialog()!!.requireActivity()
        dialog()!!.requireView().findViewById<View>(ru.jalsania.stolichki.R.id.tv_city)!!.performClick()
        waitFor { find<CitySelectableV2Fragment>(activity.supportFragmentManager.fragments)?.view != null }
        val list = find<CitySelectableV2Fragment>(activity.supportFragmentManager.fragments)!!
            .requireView().findViewById<RecyclerView>(ru.jalsania.stolichki.R.id.list)!!
        // A row whose width is still zero is not laid out yet, so it is skipped until a drawn
        // Санкт-Петербург row exists.
        fun spb() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { "Санкт-Петербург" in textsOf(it) && it.width > 0 }
        waitFor { spb() != null }
        spb()!!.performClick()
        // Apply is pressed only once the picker has closed and the dialog is in front again.
        waitFor { find<CitySelectableV2Fragment>(activity.supportFragmentManager.fragments) == null }
        dialog()!!.requireView().findViewById<View>(ru.jalsania.stolichki.R.id.tv_apply)!!.performClick()

        // The open pharmacy on Nevsky, not Moscow's
        waitFor { names() == listOf("Аптека на Невском") }
    }

    /** The filter dialog's view model, made by the assisted factory that its Dagger factory builds from the app's providers, shows the filter's city. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun filterFactoryFromItsDaggerFactoryMakesAViewModelThatShowsTheFiltersCity() {
        openTab()
        // The generated component implementation exposes the providers from which the factory is
        // built below, as the graph would build it.
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        (app.pharmacyFilterInteractorProvider.get() as PharmacyFilterInteractor).setCity(CityVO(77L, "Санкт-Петербург"))
        // The view model gets the same filter interactor the city was just set on, so its state
        // should show that city. SignInProviders, built from null and the component, supplies the
        // user profile interactor provider.
        val viewModel = PharmaciesFilterViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            app.pharmacyFilterInteractorProvider as Provider<PharmacyFilterInteractor>, app.cityInteractorProvider as Provider<CityInteractor>,
            DaggerApplicationComponent.SignInProviders(null, app).userProfileInteractorProvider as Provider<UserProfileInteractor>).get()
            .create(bundleOf("pharmacies_search_filter_arg_params" to PharmaciesSearchFilterScreen.Params("result")))
        // valueOrDefault(null) gives null until the city state has a value, so the poll waits for
        // it to fill.
        waitFor { viewModel.state.city.valueOrDefault(null)?.cityName == "Санкт-Петербург" }
    }

}
