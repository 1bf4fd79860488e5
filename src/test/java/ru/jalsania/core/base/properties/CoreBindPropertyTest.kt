/*
 * Checks in a Robolectric FragmentActivity that actions bound to a StringBindableProperty through
 * a fragment receive the property's value, and that they stop receiving values once the fragment's
 * view is gone. Both the extension form and the two-argument form of bindProperty are bound to the
 * same property. The main looper is idled after each step, so that anything posted to it has run
 * before the asserts.
 */
package ru.jalsania.core.base.properties

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreBindPropertyTest {

    class Screen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            View(inflater.context)
    }

    /**
     * Runs every task queued on Robolectric's paused main looper. The test calls it before each
     * assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun boundActionsSeeSetValuesWhileTheViewLives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val title = StringBindableProperty()
        val seen = ArrayList<String>()
        screen.bindProperty(title) { seen.add("first $it") }
        idle()
        // No value has been set yet, so the first action has not run.
        assertEquals(emptyList<String>(), seen)

        title.setValue("Аптеки")
        idle()
        // Bound after "Аптеки" was set, and the assert below expects this action to receive that
        // current value as well.
        bindProperty(screen, title) { seen.add("second $it") }
        idle()
        assertEquals(listOf("first Аптеки", "second Аптеки"), seen)

        // Removing the fragment destroys its view. Setting "Корзина" then reaches neither action,
        // so the list stays at its two entries.
        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
        title.setValue("Корзина")
        idle()
        assertEquals(listOf("first Аптеки", "second Аптеки"), seen)
    }
}
