/*
 * Covers the profile tab under Robolectric, and its companion holds the helpers that the other UI
 * tests reuse. awaitView polls the main looper over every fragment in the activity's tree, which
 * all collects recursively, until a fragment of the requested type holds a view with the id.
 * openSignedIn launches or reuses an activity, optionally signs a phone in and routes the main
 * tabs' Cicerone router to a screen key. The tests combine these with the app's Dagger component
 * to read the database, to build view models from their generated factories and to inspect state
 * after each step.
 */
package ru.jalsania.stolichki.ui.profile_navigation

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.card.UserRankVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData
import ru.jalsania.stolichki.ui.profile.rank.RankInfoFragment
import ru.jalsania.stolichki.ui.profile.rank.RankInfoScreen
import ru.jalsania.stolichki.ui.profile.rank.RankInfoViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogEvent
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogScreen
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogViewModel_AssistedFactory_Factory

/**
 * The profile tab from the app's start against the backend stand-in: the signed-in user opens the
 * tab as the tab bar does and sees their name; a city chosen from its city row shows on it; logout
 * through its confirmation clears the session.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()

        /**
         * Depth-first list in which each fragment is followed by all of its children, so nested
         * fragments such as dialogs are found too; a manager with no fragments gives an empty
         * list.
         */
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

        /** Runs the main looper until the view with this id shows up in a fragment of that type. */
        inline fun <reified F : Fragment> FragmentActivity.awaitView(id: Int, check: (View) -> Boolean = { true }): View {
            // 600 rounds of idling with 30 ms sleeps, about 18 s of real time; the first match
            // that passes check returns at once, and otherwise the error lists the screens that
            // StartApp reports for the manager.
            repeat(600) {
                shadowOf(Looper.getMainLooper()).idle()
                // Only the first fragment of type F whose view contains the id is checked, so if
                // check fails on it the loop retries later instead of trying another fragment.
                supportFragmentManager.all().filterIsInstance<F>().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }
                    ?.takeIf(check)?.let { return it }
                Thread.sleep(30)
            }
            // getResourceName turns the numeric id into its readable resource name for the
            // message.
            throw AssertionError("no view ${resources.getResourceName(id)} in ${F::class.simpleName}: ${StartApp.screens(supportFragmentManager)}")
        }

        /** Launches the app (unless given its activity), signs the seeded user (or [phone]) in (unless told not to) and opens a screen on the main tabs' router. */
        fun openSignedIn(screen: String, args: Bundle = Bundle(), signIn: Boolean = true, phone: String = "79990001122", activity: FragmentActivity = StartApp.launch()): FragmentActivity {
            // With signIn = false, any session already stored is kept as it is; leaving out
            // activity launches the app anew through the default argument.
            if (signIn) StartApp.signIn(phone)
            val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
            // The holder is cast so that getCicerone can look up the main tabs' router by key;
            // replacing its root opens the screen as the tab bar does, with args wrapped in
            // TransitionData.
            val holder = app.localNavigationHolderProvider.get() as LocalNavigationHolder
            (holder.getCicerone("LocalNavigation.MainTabs").router as Router).replaceRoot(screen, TransitionData(args))
            return activity
        }
    }

    @Test
    fun signedInUserSeesTheProfileAndLogsOut() {
        val activity = openSignedIn("root_tabs_profile_screen")
        // The name is awaited until non-empty, so the assertion runs on the loaded profile.
        val name = activity.awaitView<ProfileListFragment>(R.id.user_name) { (it as TextView).text.isNotEmpty() } as TextView
        assertEquals("Анна", name.text.toString())

        activity.awaitView<ProfileListFragment>(R.id.logout_button).performClick()
        // Clicking the dialog's body text confirms the logout.
        activity.awaitView<LogoutDialogFragment>(R.id.body_text).performClick()
        val db = ((activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .stolichkiDatabaseProvider.get() as StolichkiDatabase
        // Each call queries the stored authenticated user on the IO dispatcher; null means the
        // logout has cleared the session.
        val signedIn = { runBlocking(Dispatchers.IO) { db.getUserDao().getAuthUserSuspend() } }
        // Up to 100 rounds of idling and 30 ms sleeps, about 3 s, ending as soon as no signed-in
        // user is stored.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (signedIn() == null) break
            Thread.sleep(30)
        }
        assertNull(signedIn())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cityChosenFromTheCityRowShowsOnIt() {
        val activity = openSignedIn("root_tabs_profile_screen")
        val city = activity.awaitView<ProfileListFragment>(R.id.user_city) { (it as TextView).text.isNotEmpty() } as TextView
        // With no city stored, the row shows this placeholder, so it is non-empty and awaitView
        // passes before any choice is made.
        assertEquals("Город не выбран", city.text.toString())
        StartApp.touch(city)
        val list = activity.awaitView<CitySelectableV2Fragment>(R.id.list) { (it as RecyclerView).childCount > 0 } as RecyclerView
        // Picks a laid-out row whose visible texts include the city; rows of zero height are
        // skipped because a touch needs a real hit area.
        val khimki = { (0 until list.childCount).map(list::getChildAt).firstOrNull { "Химки" in StartApp.visibleTexts(it) && it.height > 0 } }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (khimki() != null) break
            Thread.sleep(30)
        }
        // The loop above may end without a match, in which case the non-null assertion fails the
        // test here.
        StartApp.touch(khimki()!!)
        activity.awaitView<ProfileListFragment>(R.id.user_city) { (it as TextView).text.toString() == "Химки" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cityPickersDetectRowFindsTheCityOnceLocationIsAllowed() {
        val activity = openSignedIn("root_tabs_profile_screen")
        StartApp.touch(activity.awaitView<ProfileListFragment>(R.id.user_city) { (it as TextView).text.isNotEmpty() })
        val list = activity.awaitView<CitySelectableV2Fragment>(R.id.list) { (it as RecyclerView).childCount > 0 } as RecyclerView
        // The user allows location on the device while the picker is open, then taps its detect row.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The time is set to now, so the fix carries a current timestamp; these coordinates must
        // resolve to the city checked below.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.89; longitude = 37.43; time = System.currentTimeMillis() }
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        // Row 0 of the picker's list is taken as the detect row.
        StartApp.touch(list.getChildAt(0))
        activity.awaitView<CitySelectableV2Fragment>(R.id.city_name_text) { (it as TextView).text.toString() == "Химки" }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun cityPickerFactoryGivesTheViewModelItsProviders() {
        val activity = openSignedIn("root_tabs_profile_screen")
        val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // The three providers come from the app's component and are cast to the types the
        // generated factory takes.
        val factory = CitySelectableViewModel_AssistedFactory_Factory(app.cityInteractorProvider as Provider<CityInteractor>,
            app.messageControllerProvider as Provider<MessageController>, app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val viewModel = factory.createViewModel(bundleOf("city_selectable_arg_params" to CitySelectableScreen.Params("profile_city", "")))
        // The cities load asynchronously; the test returns as soon as a City entry with that name
        // appears and fails after about 3 s.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.cities.valueOrDefault(emptyList()).any { it is CityData.City && it.name == "Химки" }) return
            Thread.sleep(30)
        }
        throw AssertionError("the view model built from the factory's providers lists no Химки")
    }

    @Test
    fun rankRowOpensTheUsersRank() {
        val activity = openSignedIn("root_tabs_profile_screen")
        // Exactly three shortcut rows are awaited, and the third one is the rank row.
        val shortcuts = activity.awaitView<ProfileListFragment>(R.id.profile_first_list) { (it as RecyclerView).childCount == 3 } as RecyclerView
        var sum: TextView? = null
        // The row opens the rank once the user's rank has loaded.
        for (i in 0 until 100) {
            // The click is repeated every round because the row does nothing until the rank has
            // loaded; sum stays null until a RankInfoFragment shows its sum card's title.
            shortcuts.getChildAt(2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            sum = activity.supportFragmentManager.all().filterIsInstance<RankInfoFragment>().firstOrNull()
                ?.view?.findViewById<View>(R.id.summ_card)?.findViewById(R.id.titleView)
            if (sum != null) break
            Thread.sleep(30)
        }
        assertEquals("3200 \u20bd", sum?.text.toString())

        // A rank card explains itself in a dialog that its button closes.
        activity.awaitView<RankInfoFragment>(R.id.summ_card).performClick()
        assertEquals("Сумма покупок", (activity.awaitView<RankInfoDialogFragment>(R.id.rankInfoTitle) as TextView).text.toString())
        activity.awaitView<RankInfoDialogFragment>(R.id.saveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Passes when no RankInfoDialogFragment is still added after its button is clicked; an
        // instance that is listed but detached does not fail it.
        assertTrue(activity.supportFragmentManager.all().none { it is RankInfoDialogFragment && it.isAdded })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun rankFactoryFromItsDaggerFactoryMakesAViewModelThatShowsTheRank() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        val viewModel = RankInfoViewModel_AssistedFactory_Factory(app.localNavigationHolderProvider as Provider<LocalNavigationHolder>,
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .create(bundleOf("rank_info_arg_params" to RankInfoScreen.Params(UserRankVO(sumPurchase = 3200f))))
        // The rank given in Params is exposed through state, so its sumPurchase reads back as
        // 3200.
        assertEquals(3200f, viewModel.state.userRank.value!!.sumPurchase)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun logoutFactoryFromItsDaggerFactoryMakesAViewModelThatSendsTheAnswer() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        val viewModel = LogoutDialogViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .create(bundleOf("logout_arg_params" to LogoutDialogScreen.Params("profile_logout")))
        // sendResult(true) answers the dialog, and the event channel is then polled with the
        // non-blocking tryReceive until an event arrives.
        viewModel.sendResult(true)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first event received must be a ResultEvent carrying the key given in Params; a
            // different event type fails the cast.
            viewModel.events.tryReceive().getOrNull()?.let { return assertEquals("profile_logout", (it as LogoutDialogEvent.ResultEvent).key) }
            Thread.sleep(30)
        }
        throw AssertionError("the view model built from the factory's providers sends no answer")
    }

    @Test
    fun signedOutUserSeesTheRegistrationBenefitsInsteadOfTheProfile() {
        val activity = openSignedIn("root_tabs_profile_screen", signIn = false)
        // Without a sign-in, the profile tab must show the registration benefits and keep the
        // profile list container gone.
        activity.awaitView<ProfileListFragment>(R.id.registration_benefits) { it.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.awaitView<ProfileListFragment>(R.id.profile_list_container).visibility)
    }
}
