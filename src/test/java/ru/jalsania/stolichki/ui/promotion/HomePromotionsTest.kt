package ru.jalsania.stolichki.ui.promotion

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentPharmacyDetailsBinding
import ru.jalsania.stolichki.databinding.FragmentPromotionsBinding
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen

/** Promotions: the home tab pages the city's sales, and its "all" link lists them on the promotions screen; a pharmacy's sheet opens that pharmacy's. */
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

    @Test
    fun pharmacySheetOpensThatPharmacysPromotions() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        // The sheet as the pharmacies' view builder shows it for pharmacy 12.
        val params = PharmacyDetailsBottomDialogScreen.Params("details", "details_auth", PharmacyVO(pharmacyId = 12), false)
        PharmacyDetailsBottomDialogFragment().apply { arguments = bundleOf("pharmacy_details_arg_params" to params) }
            .show(activity.supportFragmentManager, "SearchPharmacies.PharmacyDetailsScreen")
        FragmentPharmacyDetailsBinding.bind(screen<PharmacyDetailsBottomDialogFragment>().requireView()).pharmacyPromotionsBtn.performClick()
        val list = screen<PromotionsFragment>()
        assertEquals(12L, list.requireArguments().getParcelable<PromotionsScreen.Params>("promotions_arg_params")!!.pharmacyId)
    }
}
