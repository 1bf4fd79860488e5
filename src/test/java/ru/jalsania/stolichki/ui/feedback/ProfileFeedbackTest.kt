/*
 * Drives the profile tab's feedback flow in Robolectric against the backend that StartApp starts
 * once per class and stops after it. The tapText helper searches the whole view tree, including
 * every fragment's view, and turns the main looper between tries, so each step waits for the
 * screen that the previous tap opened. The first test checks the order of the two POST requests
 * the backend logged, then opens the sent feedback from the user's list. The second builds a
 * UserProfileInteractor over a Retrofit API pointed at a local socket that never answers. The
 * third builds the feedback list view model straight from its generated factory and the
 * component's providers.
 */
package ru.jalsania.stolichki.ui.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.CardSerializer
import ru.jalsania.model.data.network.CardRestApi
import ru.jalsania.model.domain.profile.mapper.UserProfileMapper
import ru.jalsania.model.interactor.FeedbackInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.model.interactor.getUserProfileModelFromCache
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.RegionRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment
import ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.all
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView

/**
 * Feedback from the profile tab against the backend stand-in: contact us leads through the theme
 * list to the form, which sends the message with an attached file; the user's feedback list shows
 * it and a feedback opens with its answer. The form's wait for the profile, when cancelled, ends
 * the request.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFeedbackTest {

    companion object {
        /**
         * Runs once before any test in the class, so all three tests share one backend and
         * everything it has recorded in received().
         */
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()

        /**
         * Depth-first search for a shown TextView whose text equals text exactly. A hidden view
         * prunes its whole subtree, and the first match in child order wins, so null means no
         * visible view carries that text.
         */
        private fun find(view: View?, text: String): View? = when {
            view == null || !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** Taps the shown text (through its clickable parent) once it appears on any screen. */
        fun FragmentActivity.tapText(text: String) {
            // Up to 100 tries about 30 ms apart, roughly 3 s plus looper time, before it fails and
            // lists the screens.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                // Fragment views are searched as well as the window, so a text inside any fragment
                // from all() is found even if its root is not reached through the decor view.
                val views = listOf(window.decorView) + supportFragmentManager.all().mapNotNull { it.view }
                var view = views.firstNotNullOfOrNull { find(it, text) }
                // The matched text is often a label inside a clickable row, so the walk climbs
                // parents until one is clickable. If none is, view ends up null and the loop
                // sleeps and tries again.
                while (view != null && !view.isClickable) view = view.parent as? View
                if (view != null) {
                    view.performClick()
                    // Idles again so that work posted by the click has run before the caller's
                    // next step.
                    shadowOf(Looper.getMainLooper()).idle()
                    return
                }
                Thread.sleep(30)
            }
            throw AssertionError("no \"$text\" in ${StartApp.screens(supportFragmentManager)}")
        }
    }

    @Test
    fun feedbackWithAFileIsSentAndListed() = with(ProfileTabTest) {
        val activity = openSignedIn("root_tabs_profile_screen")
        activity.tapText(activity.getString(R.string.profile_contact_us))
        activity.tapText(activity.getString(R.string.home_contact_feedback))
        // The theme is tapped by its title, so this string must match a theme in the list the
        // backend serves.
        activity.tapText("Работа приложения")

        // The form takes input once the user's profile has filled it.
        activity.awaitView<FeedbackFragment>(R.id.name_view) { (it as TextView).text.isNotEmpty() }
        (activity.awaitView<FeedbackFragment>(R.id.subject_edit_text) as EditText).setText("Не открывается каталог")
        (activity.awaitView<FeedbackFragment>(R.id.message_edit_text) as EditText).setText("Каталог не грузится с утра.")
        activity.awaitView<FeedbackFragment>(R.id.agree_check_box).performClick()
        val file = Uri.parse("content://test.files/report.txt")
        // Registers content for the Uri with Robolectric's shadow resolver, so the app can open a
        // stream on it once the picker returns it.
        shadowOf(activity.contentResolver).registerInputStream(file, "log".byteInputStream())
        activity.awaitView<FeedbackFragment>(R.id.attach_image_view).performClick()
        // The attach tap starts the picker asynchronously, so the queue of activities started for
        // a result is polled up to 100 times. generateSequence drains the queue and skips intents
        // with other actions, and firstNotNullOf throws if no ACTION_GET_CONTENT intent appears.
        val picker = (0 until 100).firstNotNullOf {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }
        }
        // Answers the picker with RESULT_OK and the registered Uri as data, as a file chooser
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        activity.awaitView<FeedbackFragment>(R.id.send_button) { it.isEnabled }.performClick()
        // Keeps only the first two space-separated words of each POST feedback record. For
        // example, a record starting "POST feedback/file" keeps just that, so the paths compare
        // without whatever follows them.
        val sent = { StartApp.backend.received().filter { it.startsWith("POST feedback") }.map { it.split(' ').take(2).joinToString(" ") } }
        // Waits until both the file upload and the feedback POST are logged, or gives up after 100
        // tries and leaves it to the assertion to report.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sent().size == 2) break
            Thread.sleep(30)
        }
        // The expected order is the file first, then the feedback. The assertion's first argument
        // is its failure message, here the whole request log.
        assertEquals(StartApp.backend.received().joinToString("\n"), listOf("POST feedback/file", "POST feedback"), sent())

        // The same activity goes on to the user's message list, where the subject just sent must
        // appear as a row.
        activity.tapText(activity.getString(R.string.profile_my_messages))
        activity.awaitView<FeedbackProfileFragment>(R.id.feedback_list)
        activity.tapText("Не открывается каталог")
        // The question text is awaited non-empty because the details load after the screen
        // appears.
        activity.awaitView<FeedbackProfileMessageFragment>(R.id.textViewFragmentFeedbackProfileMessageTextQuestion) {
            (it as TextView).text.isNotEmpty()
        }.let { assertEquals("Каталог не грузится с утра.", (it as TextView).text.toString()) }
    }

    /**
     * ServerSocket(0) binds a free local port, and use closes it when the test ends, whatever the
     * outcome.
     */
    @Test
    fun aCancelledProfileWaitEndsItsRequest() = ServerSocket(0).use { silent ->
        // the server takes the feedback form's profile request and never answers it
        silent.soTimeout = 10_000
        // The cast to the generated component implementation gives the test access to its provider
        // fields.
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Copies the app's Retrofit setup but sets a base URL on the silent socket, so only the
        // interactor built below talks to it.
        val api = (app.provideRetrofitProvider.get() as Retrofit).newBuilder().baseUrl("http://127.0.0.1:${silent.localPort}/").build()
            .create(CardRestApi::class.java)
        val cards = app.cardRepositoryProvider.get() as CardRepository
        // The repository is rebuilt from the app's own, replacing only the API, so the profile
        // request goes to the silent socket.
        val interactor = UserProfileInteractor(
            CardRepository(cards.cardSharedPreferences, api, cards.appDatabase, cards.cardUserProfileEntityMapper, app.cardSerializerProvider.get() as CardSerializer),
            app.cityRepositoryProvider.get() as CityRepository, app.regionRepositoryProvider.get() as RegionRepository,
            app.userRepositoryProvider.get() as UserRepository, app.userProfileMapperProvider.get() as UserProfileMapper)
        // The coroutine suspends inside the profile request while the server holds the connection
        // open.
        val waiting = CoroutineScope(Dispatchers.IO).launch { interactor.getUserProfileModelFromCache() }
        // accept blocks until the request connects, up to the 10 s timeout set above, and the
        // accepted socket gets its own 10 s read timeout.
        val request = silent.accept().apply { soTimeout = 10_000 }
        // the form's view model is cleared while it waits: the app hangs up (a read times out if not)
        waiting.cancel()
        // Reading to end of stream shows that the client closed the connection after cancel. If
        // the connection stayed open, read would throw SocketTimeoutException after 10 s and fail
        // the test.
        val input = request.getInputStream()
        while (input.read() != -1) Unit
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun feedbackListFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheUsersFeedback() {
        // Signing in first gives the feedback interactor a user whose list the backend serves.
        StartApp.signIn("79990001122")
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Builds the view model from Dagger's generated factory with the component's providers,
        // without any fragment. The unchecked casts adapt the component's provider fields to the
        // factory's parameter types.
        val viewModel = FeedbackProfileViewModel_AssistedFactory_Factory(app.localNavigationHolderProvider as Provider<LocalNavigationHolder>,
            DaggerApplicationComponent.ProfileProviders.of(app).feedbackInteractorProvider as Provider<FeedbackInteractor>,
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get().create()
        // Up to 600 polls about 30 ms apart, around 18 s, for the items LiveData. The return
        // inside leaves the test as soon as a value has been asserted.
        repeat(600) {
            // Only the first item is checked. It must be a FeedbackData whose subject matches the
            // first feedback the backend serves.
            viewModel.state.items.value?.let { return assertEquals("Бонусы за покупку", (it.first() as FeedbackListData.FeedbackData).subject) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        throw AssertionError("the view model built from the factory's providers lists no feedback")
    }
}
