package ru.jalsania.clubs

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.jalsania.core.coroutines.RequestResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.android.controller.ActivityController
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.di.component.DaggerClubsComponent
import ru.jalsania.clubs.feature.ClubsHostFragment
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.core.di.component.CoreComponent
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.local.preference.DefaultPreference
import ru.jalsania.model.data.local.preference.SecurePreference
import stubs.backend.BackendServer

/** The app's side of the clubs part: its core graph and preferences, as the app gives them. */
class ClubsTestApp : Application(), INeoApplication {
    override val applicationComponent: CoreProvider by lazy { CoreComponent.Builder.create(this) }
    override val applicationPreference by lazy { ApplicationPreference(DefaultPreference(this), SecurePreference(this)) }
}

/** The activity the clubs host sits in; the app's main activity answers ClubsListener. */
class ClubsTestActivity : FragmentActivity(), ClubsListener {
    override fun onClubsLoaded() = Unit
    override fun onSubscriptionChanged(isSubscribed: Boolean) = Unit
}

/**
 * Opens ClubsHostFragment with a deep link's arguments against the backend stand-in, as the app's
 * navigation opens it.
 */
class ClubsTestHost : AutoCloseable {

    val backend: BackendServer = BackendServer.start()
    lateinit var activity: ClubsTestActivity
    private var controller: ActivityController<ClubsTestActivity>? = null

    init {
        System.setProperty("app.baseUrl", backend.baseUrl())
        // the clubs graph is built once per process: each host starts it anew for its backend
        ClubsComponent.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun open(args: Bundle? = null): ClubsTestHost {
        controller = Robolectric.buildActivity(ClubsTestActivity::class.java).setup()
        activity = controller!!.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ClubsHostFragment().apply { arguments = args })
            .commitNow()
        return this
    }

    /** The screen the clubs navigation shows now. */
    fun screen(): Fragment {
        val host = activity.supportFragmentManager.fragments.first() as ClubsHostFragment
        val nav = host.childFragmentManager.fragments.first() as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment ?: nav.childFragmentManager.fragments.first()
    }

    /** Runs the main looper, frames included, until the condition holds (requests run on IO). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < deadline) {
            // a bounded number of tasks a step: the screens' progress indicators ask for frames
            // without end
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            repeat(300) { if (!looper.isIdle) looper.runOneTask() }
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what; the screen shows ${texts()}; the backend got ${backend.received()}", condition())
    }

    /** The texts the screen's compositions show. */
    fun texts(): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Robolectric draws no frames, and Compose lays out on drawing: lay the roots out first
        roots.forEach { it.measureAndLayoutForTest() }
        return roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
        }
    }

    /** Waits until the screen shows every one of the texts. */
    fun waitForTexts(vararg wanted: String) = waitFor(wanted.joinToString()) { texts().containsAll(wanted.toList()) }

    /** Signs the seeded user in through the clubs graph's auth interactor, as the app's sign-in does. */
    fun signIn(phone: String = "79990001122") = runBlocking(Dispatchers.IO) {
        val auth = clubs().authInteractorFactory.get()
        val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
        val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
        auth.sendVerificationForSmsCodeSuspend(phone, token, "sms")
        check(auth.signIn(phone, backend.lastSmsCode(phone)) is RequestResult.Success)
    }

    /** The clubs graph the screens were injected from. */
    fun clubs() = ClubsComponent.Builder.getInstance((activity.application as ClubsTestApp).applicationComponent)
        as DaggerClubsComponent.ClubsComponentImpl

    override fun close() {
        // the screens' compositions end with their activity, as they do when the app leaves them
        controller?.pause()?.stop()?.destroy()
        backend.close()
    }
}
