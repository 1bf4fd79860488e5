package ru.jalsania.stolichki.ui.main.v2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.main.MainActivity
import stubs.backend.BackendServer

/**
 * The app's start for the home part's tests (the start's StartApp runs the backend stand-in and
 * signs a phone of its data in): MainActivity launched as the launcher does, and the main looper
 * turned until the screen a step waits for shows.
 */
abstract class HomeAppStart {

    lateinit var activity: MainActivity

    val backend: BackendServer get() = StartApp.backend

    fun component() = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl

    fun signIn() = StartApp.signIn("79990001122")

    fun launch() {
        StartApp.markOnline()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Turns the main looper until [get] gives a value (network calls run on other threads). */
    fun <T> waitFor(what: String, ms: Long = 30_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what among ${all(activity.supportFragmentManager).map { it.javaClass.simpleName }}")
        throw AssertionError()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified F : Fragment> screen(): F = waitFor(F::class.java.simpleName) { shown(F::class.java) }

    fun <F : Fragment> shown(type: Class<F>): F? =
        all(activity.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }
}
