/*
 * Exercises the profile editor under Robolectric against the test backend, which is started once
 * per class. Each UI test opens the profile tab signed in through ProfileTabTest.openSignedIn. It
 * then finds views with awaitView, which pumps the main looper until a fragment of the given type
 * holds the view. Saved values are read back either from the screen or from the
 * UserProfileInteractor taken out of the app's Dagger component. The gender screen's view model is
 * also built directly from its generated assisted factory, with no screen involved.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderScreen
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment

/**
 * Editing the profile from the profile tab against the backend stand-in: the form shows the
 * user's data, a new name is saved to the server and shows on the profile header on Back, and an empty name
 * shows the validator's message; after a sign-out and a new sign-in (no city stored then) a saved name is
 * confirmed and shows on Back too;
 * the gender sheet ticks the user's gender and hands back the one ticked.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun nameIsSavedAndAnEmptyOneIsRefused() = with(ProfileTabTest) {
        val activity = openSignedIn("root_tabs_profile_screen")
        activity.awaitView<ProfileListFragment>(R.id.edit_name_button).performClick()
        // The field is awaited until non-empty, so the check runs once the profile has loaded into
        // the form.
        val name = activity.awaitView<UserProfileEditNewFragment>(R.id.first_name_edit) { (it as EditText).text.isNotEmpty() } as EditText
        assertEquals("Анна", name.text.toString())

        name.setText("Мария")
        activity.awaitView<UserProfileEditNewFragment>(R.id.save_button).performClick()
        // The interactor is taken from the component the running app uses, so reading through it
        // sees the profile that the screen's save went through.
        val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        val profiles = DaggerApplicationComponent.ProfileProviders.of(app).userProfileInteractorProvider.get() as UserProfileInteractor
        // Each call blocks on the IO dispatcher for the stored profile and yields its user name,
        // or null when getOrDefault falls back.
        val saved = { runBlocking(Dispatchers.IO) { profiles.getUserProfileModelSuspend().getOrDefault(null)?.userName } }
        // Saved once the server has the name and the screen's progress is gone: taps while saving are ignored.
        val progress = activity.awaitView<UserProfileEditNewFragment>(R.id.user_profile_progress_bar)
        // Up to 600 rounds of 30 ms, about 18 s; both conditions are required because the next
        // step clears the same field and taps save again, which must not land while the first save
        // is still running.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (saved() == "Мария" && !progress.isVisible) break
            Thread.sleep(30)
        }
        assertEquals("Мария", saved())

        name.setText("")
        activity.awaitView<UserProfileEditNewFragment>(R.id.save_button).performClick()
        // Searches every visible text under the window's decor view for the validator's message,
        // so it matches wherever the screen puts it.
        val refused = { StartApp.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.profile_edit_name_invalid)) }
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (refused()) break
            Thread.sleep(30)
        }
        assertTrue(refused())

        // Back from the editor shows the saved name in the profile header at once, and the tab bar again;
        // the header, opened again from it (once the message over it has gone), keeps the saved name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Back is pressed only after the clock has moved 4 s, so the earlier message has gone
        // before the header is checked.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.awaitView<ProfileListFragment>(R.id.user_name) { (it as TextView).text.toString() == "Мария" }
        // Touch events on the bar items leave the profile tab for home and come back, and the next
        // awaitView confirms the header still holds the saved name after that round trip.
        StartApp.touch(activity.findViewById(R.id.home_item)!!)
        StartApp.touch(activity.findViewById(R.id.profile_item)!!)
        val header = activity.awaitView<ProfileListFragment>(R.id.user_name) { (it as TextView).text.toString() == "Мария" }
        assertTrue(header.isShown)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun nameIsSavedAfterSigningOutAndInAgain() = with(ProfileTabTest) {
        // Sign-out empties the stored cities, the user's city on the server among them.
        val activity = openSignedIn("root_tabs_profile_screen")
        // The button is awaited until shown, then the list container is scrolled far down so the
        // button lies inside the 400x800 dp screen from the Config qualifier when touched.
        activity.awaitView<ProfileListFragment>(R.id.logout_button) { it.isShown }
        activity.awaitView<ProfileListFragment>(R.id.profile_list_container).scrollBy(0, 10_000)
        StartApp.touch(activity.awaitView<ProfileListFragment>(R.id.logout_button))
        // Touching the dialog's body text confirms the logout; the auth flow's placeholder then
        // shows the session has ended before the second sign-in.
        StartApp.touch(activity.awaitView<LogoutDialogFragment>(R.id.body_text) { it.isShown })
        activity.awaitView<AuthFlowFragment>(R.id.placeholder_content)
        // The same activity is passed in, so openSignedIn signs in with the other phone and
        // reroutes the main tabs without launching again.
        openSignedIn("root_tabs_profile_screen", phone = "79990002233", activity = activity)
        StartApp.touch(activity.awaitView<ProfileListFragment>(R.id.edit_name_button) { it.isShown })
        (activity.awaitView<UserProfileEditNewFragment>(R.id.first_name_edit) { (it as EditText).text.isNotEmpty() } as EditText).setText("Мария")
        activity.awaitView<UserProfileEditNewFragment>(R.id.save_button).performClick()
        // Waits for the confirmation text anywhere on screen; the save button's id only gives
        // awaitView a fragment view to poll.
        activity.awaitView<UserProfileEditNewFragment>(R.id.save_button) { "Изменения сохранены" in StartApp.visibleTexts(activity.window.decorView) }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.awaitView<ProfileListFragment>(R.id.user_name) { (it as TextView).text.toString() == "Мария" }.isShown)
    }

    @Test
    fun genderSheetShowsAndGivesBackTheTickedGender() = with(ProfileTabTest) {
        val activity = openSignedIn("root_tabs_profile_screen")
        activity.awaitView<ProfileListFragment>(R.id.edit_name_button).performClick()
        // The stand-in's user is female (1).
        val gender = activity.awaitView<UserProfileEditNewFragment>(R.id.gender_value) { (it as TextView).text.toString() == "Женский" } as TextView
        // Tapping the gender value opens UserGenderFragment, whose check boxes must reflect the
        // gender already shown.
        gender.performClick()
        val female = activity.awaitView<UserGenderFragment>(R.id.female_check_box) as CheckBox
        val male = activity.awaitView<UserGenderFragment>(R.id.male_check_box) as CheckBox
        assertTrue(female.isChecked)
        assertFalse(male.isChecked)

        // tap first asserts that the view has been laid out with a non-zero size, so a click on an
        // unmeasured view cannot pass unnoticed.
        val tap = { view: View -> assertTrue(view.width > 0 && view.height > 0); view.performClick() }
        tap(male)
        assertFalse(female.isChecked)
        // Tapping the sheet's title hands the ticked gender back, and the editor's field must then
        // read male.
        tap(activity.awaitView<UserGenderFragment>(R.id.title_text))
        val shown = activity.awaitView<UserProfileEditNewFragment>(R.id.gender_value) { (it as TextView).text.toString() == "Мужской" }
        assertEquals("Мужской", (shown as TextView).text.toString())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun genderFactoryFromItsDaggerFactoryMakesAViewModelThatTicksTheGender() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // The unchecked cast turns the component's provider into the Provider<DispatchersProvider>
        // that the generated factory's constructor takes.
        val viewModel = UserGenderViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .create(bundleOf("user_gender_arg_params" to UserGenderScreen.Params("profile_gender", 1)))
        // The Params carry gender 1 under the bundle key the view model reads, so its state starts
        // with that gender.
        assertEquals(1, viewModel.state.gender.value)
    }
}
