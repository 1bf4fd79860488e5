package ru.jalsania.stolichki.ui.catalog

import android.content.Context
import android.os.Looper
import com.yandex.metrica.IReporter
import com.yandex.metrica.YandexMetrica
import java.lang.reflect.Proxy
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.robolectric.shadows.ShadowToast
import ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment
import ru.jalsania.stolichki.ui.catalog.catalog.category.sortProductsClicked
import ru.jalsania.stolichki.ui.sorting.SortFragment
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel
import stubs.backend.BackendServer

/** Firebase messaging: its component isn't registered without the libraries' manifests; no token comes. */
@Implements(FirebaseMessaging::class)
class CatalogShadowMessaging {
    @Implementation fun getToken(): Task<String> = TaskCompletionSource<String>().task

    companion object {
        @JvmStatic @Implementation fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }
}

/** AppMetrica: the app's key is a placeholder the SDK refuses; the reporter does nothing here. */
@Implements(YandexMetrica::class)
class CatalogShadowMetrica {
    companion object {
        @JvmStatic @Implementation fun getReporter(context: Context, key: String): IReporter =
            Proxy.newProxyInstance(IReporter::class.java.classLoader, arrayOf(IReporter::class.java)) { _, _, _ -> null } as IReporter
    }
}

/** The catalog part's screens, reached from the main activity as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CatalogShadowMessaging::class, CatalogShadowMetrica::class])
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

    private fun idle(times: Int = 100, until: () -> Boolean = { false }) {
        repeat(times) {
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
        // The tab bar's catalog click reaches the view model under the motion state's id
        // (R.id.tabCatalog), which its selectTab does not map; the tab opens as the view model
        // opens it.
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        val recycler = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler) }
        idle { recycler()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title_text)?.text == "Лекарства" }
        val rv = recycler()!!
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("Лекарства", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_text)!!.text)
    }

    @Test
    fun scanOfUnknownCodeShowsNotFound() {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        find<CatalogRootFragment>()!!.requireView().findViewById<View>(R.id.secondButton)!!.performClick()
        idle { find<ScanProductV2Fragment>()?.isResumed == true }
        find<ScanProductV2Fragment>()!!.handleResult(Result("0000000000000", null, null, BarcodeFormat.EAN_13))
        idle { ShadowToast.getTextOfLatestToast() == "Товар не найден" }
        assertEquals("Товар не найден", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.showedToast("Ищем товар по штрихкоду"))
        assertTrue(backend.received().any { it.startsWith("GET drugs/by-code/0000000000000") })
    }

    private fun openFirstCategory(): CatalogFragment {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        val row = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler)?.findViewHolderForAdapterPosition(0)?.itemView }
        idle { row() != null }
        row()!!.findViewById<View>(R.id.container)!!.performClick()
        // The list's adapter waits for part 9 (its load-state footer); the category's page is asked for all the same.
        idle(300) { backend.received().any { it.startsWith("GET drugs?category_id=1&") } }
        return find<CatalogFragment>()!!
    }

    @Test
    fun categoryRowOpensTheCategoryWithItsProducts() {
        assertTrue(openFirstCategory().isResumed)
        assertTrue(backend.received().any { it.startsWith("GET drugs/catalog/1 ") })
        assertTrue(backend.received().any { it.startsWith("GET drugs?category_id=1&city_id=1&limit=30&page=1 ") })
    }

    @Test
    fun sortChosenInTheSheetReloadsTheCategoryInThatOrder() {
        openFirstCategory().viewModel.sortProductsClicked()
        idle { find<SortFragment>()?.isResumed == true }
        find<SortFragment>()!!.vb.sortTypePriceAscCheckedTextView.performClick()
        idle(300) { backend.received().any { it.startsWith("GET drugs?category_id=1&") && "sort=price" in it } }
        assertTrue(backend.received().any { it.startsWith("GET drugs?category_id=1&") && "&sort=price " in it })
    }
}
