/*
 * Checks the home tab's promotions through the HomeAppStart base, whose signIn, launch, screen,
 * waitFor, activity and backend members the tests use. Each test signs in before launching and
 * finds a screen by its fragment type. It then waits on view-model state or adapter counts through
 * waitFor, whose block returns null to keep waiting and a value to finish. Last, it asserts on
 * views bound through generated view bindings or on the requests the backend recorded.
 */
package ru.jalsania.stolichki.ui.promotion

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCitySelectableV2Binding
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentPharmacyDetailsBinding
import ru.jalsania.stolichki.databinding.FragmentPromotionsBinding
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen

/** Promotions: the home tab pages the city's sales, and its "all" link lists them on the promotions screen; they follow the city chosen on home; a pharmacy's sheet opens that pharmacy's. */
@RunWith(RobolectricTestRunner::class)
class HomePromotionsTest : HomeAppStart() {

    @Test
    fun homeSalesOpenTheirList() {
        signIn()
        launch()
        val main = screen<MainV2Fragment>()
        // takeIf turns an empty list of Promotion entries into null, so waitFor keeps polling
        // until at least one sale has loaded, and sales then holds that list.
        val sales = waitFor("home sales") {
            main.viewModel.state.promotionBanners.valueOrDefault(emptyList()).filterIsInstance<PromotionData.Promotion>().takeIf { it.isNotEmpty() }
        }
        // The backend's request log must hold a sales request made for city_id=1.
        assertTrue(backend.received().any { it.startsWith("GET sales?city_id=1") })
        FragmentMainV2Binding.bind(main.requireView()).promotionsAll.performClick()
        val list = FragmentPromotionsBinding.bind(screen<PromotionsFragment>().requireView())
        // The promotions screen must list exactly as many items as the home tab had sales.
        waitFor("listed sales") { list.bannersList.adapter?.itemCount?.takeIf { it == sales.size } }
    }

    @Test
    fun promotionsListDrawsWhiteDividers() {
        signIn()
        launch()
        val main = screen<MainV2Fragment>()
        // More than one sale is required so that the list has a gap between two items for the
        // decoration to draw.
        waitFor("home sales") { main.viewModel.state.promotionBanners.valueOrDefault(emptyList()).filterIsInstance<PromotionData.Promotion>().takeIf { it.size > 1 } }
        FragmentMainV2Binding.bind(main.requireView()).promotionsAll.performClick()
        val list = FragmentPromotionsBinding.bind(screen<PromotionsFragment>().requireView()).bannersList
        waitFor("two listed sales") { list.childCount.takeIf { it > 1 } }
        // The gap between two sales, drawn as the list draws it.
        val colors = mutableListOf<Int>()
        // A Canvas subclass records the paint colour of each drawRect(Rect, Paint) call; distinct
        // must reduce to white alone, so an empty record fails as well.
        list.getItemDecorationAt(0).onDraw(object : Canvas() {
            override fun drawRect(r: Rect, paint: Paint) { colors += paint.color }
        }, list, RecyclerView.State())
        assertEquals(listOf(Color.WHITE), colors.distinct())
    }

    @Test
    fun homeSalesFollowTheChosenCity() {
        signIn()
        // The start's pharmacy sync stores the cities the city sheet lists.
        StartApp.runEnqueuedWork()
        launch()
        val main = screen<MainV2Fragment>()
        val home = FragmentMainV2Binding.bind(main.requireView())
        // Moscow's pharmacies stock both sales, Saint Petersburg's only the vitamins.
        waitFor("Moscow's sales") { home.viewPagerPromotions.adapter?.itemCount?.takeIf { it == 2 } }
        home.cityPreview.root.performClick()
        val cities = FragmentCitySelectableV2Binding.bind(screen<CitySelectableV2Fragment>().requireView()).list
        waitFor("Saint Petersburg's row") {
            // waitFor yields the row itself once its name text matches, and clicking it chooses
            // that city.
            cities.children.firstOrNull { it.findViewById<TextView>(R.id.name_text)?.text?.toString() == "Санкт-Петербург" }
        }.performClick()
        waitFor("Saint Petersburg on home") { Unit.takeIf { home.cityPreview.textView.text.toString() == "Санкт-Петербург" } }
        // After the switch, the pager must drop to a single sale, and the backend log must show a
        // request for the new city's id.
        waitFor("Saint Petersburg's sales") { home.viewPagerPromotions.adapter?.itemCount?.takeIf { it == 1 } }
        assertTrue(backend.received().any { it.startsWith("GET sales?city_id=77") })
        assertEquals(listOf("Витамины для всей семьи"),
            main.viewModel.state.promotionBanners.valueOrDefault(emptyList()).filterIsInstance<PromotionData.Promotion>().map { it.promotion.title })
    }

    @Test
    fun pharmacySheetOpensThatPharmacysPromotions() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        // The sheet as the pharmacies' view builder shows it for pharmacy 12.
        val params = PharmacyDetailsBottomDialogScreen.Params("details", "details_auth", PharmacyVO(pharmacyId = 12), false)
        // The sheet gets its params under its argument key and is shown with the tag that this
        // sheet uses.
        PharmacyDetailsBottomDialogFragment().apply { arguments = bundleOf("pharmacy_details_arg_params" to params) }
            .show(activity.supportFragmentManager, "SearchPharmacies.PharmacyDetailsScreen")
        FragmentPharmacyDetailsBinding.bind(screen<PharmacyDetailsBottomDialogFragment>().requireView()).pharmacyPromotionsBtn.performClick()
        val list = screen<PromotionsFragment>()
        // The promotions screen must receive pharmacy 12 as a Long in its Params.
        assertEquals(12L, list.requireArguments().getParcelable<PromotionsScreen.Params>("promotions_arg_params")!!.pharmacyId)
    }
}
