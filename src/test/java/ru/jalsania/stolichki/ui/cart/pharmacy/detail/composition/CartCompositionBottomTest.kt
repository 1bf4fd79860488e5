/*
 * Tests CartCompositionBottomFragment, the sheet listing the cart at another pharmacy, against a
 * cart holding product 101 and tied to pharmacy 11. The pharmacy handed to the sheet is the one
 * with id 12 from the product's pharmacy list, so the sheet always shows the cart at a store other
 * than the cart's own. The first test opens the sheet through PharmaciesViewBuilder with a count
 * of 2 and waits for its list. It then taps the price and looks in the backend's request log for
 * the link-to-store request for 12 before waiting for the sheet to go. The second builds the view
 * model through its assisted factory and waits for its items state to fill.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.CartAppStart
import ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewFactory
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The cart's composition at another pharmacy, as the product-in-a-pharmacy sheet opens it when that
 * pharmacy can't take the cart as it is (409): the sheet lists the cart there and its price button
 * moves the cart to that pharmacy with the product's count, then closes.
 */
@RunWith(RobolectricTestRunner::class)
class CartCompositionBottomTest : CartAppStart() {

    @Test
    fun theSheetListsTheCartAtThePharmacyAndMovesTheCartThere() {
        signIn()
        io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false)
            // Ties the cart to pharmacy 11, so the pharmacy 12 picked below is a different store
            // from the cart's own.
            cart.updatePharmacyIdSuspend(11)
        }
        val pharmacies = app.pharmacyInteractorProvider.get() as PharmacyInteractor
        // first throws if the product's pharmacies hold no id 12, failing the test before the
        // screen is launched.
        val arbat = io { pharmacies.getPharmaciesByProductIdSuspend(101, 0) as RequestResult.Success }.data.first { it.pharmacyId == 12L }
        launch()
        // The bundle keys are the string keys the sheet reads its product, count and pharmacy
        // from; the count of 2 is the product's count the move carries.
        PharmaciesViewBuilder(PharmaciesViewFactory()).showWithArgs(activity, "cart_composition_bottom_fragment", bundleOf(
            "ExtraData.Product.ProductCountBundleKey" to 2,
            "ExtraData.Product.ProductBundleKey" to ProductDetailsVO(id = 101),
            "ExtraData.Product.PharmacyBundleKey" to arbat,
        ))
        val sheet = screen<CartCompositionBottomFragment>().requireView()
        // The adapter fills asynchronously; itemCount counts only once it is above zero, and the
        // list view must exist or the !! fails the test.
        waitFor("the cart's rows") { sheet.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount?.takeIf { it > 0 } }
        sheet.findViewById<View>(R.id.price_text)!!.performClick()
        // The request is matched by prefix in the backend's log, so anything after the store id in
        // the line is ignored.
        waitFor("the cart moved") { backend.received().firstOrNull { it.startsWith("POST cart/link-to-store/12") } }
        // Polls until shown no longer finds the sheet, which it should close itself after the
        // move.
        waitFor("the sheet closed") { shown(CartCompositionBottomFragment::class.java) == null }
    }

    /** The sheet's view model factory, built by its Dagger factory from the app's providers, makes a view model that lists the cart at the pharmacy. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesTheViewModel() {
        signIn()
        // Unlike the first test, the cart is not tied to any pharmacy here; the pharmacy reaches
        // the view model only through its arguments.
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) }
        val pharmacies = app.pharmacyInteractorProvider.get() as PharmacyInteractor
        val arbat = io { pharmacies.getPharmaciesByProductIdSuspend(101, 0) as RequestResult.Success }.data.first { it.pharmacyId == 12L }
        val factory = CartCompositionBottomViewModel_AssistedFactory_Factory(app.cartInteractorProvider as Provider<CartInteractor>,
            app.yandexMetricaControllerProvider as Provider<YandexMetricaController>, app.messageControllerProvider as Provider<MessageController>,
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        // No count key is given, unlike the bundle the sheet is opened with above.
        val viewModel = factory.create(bundleOf("ExtraData.Product.ProductBundleKey" to ProductDetailsVO(id = 101), "ExtraData.Product.PharmacyBundleKey" to arbat))
        // The view model loads by itself once created; its items state is polled until it holds
        // rows.
        waitFor("the cart's rows") { viewModel.state.items.value?.takeIf { it.isNotEmpty() } }
    }
}
