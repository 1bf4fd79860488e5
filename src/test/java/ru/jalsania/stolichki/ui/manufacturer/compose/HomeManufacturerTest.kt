package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.product.vo.QuantityVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

/** Brand page: a product card's brand row opens the brand's page, the one of that product's brand. */
@RunWith(RobolectricTestRunner::class)
class HomeManufacturerTest : HomeAppStart() {

    /** Runs the main looper a bounded number of tasks a step (the page's progress indicators ask for frames without end) until [get] gives a value. */
    private fun <T> waitBounded(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            repeat(300) { if (!looper.isIdle) looper.runOneTask() }
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /** Opens product 104's card and taps its brand row, as the user does; gives the brand page once it shows. */
    private fun openBrandPage(): ManufacturerV3Fragment {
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
        val page = openBrandPage()
        assertEquals(2L, page.viewModel.manufacturerState.value.id)
    }

    @Test
    fun removingOneQuantityChipKeepsTheOtherQuantities() {
        val page = openBrandPage()
        val filters = page.viewModel.productFilterInteractor
        filters.setQuantity(listOf(QuantityVO(10, true, 1), QuantityVO(20, true, 1)))
        // The chip's remove button, as the page hands it to its view model.
        page.viewModel.launch { page.viewModel.removeFilterItem(FilterItemView(10, "10", FilterItemView.FilterType.QUANTITY)) }
        waitBounded("the chip removed") { filters.filterRepository.getFilterListType268435456().takeIf { it.size != 2 } }
        assertEquals(listOf(20L), filters.filterRepository.getFilterListType268435456().map { it.id })
    }
}
