package ru.jalsania.stolichki.ui.main.cosmeticBanner

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState.CosmeticBannerType
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel
import ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart

/** The home tab's cosmetic banners: its row shows the server's landing pages, and a banner's tap opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeCosmeticBannerTest : HomeAppStart() {

    @Test
    fun bannerTapOpensItsLandingPage() {
        signIn()
        launch()
        val model = ViewModelProvider(screen<CosmeticBannerFragment>())[CosmeticBannerViewModel::class.java]
        val banners = waitFor("banners") { (model.state.bannerProperty.getValue() as? CosmeticBannerType.Content)?.bannerList }
        assertEquals(listOf("derma", "bolshe-chem-apteka", "vitamins", "my-baby"), banners.map { it.slug })
        model.listener.onBannerClick(banners[2].slug)
        screen<VitaminMineralFragment>()
    }
}
