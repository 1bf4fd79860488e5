package ru.jalsania.stolichki.ui.cosmetic

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.robolectric.RobolectricTestRunner
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.ClubListVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.data.network.CosmeticRestApi
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.repository.CosmeticRepository
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyState.MoreThanPharmacyType
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** Cosmetic landing page "more than a pharmacy": the home's cosmetic banner result opens it with the page's blocks and its club's articles. */
@RunWith(RobolectricTestRunner::class)
class HomeMoreThanPharmacyTest : HomeAppStart() {

    @Test
    fun cosmeticBannerOpensThePageWithItsBlocksAndArticles() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        // What the home's cosmetic banner hands on when the user taps the page's banner.
        activity.supportFragmentManager.setFragmentResult("ExtraData.Cosmetic.RequestKey", bundleOf("ExtraData.Cosmetic.BundleKey" to "bolshe-chem-apteka"))
        val page = screen<MoreThanPharmacyFragment>()
        // Compose's rows don't recompose after another Compose test in the process: the page is checked through its view model.
        val state = ViewModelProvider(page)[MoreThanPharmacyViewModel::class.java].state
        val blocks = waitFor("page blocks") { (state.typeProperty.valueOrDefault(MoreThanPharmacyType.Loading) as? MoreThanPharmacyType.Content)?.cosmetic?.list }
        assertEquals(listOf(CosmeticBannerVO::class, BaseTypeVO::class, StyleTypeListVO::class, ClubListVO::class), blocks.map { it::class })
        val articles = waitFor("club articles") { state.articlesProperty.valueOrDefault(emptyList()).takeIf { it.isNotEmpty() } }
        assertEquals(setOf(1001, 1002), articles.map { (it as NewArticleVO).id }.toSet())
    }

    /** The page's view model factory, built by its Dagger factory from the app's providers, makes a view model that loads the page. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesThePageViewModel() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        val app = component()
        val home = DaggerApplicationComponent.HomeProviders.of(app)
        val viewModel = MoreThanPharmacyViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            home.cosmeticInteractorProvider as Provider<CosmeticInteractor>, home.articlesInteractorProvider as Provider<ArticlesInteractor>,
            app.localNavigationHolderProvider as Provider<LocalNavigationHolder>).get().create()
        waitFor("page blocks") { (viewModel.state.typeProperty.valueOrDefault(MoreThanPharmacyType.Loading) as? MoreThanPharmacyType.Content)?.cosmetic?.list }
    }

    /** While the page's blocks are on their way (a request not answered yet), the page shows its loading state. */
    @Test
    fun pageIsLoadingWhileItsBlocksAreOnTheirWay() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        val app = component()
        val pending = Proxy.newProxyInstance(CosmeticRestApi::class.java.classLoader, arrayOf(CosmeticRestApi::class.java)) { _, _, _ -> COROUTINE_SUSPENDED } as CosmeticRestApi
        val viewModel = MoreThanPharmacyViewModel(app.dispatchersProviderProvider.get() as DispatchersProvider, CosmeticInteractor(CosmeticRepository(pending)),
            DaggerApplicationComponent.HomeProviders.of(app).articlesInteractorProvider.get() as ArticlesInteractor, app.localNavigationHolderProvider.get() as LocalNavigationHolder)
        waitFor("loading state", 3_000) { viewModel.state.typeProperty.valueOrDefault(MoreThanPharmacyType.Error) as? MoreThanPharmacyType.Loading }
    }
}
