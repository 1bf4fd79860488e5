/*
 * Opens product 101's card in a running app and checks what the card's controls do. Every test
 * starts with openCard. It signs in, launches, empties the cloud cart and forwards the main tabs'
 * router to the card, then waits until the price shows. Tests then tap views or call the card's
 * listeners and view model directly, polling with waitFor on the cart, the favourites, the
 * fragment tree or the backend's request log. The factory tests build a sheet's view model from
 * its generated assisted factory and read the first event of its events flow. The companion starts
 * the backend once for the class and stops it after.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewState
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityEvent
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationEvent
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile.favorite.ProductsFavoritesTest.Companion.waitFor

/**
 * The product card from the app's start against the backend stand-in: opened by its screen key as
 * the home and catalog screens open it, it shows the card of drugs/{id}; its counter puts the
 * product in the cart; its sale opens the promotion; more than the city holds opens the pharmacy
 * availability sheet; a tile's last unit goes only after the removal confirmation; lifting a
 * finger from the pictures restarts their auto-scroll; a picture opens the media preview; a
 * category of the card opens that category; its heart adds the product to the favourites and takes
 * it out again.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    /**
     * Set by openCard, so find, texts and cartCount work only after it has run.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Also set by openCard, from the launched activity's application.
     */
    private lateinit var app: DaggerApplicationComponent.ApplicationComponentImpl

    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    /**
     * Every visible text under the activity window's decor view, used both in checks and as
     * waitFor's report.
     */
    private fun texts() = StartApp.visibleTexts(activity.window.decorView)

    /**
     * Reads the local fact cart on IO and returns 101's countNeed, or 0 when the product is absent
     * or the read fails and the empty FactCart default is used.
     */
    private fun cartCount(id: Long) = runBlocking(Dispatchers.IO) {
        (app.cartInteractorProvider.get() as CartInteractor).getFactCartSuspend().getOrDefault(FactCart())
    }.products.find { it.id == id }?.countNeed ?: 0

    /** Signs the seeded user in, starts the app and opens product 101's card by its screen key. */
    private fun openCard(): ProductDetailsInfoFragment {
        StartApp.signIn("79990001122")
        activity = StartApp.launch()
        app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Empties the cloud cart so every test's counts start at 0 whatever earlier tests added.
        runBlocking(Dispatchers.IO) { (app.cartInteractorProvider.get() as CartInteractor).clearCloudCartSuspend() }
        // The main tabs' Cicerone is fetched by its key and its router is cast to the app's
        // Router, which forwards by screen key.
        val router = (app.localNavigationHolderProvider.get() as LocalNavigationHolder).getCicerone("LocalNavigation.MainTabs").router as Router
        router.forward(
            "product_fragment_screen",
            TransitionData(bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(ProductVO(101), "")))
        )
        // The card counts as loaded once its view exists and its price text contains 39; until
        // then find gives null and waitFor keeps polling.
        return waitFor({ texts() }) { find<ProductDetailsInfoFragment>()?.takeIf { it.view != null && "39" in it.vb.layoutProductDetails.priceText.text } }
    }

    @Test
    fun cardShowsNameAndPriceAndItsCounterPutsTheProductInTheCart() {
        val card = openCard()
        assertTrue(texts().toString(), "Парацетамол таблетки 500 мг, 20 шт." in texts())
        assertEquals("Жаропонижающее и обезболивающее средство.", card.vb.layoutProductDetails.descriptionView.text.toString())
        // Taps the add container inside the value button, as a user would tap the card's add
        // control.
        card.vb.addValueButton.findViewById<View>(R.id.product_add_to_cart_container)!!.performClick()
        waitFor({ cartCount(101) }) { cartCount(101).takeIf { it == 1 } }
        // The card's data came from the drugs/101 request.
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs/101") })
        val promotions = card.vb.layoutProductDetails.promotionsPager
        // Waits for the first promotion page to be laid out, then taps it to open the promotion's
        // details.
        waitFor({ texts() }) { promotions.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        waitFor({ texts() }) { find<PromotionDetailsFragment>() }
    }

    @Test
    fun heartAddsTheProductToTheFavouritesAndTheSecondTapRemovesIt() {
        val card = openCard()
        val favourites = app.favoriteProductInteractorProvider.get() as FavoriteProductInteractor
        val ids = { runBlocking(Dispatchers.IO) { favourites.getProductsIdsSuspend().getOrDefault(emptyList()) } }
        // The heart the card shows: the shown product's favourite mark.
        val marked = { ((card.viewModel.state as ProductDetailsInfoState).productProperty.value as ProductWrapper.ProductDetails).product.isFavorite }
        // The first tap is done once 101 is among the favourite ids and the card's own product is
        // marked too.
        card.vb.favoriteIcon.performClick()
        waitFor({ ids() }) { ids().takeIf { 101L in it && marked() } }
        card.vb.favoriteIcon.performClick()
        waitFor({ ids() }) { ids().takeIf { 101L !in it } }
    }

    @Test
    fun moreThanTheCityHoldsOpensThePharmacyAvailabilitySheet() {
        val card = openCard()
        // Feeds the value listener 500 directly, more than the city holds; the availability sheet
        // must open while the cart stays at 0.
        AddValueListener(card).onValueChanged(500)
        waitFor({ texts() }) { find<PharmacyAvailabilityFragment>()?.takeIf { it.isResumed } }
        assertEquals(0, cartCount(101))
    }

    /** The availability sheet's view model factory, built by its Dagger factory from the app's dispatchers, makes a view model whose add sends the result under the caller's key. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun availabilityFactoryFromItsDaggerFactoryMakesAViewModelThatSendsTheAdd() {
        openCard()
        // The params go in under the key removal_confirmation_params, the same key the removal
        // sheet's test passes.
        val viewModel = PharmacyAvailabilityViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .create(bundleOf("removal_confirmation_params" to PharmacyAvailabilityScreen.Params("card_add")))
        viewModel.addProductClicked()
        // first suspends until the view model emits; an event of another type fails the cast.
        val event = runBlocking(Dispatchers.IO) { viewModel.events.first() } as PharmacyAvailabilityEvent.AddProduct
        assertEquals("card_add", event.key)
        assertTrue(PharmacyAvailabilityScreen.parseResult(event.bundle).isAddProduct)
    }

    @Test
    fun lastUnitOfATileGoesOnlyAfterTheRemovalConfirmation() {
        val card = openCard()
        card.vb.addValueButton.findViewById<View>(R.id.product_add_to_cart_container)!!.performClick()
        waitFor({ cartCount(101) }) { cartCount(101).takeIf { it == 1 } }
        // quantityInCart of 1 makes this the tile's last unit, the case that asks for
        // confirmation.
        val product = ProductVO(101).apply { quantityInCart = 1 }
        // The call suspends, hence runBlocking; it opens the sheet instead of removing, so the
        // cart still holds 1.
        runBlocking { card.viewModel.deleteLastProductItem(ProductData.Product(product, false), 1) }
        val sheet = waitFor({ texts() }) { find<RemovalConfirmationFragment>()?.takeIf { it.isResumed } }
        assertEquals(1, cartCount(101))
        // The sheet's title_text view is the confirm control; only after tapping it does the count
        // fall to 0.
        sheet.requireView().findViewById<TextView>(R.id.title_text)!!.performClick()
        waitFor({ cartCount(101) }) { cartCount(101).takeIf { it == 0 } }
    }

    /** The removal sheet's view model factory, built by its Dagger factory from the app's dispatchers, makes a view model whose approval sends the removal under the caller's key. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun removalFactoryFromItsDaggerFactoryMakesAViewModelThatSendsTheRemoval() {
        openCard()
        val viewModel = RemovalConfirmationViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .create(bundleOf("removal_confirmation_params" to RemovalConfirmationScreen.Params("card_removal")))
        viewModel.deleteProductClicked()
        val event = runBlocking(Dispatchers.IO) { viewModel.events.first() } as RemovalConfirmationEvent.RemoveProductEvent
        assertEquals("card_removal", event.key)
        assertTrue(RemovalConfirmationScreen.parseResult(event.result).isRemoveProduct)
    }

    @Test
    fun pictureOpensTheMediaPreview() {
        val card = openCard()
        val pages = card.vb.previewPager.getChildAt(0)
        // A DOWN then an UP at (1, 1) on the pager's inner view runs the finger-lift path, after
        // which autoScrollJob must be active.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        assertTrue(card.autoScrollJob!!.isActive)
        // The listener is invoked for picture index 0, as a tap on the first picture would.
        ImageClickListener(card)(0)
        val preview = waitFor({ texts() }) { find<ProductMediaPreviewFragment>()?.takeIf { it.isResumed } }
        // The preview's pager must hold one item.
        assertEquals(1, preview.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.adapter!!.itemCount)
    }

    /** The media preview's view model factory, built by its Dagger factory from the app's dispatchers, makes a view model that moves the selection to the page shown. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun mediaPreviewFactoryFromItsDaggerFactoryMakesTheViewModel() {
        openCard()
        val viewModel = ProductMediaPreviewViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
            .provide(ProductMediaPreviewState().apply { thumbnails.value = listOf(ThumbnailData.Image("a", true), ThumbnailData.Image("b", false)) })
        // Moving to page 1 moves the selected flag from the first thumbnail to the second; the
        // whole list is compared.
        viewModel.setPagerPosition(1)
        assertEquals(listOf(ThumbnailData.Image("a", false), ThumbnailData.Image("b", true)), viewModel.state.thumbnails.value)
    }

    @Test
    fun medkitButtonOpensTheKitOnTheProductsDetails() {
        val card = openCard()
        // The medkit button opens the kit's details screen, which must show the product's name.
        card.vb.layoutProductDetails.addToMedkitView.performClick()
        waitFor({ texts() }) { find<ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment>()?.takeIf { it.isResumed } }
        assertTrue(texts().toString(), "Парацетамол таблетки 500 мг, 20 шт." in texts())
    }

    @Test
    fun categoryOfTheCardOpensThatCategory() {
        val flex = openCard().vb.layoutProductDetails.categoriesFlex
        // The categories are TextView chips in the flex; polls until one with the category's name
        // is laid out.
        val chip = waitFor({ texts() }) { (0 until flex.childCount).map { flex.getChildAt(it) as TextView }.find { it.text == "Обезболивающие" } }
        chip.performClick()
        // The tapped chip must open the CatalogFragment holding category 11.
        waitFor({ texts() }) { find<ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment>()?.takeIf { it.viewModel.params.category.id == 11L } }
    }
}
