package ru.jalsania.stolichki.ui.promotion

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentPromotionsBinding
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** Promotions: the home tab pages the city's sales, and its "all" link lists them on the promotions screen. */
@RunWith(RobolectricTestRunner::class)
class HomePromotionsTest : HomeAppStart() {

    @Test
    fun homeSalesOpenTheirList() {
        signIn()
        launch()
        val main = screen<MainV2Fragment>()
        val sales = waitFor("home sales") {
            main.viewModel.state.promotionBanners.valueOrDefault(emptyList()).filterIsInstance<PromotionData.Promotion>().takeIf { it.isNotEmpty() }
        }
        assertTrue(backend.received().any { it.startsWith("GET sales?city_id=1") })
        FragmentMainV2Binding.bind(main.requireView()).promotionsAll.performClick()
        val list = FragmentPromotionsBinding.bind(screen<PromotionsFragment>().requireView())
        waitFor("listed sales") { list.bannersList.adapter?.itemCount?.takeIf { it == sales.size } }
    }
}
