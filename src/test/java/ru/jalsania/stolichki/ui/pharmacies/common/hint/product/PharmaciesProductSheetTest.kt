/*
 * Robolectric tests of the sheet for one product in one pharmacy. The first test signs in, starts
 * MainActivity and navigates the tabs' router to the product screen. Its action button opens the
 * list of pharmacies for product 101, and a tap on the second row opens the sheet. The sheet must
 * show that pharmacy's online price and address, and its cart button must send both the
 * link-to-store request and the add-drugs request to the backend. The second test skips the UI: it
 * builds the sheet's view model through the generated assisted factory from the application
 * component's providers. Every step waits through waitFor, which turns the main looper until its
 * condition holds.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.widget.AddValueCartIconButtonNew

/** The product-in-a-pharmacy sheet, opened from the list of the pharmacies that hold a product. */
@RunWith(RobolectricTestRunner::class)
class PharmaciesProductSheetTest : PharmaciesAppStart() {

    /** A row's tap opens the product-in-a-pharmacy sheet with the price there; its cart button links the cart to that pharmacy and adds the product. */
    @Test
    fun aPharmacysSheetShowsThePriceThereAndAddsTheProductToTheCart() {
        // Signing in before the activity starts sends the start routing to the home tab, and the
        // tabs fragment there supplies the router that startMain returns.
        StartApp.signIn("79990001122")
        val (activity, router) = startMain()
        // Product 101 is the one whose pharmacy list is expected to reach three rows below.
        val params = PharmaciesProductScreen.Params(ProductDetailsVO(id = 101L, name = "Парацетамол"), false)
        router.navigateTo("search_pharmacies_in_fragment_screen", TransitionData(bundleOf("pharmacy_product_arg_params" to params)))
        // Navigation commits later on the main looper, so the fragment and its view are polled for
        // rather than read right after navigateTo.
        waitFor { activity.find<PharmaciesProductV2Fragment>()?.view != null }
        val screen = activity.find<PharmaciesProductV2Fragment>()!!
        screen.vb.actionButton.performClick()
        waitFor { activity.find<PharmaciesProductListV2Fragment>()?.view != null }
        val list = activity.find<PharmaciesProductListV2Fragment>()!!.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // All three rows must be in the adapter before layout, or the row at index 1 might not
        // exist yet.
        waitFor { list.adapter!!.itemCount == 3 }
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView bind child
        // views, so getChildAt has real rows to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        // The local function looks the sheet up by its tag on every call, because the fragment
        // appears only after the tap's transaction runs.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("pharmacy_hint_bottom_fragment") as PharmacyDetailsProductFragment?
        waitFor { sheet()?.view != null }
        // The expected price and address come from the pharmacy the sheet's view model received,
        // so the test holds whichever pharmacy row 1 shows.
        val pharmacy = sheet()!!.viewModel.params.pharmacy
        val view = sheet()!!.requireView()
        // The price may be bound after the view exists, so it is awaited; the address is asserted
        // once the price is there.
        waitFor { view.findViewById<TextView>(R.id.price_text)!!.text.toString() == pharmacy.formattedOnlinePrice }
        assertEquals(pharmacy.address, view.findViewById<TextView>(R.id.address_text)!!.text.toString())

        view.findViewById<AddValueCartIconButtonNew>(R.id.cart_button)!!.defaultContainer.performClick()
        // A product count of 1 in the sheet's state marks the add as finished; only then are the
        // backend's requests read.
        waitFor { sheet()!!.viewModel.state.productCount.value == 1 }
        // Each received entry begins with the method and path, so startsWith finds the link to
        // this pharmacy's id and the add request in any order.
        val received = StartApp.backend.received()
        assertTrue(received.any { it.startsWith("POST cart/link-to-store/${pharmacy.pharmacyId}") })
        assertTrue(received.any { it.startsWith("POST cart/drugs") })
    }

    /** The sheet's view model, made by the assisted factory that its Dagger factory builds from the app's providers, shows its pharmacy and product. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesTheSheetsViewModel() {
        // Casting to the generated component implementation exposes its provider fields, from
        // which the factory is built by hand.
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // The interactor call runs on the IO dispatcher under runBlocking; the cast to Success
        // fails the test if the request fails, and the first pharmacy returned becomes the sheet's
        // pharmacy.
        val pharmacy = runBlocking(Dispatchers.IO) {
            ((app.pharmacyInteractorProvider.get() as PharmacyInteractor).getPharmaciesByProductIdSuspend(101L, 1L) as RequestResult.Success).data.first()
        }
        val params = PharmacyDetailsProductScreen.Params("result", "auth", ProductCountType.FullCountType, ProductDetailsVO(id = 101L, name = "Парацетамол"), pharmacy)
        // The casts to typed Provider are unchecked, hence the suppression; get() on the generated
        // factory gives the assisted factory.
        val factory = PharmacyDetailsProductViewModel_AssistedFactory_Factory.create(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            app.cartInteractorProvider as Provider<CartInteractor>, app.pharmacyInteractorProvider as Provider<PharmacyInteractor>,
            app.authInteractorProvider as Provider<AuthInteractor>, app.messageControllerProvider as Provider<MessageController>,
            app.yandexMetricaControllerProvider as Provider<YandexMetricaController>, app.localNavigationHolderProvider as Provider<LocalNavigationHolder>).get()
        // create takes the arguments bundle, just as the fragment would pass it.
        val viewModel = factory.create(bundleOf("pharmacy_details_product_arg_params" to params))
        // productDetails is set asynchronously, so the test polls until it equals the pair of this
        // pharmacy and the product.
        waitFor { viewModel.state.productDetails.value == (pharmacy to params.product) }
    }
}
