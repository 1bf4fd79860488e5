/*
 * Checks city selection after sign-in. The first test grants location permissions and sets a last
 * known GPS fix before the flow starts. It signs in with the SMS code, waits for the detect screen
 * to name Химки and for its view model to hold the profile, and accepts. It then checks a later
 * request and the profile tab. The second test builds CitySelectionViewModel straight from its
 * Dagger factory's providers and waits for its city list to load.
 */
package ru.jalsania.stolichki.ui.auth

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.prefs.MainFeaturePrefs
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionViewModel
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment

/**
 * After sign-in the city screen asks for the device's location; the server names the nearest city,
 * the user confirms it and the app keeps it (the profile shows it).
 */
@RunWith(RobolectricTestRunner::class)
class AuthCitySelectionTest : AuthAppStart() {

    @Test
    fun cityNearTheDeviceIsConfirmedAndKept() {
        StartApp.runEnqueuedWork()
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the location are set before any screen asks for them. The fix is stamped
        // with the current time, and the test expects the server to name Химки for these
        // coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.89; longitude = 37.43; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)

        // Typing the code the backend recorded for this phone is all the test does to submit it;
        // no button is pressed.
        requestCode("79990001122").view<EditText>(R.id.code_edit).setText(backend.lastSmsCode("79990001122"))
        val detected = screen<DetectUserCityFragment>()
        // The field must read exactly Химки. Any other text, or an empty field, keeps the wait
        // going.
        waitFor("nearest city") { detected.view<TextView>(R.id.city_edit).text.toString().takeIf { it == "Химки" } }
        // The screen keeps the city on the user's profile, which it loads as it opens.
        waitFor("the user's profile") { detected.viewModel.javaClass.getDeclaredField("userProfile").apply { isAccessible = true }.get(detected.viewModel) }
        // Accept is tapped only after the profile has loaded. The check below scans every request
        // the backend has received for city_id=2, so the first request that carries it ends the
        // wait.
        detected.view<View>(R.id.accept_button).performClick()
        // The chosen city is kept: what the app loads next is for it, and the profile tab shows it.
        waitFor("a request for Химки") { backend.received().firstOrNull { "city_id=2" in it } }
        // waitFor returns the profile tab item only once it is shown, and that view is what gets
        // touched.
        StartApp.touch(waitFor("the tab bar") { activity.findViewById<View>(R.id.profile_item)?.takeIf { it.isShown } })
        // screen is called on every poll, so the city text is read from whichever resumed
        // ProfileListFragment is current.
        waitFor("Химки on the profile") { screen<ProfileListFragment>().view<TextView>(R.id.user_city).text.toString().takeIf { it == "Химки" } }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun citySelectionFactoryGivesTheViewModelItsProviders() {
        // The app is launched and its enqueued work run first. The view model below is then built
        // by hand from the running app's component, not through a screen.
        launch()
        StartApp.runEnqueuedWork()
        val app = app()
        // The sign-in providers of the city screen's subcomponent; their activity router is not asked for here.
        val signIn = DaggerApplicationComponent.SignInProviders(null, app)
        // The arguments follow the factory constructor's order. Each cast is unchecked, hence the
        // Suppress on the test.
        val factory = CitySelectionViewModel_AssistedFactory_Factory(app.cityInteractorProvider as Provider<CityInteractor>,
            signIn.userProfileInteractorProvider as Provider<UserProfileInteractor>, app.productFilterInteractorProvider as Provider<ProductFilterInteractor>,
            signIn.pharmacyFilterInteractorProvider as Provider<PharmacyFilterInteractor>, app.mainTabsEventBusProvider as Provider<MainTabsEventBus>,
            app.provideMainFeaturePrefsProvider as Provider<MainFeaturePrefs>, app.localNavigationHolderProvider as Provider<LocalNavigationHolder>,
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        // The view model gets an empty Bundle as its arguments and one instance from each of the
        // factory's providers, in constructor order.
        val viewModel = factory.run {
            CitySelectionViewModel(Bundle(), cityInteractor.get(), userProfileInteractor.get(), productFilterInteractor.get(), pharmacyFilterInteractor.get(),
                mainTabsEventBus.get(), mainFeaturePrefs.get(), localNavigationHolder.get(), dispatchersProvider.get())
        }
        // valueOrDefault(emptyList()) makes a list that hasn't loaded yet read as empty, so the
        // wait keeps polling until Химки is among the names.
        waitFor("Химки among the cities") { viewModel.state.cities.valueOrDefault(emptyList()).firstOrNull { it.name == "Химки" } }
    }
}
