package ru.jalsania.stolichki.ui.catalog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import stubs.backend.BackendServer

/** The catalog part's screens, reached from the main activity as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class CatalogScreensTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        backend = BackendServer.start()
        System.setProperty("app.baseUrl", backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("t").setApiKey("t").build()
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // onCreate ends at the placeholder AppMetrica key, which the SDK refuses; all before it has run.
        try {
            controller.create()
        } catch (e: RuntimeException) {
            if (!e.toString().contains("ApiKey")) throw e
        }
        activity = controller.start().postCreate(null).resume().visible().get()
        idle()
    }

    @After
    fun stop() = backend.close()

    private fun idle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    @Test
    fun catalogTabShowsRootCategories() {
        find<MainTabsFragment>()!!.selectCatalogTab()
        val recycler = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler) }
        idle { recycler()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title_text)?.text == "Лекарства" }
        val rv = recycler()!!
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("Лекарства", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_text)!!.text)
    }
}
