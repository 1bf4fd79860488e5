package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

/**
 * The app's start for the cart part's tests (the start command's steps): the backend stand-in,
 * the seeded user signed in through the app's AuthInteractor, the app launched from its splash,
 * and screens opened by their keys on the main tabs' router, as the app's own screens open them.
 */
abstract class CartAppStart {

    lateinit var activity: FragmentActivity

    val app get() = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
    val cart get() = app.cartInteractorProvider.get() as CartInteractor
    val backend get() = StartApp.backend

    fun signIn() = StartApp.signIn("79990001122")

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun launch() {
        activity = StartApp.launch()
    }

    /** Opens a screen by its key on the main tabs' router. */
    fun open(key: String, args: Bundle = Bundle()) {
        val holder = app.localNavigationHolderProvider.get() as LocalNavigationHolder
        d.x(args, holder.getCicerone("LocalNavigation.MainTabs").router, key)
    }

    /** Turns the main looper until [get] gives a value (network calls run on other threads). */
    fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what")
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
