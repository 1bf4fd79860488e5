/*
 * Drives the cart's coupon sheet in a Robolectric app set up by CartAppStart. A signed-in user
 * with product 101 synced to the cloud cart opens CartCouponFragment, submits an unknown coupon
 * and then a known one. The first test reads the server's message from the sheet's title. It then
 * waits for the fragment result and reads the applied coupon back from the cart. The second test
 * builds the sheet's view model through its generated assisted factory and takes the wrong-coupon
 * event from its channel.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Bundle
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.ui.cart.CartAppStart

/** The coupon sheet as the cart shows it: an unknown coupon shows the server's message, a known one applies. */
@RunWith(RobolectricTestRunner::class)
class CartCouponTest : CartAppStart() {

    @Test
    fun unknownCouponShowsTheServersMessageAndKnownOneApplies() {
        signIn()
        // The cast fails the test here if the sync is not a Success, so the sheet never opens on a
        // cart that failed to fill.
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        launch()
        var result: Bundle? = null
        // Registered before the sheet is shown, under the same key passed in Params, so the result
        // the sheet posts on a successful apply is caught into result, which the wait below polls.
        activity.supportFragmentManager.setFragmentResultListener("cart_coupon_fragment_result", activity) { _, it -> result = it }
        CartCouponFragment().apply { arguments = bundleOf("cart_coupon_params" to CartCouponScreen.Params("cart_coupon_fragment_result")) }
            .show(activity.supportFragmentManager, "cart_coupon_fragment_screen")
        val sheet = screen<CartCouponFragment>()
        sheet.vb.couponInput.setText("NOPE")
        sheet.vb.actionText.performClick()
        // The message arrives asynchronously, so the title is polled until it is non-empty before
        // its text is compared.
        waitFor("the server's message") { sheet.vb.titleText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Купон не найден", sheet.vb.titleText.text.toString())

        // Entered in lower case, while the check below expects the cart to report the coupon
        // number in upper case.
        sheet.vb.couponInput.setText("welcome10")
        sheet.vb.actionText.performClick()
        waitFor("the coupon's result") { result }
        assertEquals("WELCOME10", io { (cart.getCartSuspend(false) as RequestResult.Success).data.coupon.number })
    }

    /** The sheet's view model factory, built by its Dagger factory from the app's providers, makes a view model that hands on the server's message for an unknown coupon. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesTheViewModel() {
        signIn()
        // The generated factory is built straight from the application component's providers; the
        // casts narrow their types, which is why the test suppresses unchecked warnings.
        val factory = CartCouponViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            app.cartInteractorProvider as Provider<CartInteractor>, app.messageControllerProvider as Provider<MessageController>).get()
        val viewModel = factory.create(bundleOf("cart_coupon_params" to CartCouponScreen.Params("cart_coupon_fragment_result")))
        viewModel.submitCoupon("NOPE")
        // tryReceive does not suspend and getOrNull gives null while the channel is empty, so
        // waitFor keeps retrying until the view model has sent its event.
        val event = waitFor("the server's message") { viewModel.eventChannel.tryReceive().getOrNull() }
        assertEquals("Купон не найден", (event as CartCouponEvent.CartCouponWrongEvent).message)
    }
}
