/*
 * Launches MainActivity through HomeAppStart, then drives two view models directly: the home tab's
 * cosmetic banner view model and the jet banner view model built from Dagger's generated factory.
 * The first test reads the banner list the backend sends, taps the third banner by slug and waits
 * until VitaminMineralFragment is resumed. The second test builds a JetBannerVO whose eighth
 * argument is 42 and expects the tap's event to carry that value back in its result Bundle.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.promotion.vo.JetBannerVO
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState.CosmeticBannerType
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel
import ru.jalsania.stolichki.ui.banner.JetBannerEvent
import ru.jalsania.stolichki.ui.banner.JetBannerScreen
import ru.jalsania.stolichki.ui.banner.JetBannerViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart

/** The home tab's cosmetic banners: its row shows the server's landing pages, and a banner's tap opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeCosmeticBannerTest : HomeAppStart() {

    @Test
    fun bannerTapOpensItsLandingPage() {
        signIn()
        launch()
        // ViewModelProvider over the resumed fragment returns the instance already in the
        // fragment's store if one was made under the default key, so its state is the screen's
        // own.
        val model = ViewModelProvider(screen<CosmeticBannerFragment>())[CosmeticBannerViewModel::class.java]
        // waitFor keeps polling while the state is not Content, since the safe cast gives null for
        // any other state.
        val banners = waitFor("banners") { (model.state.bannerProperty.getValue() as? CosmeticBannerType.Content)?.bannerList }
        assertEquals(listOf("derma", "bolshe-chem-apteka", "vitamins", "my-baby"), banners.map { it.slug })
        // Index 2 is the "vitamins" slug asserted above.
        model.listener.onBannerClick(banners[2].slug)
        screen<VitaminMineralFragment>()
    }

    /** The jet banner's view model factory, built by its Dagger factory from the app's providers, makes a view model whose tap answers with the banner's promotion. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun jetBannerFactoryFromItsDaggerFactoryMakesAViewModelThatAnswersTheTap() {
        // launch is still needed without signIn: it sets the activity that waitFor reports from on
        // failure.
        launch()
        val factory = JetBannerViewModel_AssistedFactory_Factory(component().jetBannersInteractorProvider as Provider<JetBannersInteractor>,
            component().dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val banner = JetBannerVO(7, "", "Акция", "", 0, emptyList(), "", 42, false)
        val viewModel = factory.create(bundleOf("jet_banner_arg_params" to JetBannerScreen.Params("jet", banner)))
        viewModel.clickOnTheBanner()
        // tryReceive gives a failed result while nothing has been sent, so getOrNull keeps the
        // wait going. The cast fails the test if the first event is of another kind.
        val event = waitFor("the tap's answer") { viewModel.events.tryReceive().getOrNull() } as JetBannerEvent.ClickJetBanner
        assertEquals(42L, event.bundle!!.getParcelable<JetBannerScreen.Result>("jet_banner_arg_result")!!.promotionDetailsId)
    }
}
