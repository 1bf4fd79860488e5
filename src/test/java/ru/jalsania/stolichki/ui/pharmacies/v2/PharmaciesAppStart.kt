package ru.jalsania.stolichki.ui.pharmacies.v2

import android.os.Looper
import androidx.fragment.app.Fragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.main.MainActivity
import java.time.Duration

/** The pharmacies part's tests: the backend stand-in for the class, waits on the main looper, the fragments shown. */
abstract class PharmaciesAppStart {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * MainActivity once the start has routed (the auth flow signed out, the home tab signed in): that
     * routing replaces the stack, so a screen opened before it would be dropped. With the tabs' router.
     */
    fun startMain(): Pair<MainActivity, Router> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.find<AuthFlowFragment>()?.view != null || activity.find<MainV2Fragment>()?.view != null }
        return activity to activity.find<MainTabsFragment>()!!.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    }

    fun all(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    inline fun <reified T : Fragment> MainActivity.find(): T? =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
}
