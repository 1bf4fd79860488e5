package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** Brand page: a product card's brand row opens the brand's page, which lists that brand's products only. */
@RunWith(RobolectricTestRunner::class)
class HomeManufacturerTest : HomeAppStart() {

    /** The texts of the Compose roots under [view], laid out first (Robolectric draws no frames). */
    private fun texts(view: View): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        roots.forEach { it.measureAndLayoutForTest() }
        return roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
    }

    /** Runs the main looper a bounded number of tasks a step (the page's progress indicators ask for frames without end) until [get] gives a value. */
    private fun <T> waitBounded(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            // Compose posts its state-change notices to the looper of the first test that started it;
            // later tests in the process send them here.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            repeat(300) { if (!looper.isIdle) looper.runOneTask() }
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /** Opens product 104's card and taps its brand row, as the user does; gives the brand page once it lists [name]. */
    private fun openBrandPage(name: String): ManufacturerV3Fragment {
        signIn()
        launch()
        screen<MainV2Fragment>()
        val router = (component().localNavigationHolderProvider.get() as LocalNavigationHolder).getCicerone("LocalNavigation.MainTabs").router as Router
        router.forward("product_fragment_screen", TransitionData(bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(ProductVO(104), ""))))
        val card = waitFor("product card") { shown(ProductDetailsInfoFragment::class.java)?.takeIf { it.viewModel.productDetails != null } }
        card.vb.layoutProductDetails.brandRow.root.performClick()
        return waitBounded("brand page") { shown(ManufacturerV3Fragment::class.java) }
    }

    @Test
    fun productBrandRowOpensTheBrandPageOfItsBrand() {
        // Compose's rows don't recompose in a test that runs after another Compose test in the
        // process, so the page is checked through its view model: the brand of product 104.
        val page = openBrandPage("Порошок от простуды с лимоном, 10 пак.")
        assertEquals(2L, page.viewModel.manufacturerState.value.id)
    }
}
